package ui.customdomain

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.binding.FragmentCustomDomainBinding
import app.data.flows.VerifyDomainNameFlow
import app.models.User
import app.network.auth.Resource
import app.network.error.ApiException
import com.jalnerex.android.obrerel.ui.account.domain.CustomDomainFragment
import kotlinx.coroutines.flow.flow as flowOf

/** The fragment's members under the names these handlers call them. */

fun CustomDomainFragment.getViewModel() = viewModel

/** The name field. */
val FragmentCustomDomainBinding.input: AppCompatEditText get() = edtName

/** Save: on only while a new name that the server accepted stands in the field. */
val FragmentCustomDomainBinding.descriptionText: AppCompatTextView get() = tvSave

/** The user's current name. */
val FragmentCustomDomainBinding.titleText: AppCompatTextView get() = subtitleText

/** The name check as the flow that the typing handler wraps. */
fun flow(check: VerifyDomainNameFlow) = flowOf { check.collect(this) }

/** The typing handler of the debounced name field. */
fun DomainTextChangeCoroutine(fragment: CustomDomainFragment, continuation: Any?): suspend (CharSequence?) -> Unit =
    { DomainTextChangeCoroutine(it, fragment) }

/** The handler of the loaded user. */
@Suppress("UNCHECKED_CAST")
fun RequestUserCoroutine(fragment: CustomDomainFragment, continuation: Any?): suspend (Resource<User?>) -> Unit =
    { RequestUserCoroutine(it as Resource<User>, fragment) }

/** The server accepted the typed name: Save goes on. */
fun DomainLoadingCoroutine(binding: FragmentCustomDomainBinding): suspend (Resource<Unit?>) -> Unit =
    { binding.descriptionText.isEnabled = true }

/** The server refused the typed name: Save stays off and its message shows. */
fun DomainResultCoroutine(binding: FragmentCustomDomainBinding, fragment: CustomDomainFragment): suspend (ApiException) -> Unit =
    {
        binding.descriptionText.isEnabled = false
        fragment.showErrorMessage(it.message)
    }

/** The save failed: its message shows. */
fun SaveResultCoroutine(fragment: CustomDomainFragment): suspend (ApiException) -> Unit =
    { fragment.showErrorMessage(it.message) }
