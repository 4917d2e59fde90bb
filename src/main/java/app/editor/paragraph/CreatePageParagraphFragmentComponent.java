/*
 * Component hook that Hilt uses to inject members into CreatePageParagraphFragment.
 */
package app.editor.paragraph;

public interface CreatePageParagraphFragmentComponent {
    void injectCreatePageParagraphFragment();
}
