/*
 * Text watcher that revalidates a CreatePageButtonDialog's input whenever the watched text
 * changes; the before and after callbacks do nothing.
 */
package app.pagebutton;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class ButtonTextWatcher implements TextWatcher {
    public final CreatePageButtonDialog dialog;

    public ButtonTextWatcher(CreatePageButtonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
        // onTextChanged fires after the new text is in place, so validateInput sees the edited
        // value.
        CreatePageButtonDialog.validateInput(dialog);
    }
}
