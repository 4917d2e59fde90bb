/*
 * Stores a loaded user as the fragment's callback, saves its username locally and shows it in the
 * title and input. Null data gives an empty string.
 */
package ui.customdomain

import app.models.User
import app.network.auth.Resource
import com.jalnerex.android.obrerel.ui.account.domain.CustomDomainFragment

suspend fun RequestUserCoroutine(it: Resource<User>, fragment: CustomDomainFragment) {
    fragment.getViewModel().localRepository.save(it.data?.username ?: "")
    fragment.callback = it.data
    fragment.binding.titleText.text = it.data?.username ?: ""
    fragment.binding.titleText.isSelected = true
    fragment.binding.input.setText(it.data?.username ?: "")
}
