/*
 * Applies a page name returned by the name dialog to the edit screen. It shows the name in bold
 * with the default text color. The page counts as changed when the name differs from the localized
 * placeholder title, and in that case both the save button and the activity's unsaved-changes flag
 * are set.
 */
package app.pages.edit

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditActivity

/**
 * Result listener for the edited page name.
 */
internal class PageEditLocaleHandler(
    private val owner: PageEditFragment
) : FragmentResultListener {
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        owner.binding.run {
            val pageName = result.getString("page_name")

            if (pageName.toString().isNotEmpty()) {
                // the name counts as changed when it differs from the localized placeholder title
                val hasChanges = pageName != ContextCompat.getString(
                    owner.requireContext(),
                    R.string.page_create_title_edit_name
                )
                // Once the save button is enabled, it stays enabled. A name that equals the
                // placeholder never disables it.
                saveButton.isEnabled = saveButton.isEnabled || hasChanges
                pageNameText.text = pageName
                // Every accepted name gets bold text and the default text color, whether or not it
                // counts as a change.
                pageNameText.typeface = Typeface.DEFAULT_BOLD
                pageNameText.setTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            owner.requireContext(),
                            R.color.colorTextDefault
                        )
                    )
                )
                (owner.activity as? PageEditActivity)?.let {
                    // As with the save button, this flag only moves from false to true here. A
                    // null flag counts as false.
                    it.hasUnsavedChanges = hasChanges || it.hasUnsavedChanges == true
                }
            }
        }
    }
}
