/*
 * Click handler that runs three steps on the fragment's activity in order: finishWithResult, a
 * back press through its dispatcher, then slideOutToRight. Each step is skipped when the activity
 * is null.
 */
package ui.customdomain

import android.view.View
import app.arch.flow.finishWithResult
import app.arch.flow.slideOutToRight
import com.jalnerex.android.obrerel.ui.account.domain.CustomDomainFragment
import kotlin.jvm.internal.Lambda

class DismissClickAction(private val fragment: CustomDomainFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        fragment.activity?.finishWithResult()
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        fragment.activity?.slideOutToRight()
    }

}
