/*
 * Stores a non-null picked image URI as the fragment's avatar, then reloads the avatar and updates
 * save state; a null result changes nothing.
 */
package app.auth.callbacks

import android.net.Uri
import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment
import intents.UriCallback

class PhotoPickResultListener(val authFragment: AccountInfoFragment) : UriCallback {
    override fun onResult(uri: Any?) {
        val result = uri as Uri?

        if (result != null) {
            authFragment.avatarUri = result
            authFragment.loadAvatar()
            authFragment.updateSaveState()
        }
    }
}
