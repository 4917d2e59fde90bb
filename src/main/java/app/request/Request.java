/*
 * Lifecycle contract for a load request: begin, pause and clear it, query its status, and test
 * equivalence with another request.
 */
package app.request;

public interface Request {
    void begin();

    void clear();

    boolean isAnyResourceSet();

    boolean isCleared();

    boolean isComplete();

    boolean isEquivalentTo(Request request);

    boolean isRunning();

    void pause();
}
