/*
 * After each text change, enables the owner's tvDone view only while edtContent holds non-blank
 * text, and copies that state into hasUnsavedChanges when the host is a CreatePageElementActivity.
 * Only afterTextChanged does work; the other two callbacks exist because TextWatcher requires
 * them.
 */
package app.pageedit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.FragmentCreatePageHeadlineBinding;

import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementActivity;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class ButtonEnablingTextWatcher implements TextWatcher {
   public final CreatePageElementFragment owner;

   public ButtonEnablingTextWatcher(CreatePageElementFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void afterTextChanged(@Nullable Editable editable) {
      CreatePageElementFragment.Companion companion = CreatePageElementFragment.Companion;
      FragmentCreatePageHeadlineBinding binding = this.owner.getBinding();
      View counterText = binding.tvDone;
      // isBlank treats whitespace-only text as empty: "  " disables the done view and "a" enables
      // it.
      boolean enabled = !StringsKt.isBlank(String.valueOf(binding.edtContent.getText()));

      counterText.setEnabled(enabled);
      FragmentActivity activity = this.owner.getActivity();
      CreatePageElementActivity createActivity;
      if (activity instanceof CreatePageElementActivity) {
         createActivity = (CreatePageElementActivity) activity;
      } else {
         createActivity = null;
      }

      if (createActivity != null) {
         // Reads back the state just set, so unsaved changes are flagged exactly when the done
         // view is enabled; any other host gets no flag.
         createActivity.hasUnsavedChanges = counterText.isEnabled();
      }

   }

   @Override
   public final void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
   }
}
