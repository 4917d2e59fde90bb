/*
 * Text watcher that revalidates a CreatePageButtonDialog's input each time the watched label text
 * changes; the other two callbacks are empty.
 */
package app.pagebutton;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class LabelTextWatcher implements TextWatcher {
    public final CreatePageButtonDialog dialog;

    public LabelTextWatcher(CreatePageButtonDialog dialog) {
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
        // Called after the change is applied, so validateInput reads the updated label.
        CreatePageButtonDialog.validateInput(dialog);
    }
}
