/*
 * Handles a change to the domain text. Without a loaded user, or when the trimmed text equals the
 * user's trimmed username, it disables the description text and stops. Otherwise it builds a
 * verification flow with success and error handlers and launches it in the fragment's lifecycle
 * scope.
 */
package ui.customdomain

import ui.callbacks.handleError
import androidx.lifecycle.lifecycleScope
import app.arch.flow.onEachSuccess
import app.arch.flow.onError
import app.data.flows.VerifyDomainNameFlow
import request.VerifyDomainRequest
import com.jalnerex.android.obrerel.ui.account.domain.CustomDomainFragment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

suspend fun DomainTextChangeCoroutine(value: CharSequence?, fragment: CustomDomainFragment) {
    if(fragment.callback == null) {
        fragment.binding.descriptionText.isEnabled = false
        return
    }

    if (value?.toString()?.trim() == fragment.callback?.username?.trim()) {
        fragment.binding.descriptionText.isEnabled = false
        return
    }
    val name = value.toString()
    val binding = fragment.binding
    // Empty text leaves every later step null, so nothing is launched.
    val domainNameFlow= if (name.isNotEmpty())
        fragment.getViewModel().run { name.run(::VerifyDomainRequest).run { VerifyDomainNameFlow(networkRepository, this ) }  }
    else null
    val verifyFlow = if (domainNameFlow == null) null else fragment.getViewModel().run { flow(domainNameFlow).handleError(this) }
    val loading = verifyFlow?.onEachSuccess(DomainLoadingCoroutine(binding))
    val source = loading?.onError(DomainResultCoroutine(binding, fragment))
    source?.launchIn(fragment.lifecycleScope)
}
