/*
 * Applies a fetched user resource to the account screen. It saves the username only if none is
 * stored yet, fills the name and email fields, and loads the avatar with Glide.
 */
package app.account

import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide
import app.models.User
import app.network.auth.Resource

class RequestUserProfileCoroutine(
    private val result: Resource<User>,
    private val fragment: AccountFragment,
) {
    fun run() {
        val prefs = fragment.viewModel.localRepository.prefs

        val currentName = prefs.getString("KEY_USER_NAME", "")
        // A stored non-empty name is never overwritten here.
        if (currentName != null && currentName.isEmpty()) {
            fragment.viewModel.saveUserName(
                userName = result.data?.username.toString(),
            )
        }

        // An empty full name shows the your_account text; a null one leaves the field's text null.
        fragment.binding.tvFullName.text = result.data?.fullName?.let {
            if (it.isEmpty()) fragment.getString(R.string.your_account) else it
        }
        fragment.binding.tvEmail.text = result.data?.email ?: ""

        // A failed or null avatar load shows the default avatar drawable.
        Glide.with(fragment.requireContext())
            .load(result.data?.avatarPath)
            .error(R.drawable.ic_avatar_default)
            .into(fragment.binding.imgAvatar)
    }
}
