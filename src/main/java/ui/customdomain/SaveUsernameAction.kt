/*
 * Save click handler that writes the input text into the loaded user and sends it through an
 * account update flow with the view model's error and loading handlers. On success it disables the
 * description text and saves the returned username locally. With no loaded user nothing is
 * launched.
 */
package ui.customdomain

import android.view.View
import ui.callbacks.handleLoading
import ui.callbacks.handleError
import androidx.lifecycle.lifecycleScope
import app.arch.flow.onEachSuccess
import app.arch.flow.onError
import app.data.flows.UpdateAccountFlow
import com.jalnerex.android.obrerel.ui.account.domain.CustomDomainFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

class SaveUsernameAction(private val fragment: CustomDomainFragment) :
    Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        // The user is edited in place before the request, so it keeps the new name even if the
        // update fails.
        if(fragment.callback != null) fragment.callback!!.username = fragment.binding.input.text.toString()

        val updateFlow = if (fragment.callback == null) null else fragment.getViewModel().run { flow(UpdateAccountFlow(networkRepository, fragment.callback!!)).handleError(this).handleLoading(this) }
        val resultFlow = if (updateFlow == null) null else updateFlow.onEachSuccess {
            fragment.binding.descriptionText.isEnabled = false
            fragment.getViewModel().localRepository.save(it.data?.username ?: "")
        }

        (if(resultFlow == null) null else resultFlow.onError(SaveResultCoroutine(fragment)))?.launchIn(fragment.lifecycleScope)
    }

}
