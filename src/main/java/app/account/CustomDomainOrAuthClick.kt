/*
 * Sends the user to the custom domain screen when an access token is stored. Otherwise it opens
 * sign-in with the open_from_custom_domain flag set.
 */
package app.account

import android.view.View
import com.jalnerex.android.obrerel.ui.account.domain.CustomDomainActivity
import com.jalnerex.android.obrerel.ui.auth.AuthActivity
import app.arch.flow.startActivity
import app.arch.flow.startActivityWithExtras

class CustomDomainOrAuthClick(private val fragment: AccountFragment) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // Any non-blank token counts as signed in; an empty or whitespace-only token routes to
        // AuthActivity.
        val isLocked = !fragment.viewModel.localRepository.accessToken.isBlank()
        val context = fragment.requireActivity()
        if (isLocked) {
            startActivity(context, CustomDomainActivity::class.java)
        } else {
            startActivityWithExtras(context, AuthActivity::class.java, OpenCustomDomainExtras)
        }
    }
}
