/*
 * Component hook that Hilt uses to inject members into DialogChangeEmojiFragment.
 */
package pelvinia;

public interface DialogChangeEmojiFragmentComponent {
    void injectDialogChangeEmojiFragment();
}
