package app.auth.callbacks

import androidx.lifecycle.lifecycleScope
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.models.User
import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment
import kotlinx.coroutines.flow.launchIn

/**
 * Stores a new avatar path on the user and saves the whole user.
 */
class AvatarPathUpdateHandler(
    private val authFragment: AccountInfoFragment,
    private val user: User,
) : (String?) -> Unit {
    override fun invoke(path: String?) {
        // The passed user object is changed before the update call, whether or not the save
        // succeeds.
        user.avatarPath = path
        authFragment.viewModel
            .update(user)
            .onSuccess(SaveEditStartAction(authFragment))
            .onError(SaveEditErrorHandler(authFragment))
            .launchIn(authFragment.lifecycleScope)

    }
}

/** The account screen's save step after the avatar upload, under the name the save click uses. */
typealias StateHolder = AvatarPathUpdateHandler
