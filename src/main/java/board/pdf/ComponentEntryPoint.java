/*
 * Entry point that the Hilt component is cast to, so it can inject the PDF-creation fragment.
 */
package board.pdf;

public interface ComponentEntryPoint {

    void injectCreatePdfFragment();
}
