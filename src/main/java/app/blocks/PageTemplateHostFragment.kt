/*
 * Each time its view is created, this fragment passes a new PageFragment to replaceWith.
 */
package app.blocks

import android.os.Bundle
import android.view.View
import ui.callbacks.replaceWith

class PageTemplateHostFragment : EditDialogFragmentBase() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        replaceWith(PageFragment())
    }

    companion object {
        const val defaultCode = 0
    }
}
