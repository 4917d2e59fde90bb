/*
 * Keeps tvDone in step with the edtContent field. After each edit it enables tvDone only while the
 * text is not blank. It then copies that enabled state into hasUnsavedChanges on the hosting
 * CreatePageElementActivity. The before and on callbacks do nothing, so all the work runs once per
 * change, after the Editable has been updated.
 */
package app.editor.paragraph;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import app.binding.FragmentCreatePageParagraphBinding;

import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementActivity;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class ButtonEnablingTextWatcher implements TextWatcher {

    public final CreatePageParagraphFragment fragment;

    public ButtonEnablingTextWatcher(CreatePageParagraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence s, int start,
                                       int count, int after) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence s, int start,
                                    int before, int count) {
    }

    @Override
    public final void afterTextChanged(@Nullable Editable s) {
        FragmentCreatePageParagraphBinding binding = fragment.getBinding();
        // true ^ x is !x, so the view is enabled when StringsKt.isBlank returns false for the text. A null
        // getText() becomes the string "null".
        boolean enable = true ^ StringsKt.isBlank(String.valueOf(binding.edtContent.getText()));
        binding.tvDone.setEnabled(enable);
        // The flag is written only when the fragment sits in a CreatePageElementActivity. A null
        // or different activity leaves it untouched, while tvDone is still updated.
        FragmentActivity activity = fragment.getActivity();
        CreatePageElementActivity act = null;
        if (activity instanceof CreatePageElementActivity) {
            act = (CreatePageElementActivity) activity;
        }
        if (act != null) {
            // The value is read back from the view, so the flag matches whatever tvDone now shows.
            act.hasUnsavedChanges = fragment.getBinding().tvDone.isEnabled();
        }
    }
}
