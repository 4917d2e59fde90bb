package app.youtube;

// Implemented by the generated component to inject the edit fragment.
public interface EditYoutubeEntryPoint {
    /**
     * Called once per fragment instance from onAttach.
     */
    void inject12();
}
