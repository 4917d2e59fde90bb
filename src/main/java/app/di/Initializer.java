package app.di;

/**
 * Injects the application's members once it is created.
 */
public interface Initializer {
    void injectBoardApp();
}
