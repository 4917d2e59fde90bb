/*
 * Hilt component contract used to inject the product text detail fragment.
 */
package app.product.text;

public interface ProductDetailHost {
    void injectProductTextDetailFragment();
}
