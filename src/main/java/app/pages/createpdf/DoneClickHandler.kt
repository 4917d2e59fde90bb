package app.pages.createpdf

import android.view.View
import app.arch.flow.setResultOk

class DoneClickHandler(private val fragment: CreatePagePdfFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        // Edited text goes into the title; a null element stays null.
        val updatedElement = fragment.pageElement?.copy(
            title = fragment.binding.edtTitle.text.toString()
        )
        // Result is set before a()?.b() is called.
        fragment.activity?.setResultOk(ResultBundleWriter(updatedElement))
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
