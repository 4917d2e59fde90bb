/*
 * Edits the page element at a tapped list position. Elements of type BUTTON open the page button
 * dialog, and every other type opens the element creation screen filled with the element's data.
 */
package app.pages.edit

import app.arch.flow.launchWithExtrasSlideUp
import app.pagebutton.CreatePageButtonDialog
import android.os.Bundle
import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementActivity

internal class ElementEditClickRef(
    private val fragment: PageEditFragment
) : (Int) -> Unit {
    override operator fun invoke(position: Int) {
        // open create page element screen to edit the page element
        val pageElement = fragment.pageElements[position]
        if (fragment.pageElements.getOrNull(position)?.type != "BUTTON") {
            // This is launched through the fragment's pickImageLauncher. ElementBundleFiller
            // builds the screen's extras from the element.
            launchWithExtrasSlideUp(
                launcher = fragment.pickImageLauncher,
                activity = fragment.requireActivity(),
                targetClass = CreatePageElementActivity::class.java,
                args = ElementBundleFiller(pageElement)
            )
        } else {
            CreatePageButtonDialog()
                .apply {
                    // The dialog receives the element under page_element, with button_element
                    // explicitly set to null.
                    arguments = Bundle().apply {
                        putParcelable("button_element", null)
                        putParcelable("page_element", pageElement)
                    }
                }
                .show(
                    fragment.childFragmentManager,
                    CreatePageButtonDialog::class.java.name
                )
        }
    }
}
