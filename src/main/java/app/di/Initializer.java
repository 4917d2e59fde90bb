package app.di;

/**
 * Implemented by components that need a setup step before use.
 */
public interface Initializer {
    void initialize();
}
