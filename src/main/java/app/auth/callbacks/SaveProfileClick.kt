/*
 * Saves the account profile when clicked, and does nothing while profile is null. It copies the
 * full name field into the loaded profile. It then either uploads the chosen avatar as a multipart
 * part before handing off to StateHolder, or calls StateHolder with null straight away.
 */
package app.auth.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.arch.flow.getMimeType
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.player.UriPathUtils
import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment
import java.io.File
import kotlinx.coroutines.flow.launchIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class SaveProfileClick(private val fragment: AccountInfoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.profile?.let { user ->
            user.fullName = fragment.binding.edtFullName.text.toString()

            val callback = StateHolder(fragment, user)

            // If no avatar is chosen or its path can't be resolved, the upload is skipped and the
            // callback is invoked with null.
            val data = fragment.avatarUri?.let {

                val path = UriPathUtils.getPath(fragment.requireContext(), it)
                val file = path?.let { File(path) }

                // launchIn returns a Job, so the elvis after this block fires only when file is
                // null.
                file?.let {
                    val requestFile = file.asRequestBody(file.getMimeType().toMediaType())
                    val part = MultipartBody.Part.createFormData("file", file.name, requestFile)

                    fragment.viewModel.uploadAvatar(part).onSuccess(
                        AccountInfoUploadCallback(
                            callback
                        )
                    ).onError(AccountInfoUploadErrorHandler(fragment))
                        .launchIn(fragment.lifecycleScope)
                } ?: callback.invoke(null)

            } ?: callback.invoke(null)
            data
        }
    }
}
