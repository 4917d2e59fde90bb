package app.youtube;

// Implemented by the generated component to inject the product detail fragment.
public interface ProductDetailEntryPoint {
    /**
     * Called once per fragment instance from onAttach.
     */
    void inject11();
}
