/*
 * Answers the discard dialog by closing the editor only on true.
 */
package com.jalnerex.android.obrerel.app.pages.edit.create

import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementActivity

/** The element editor's discard dialog: Discard (true) closes the editor without a result; Cancel keeps it open. */
class ConfirmCallback(private val activity: CreatePageElementActivity) : (Boolean) -> Unit {
    override fun invoke(discard: Boolean) {
        // finish without setResult, so the caller gets RESULT_CANCELED.
        if (discard) activity.finish()
    }
}
