package app.pageedit;

/**
 * Implemented by the generated component that injects CreatePageElementFragment.
 */
public interface HeadlineInjector {
   void injectCreatePageElementFragment();
}
