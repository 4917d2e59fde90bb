/*
 * Opens the editor for one page element. The intent's page_element_type picks which fragment fills
 * the container, and that fragment gets the element, plus a source URI for images and videos, as
 * arguments. A back-press callback then guards leaving. While hasUnsavedChanges is true it shows a
 * discard confirmation that ConfirmCallback answers; otherwise it finishes the activity. The flag
 * is only set from outside, either directly or through its alias property.
 */
package com.jalnerex.android.obrerel.ui.pages.edit.create

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import com.jalnerex.android.obrerel.R
import app.arch.flow.replaceFragmentDefault
import app.confirm.ConfirmDialogFragment
import app.models.ConfirmData
import app.models.PageElement
import app.pageedit.CreatePageElementFragment
import app.pagebutton.CreatePageButtonFragment
import app.pageimage.CreatePageImageFragment
import app.editor.paragraph.CreatePageParagraphFragment
import app.pages.createpdf.CreatePagePdfFragment
import com.jalnerex.android.obrerel.app.pages.edit.create.ConfirmCallback
import app.pages.video.CreatePageVideoFragment
import app.auth.viewBinding
import app.binding.ActivityContainerBinding
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import androidx.fragment.app.Fragment as BaseFragment
import ui.pages.youtube.CreatePageYoutubeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatePageElementActivity : Hilt_CreatePageElementActivity() {
    private val binding by viewBinding(ActivityContainerBinding::inflate)
    /**
     * Starts false each time the activity is created, so back press asks for confirmation only
     * once something has set it.
     */
    @JvmField var hasUnsavedChanges = false
    /** [hasUnsavedChanges] under the name the video editor sets. */
    var unsavedChangesOnBacpress: Boolean
        get() = hasUnsavedChanges
        set(value) { hasUnsavedChanges = value }

    override fun setupContent() {
        applyWindowStyle()

        // Only a non-null uri extra is parsed; otherwise the image and video editors receive null.
        val imageSourceUri = if(intent?.getStringExtra("uri") != null) intent?.getStringExtra("uri")?.toUri() else null
        val pageElement = intent?.getParcelableExtra<PageElement?>("page_element")

        // For example, type "IMAGE" gives an image fragment with uri and page_element set, while a
        // missing or unknown type falls to the else branch and opens the headline editor, the same
        // as "HEADLINE".
        val f: BaseFragment? = when (intent?.getStringExtra("page_element_type")) {
            "HEADLINE" -> CreatePageElementFragment.newInstance(pageElement)
            "IMAGE" -> CreatePageImageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("uri", imageSourceUri)
                    putParcelable("page_element", pageElement)
                }
            }
            "PDF" -> CreatePagePdfFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("page_element", pageElement)
                }
            }
            "PARAGRAPH" -> CreatePageParagraphFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("page_element", pageElement)
                }
            }
            "VIDEO" -> CreatePageVideoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("uri", imageSourceUri)
                    putParcelable("page_element", pageElement)
                }
            }
            "YOUTUBE" -> CreatePageYoutubeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("page_element", pageElement)
                }
            }
            "BUTTON" -> CreatePageButtonFragment().apply {
                // The button editor gets only the element's content string under page_element_id,
                // not the element itself; with no element this is null.
                arguments = Bundle().apply {
                    putString("page_element_id", pageElement?.content)
                }
            }
            else -> {
                CreatePageElementFragment.newInstance(pageElement)
            }
        }
        // Every branch yields a fragment, so the non-null assertion holds.
        replaceFragmentDefault(R.id.frContainer, f!!)
        
        // Registered with this activity as its lifecycle owner and enabled from the start, so it
        // takes back presses ahead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasUnsavedChanges) {
                    val confirmData = ConfirmData(
                        getString(R.string.confirm_discard_title),
                        getString(R.string.confirm_discard_description),
                        R.string.discard,
                        R.string.cancel
                    )
                    ConfirmDialogFragment.show(
                        supportFragmentManager,
                        this@CreatePageElementActivity,
                        confirmData,
                        ConfirmCallback(this@CreatePageElementActivity)
                    )
                } else {
                    finish()
                }
            }
        })
    }
}
