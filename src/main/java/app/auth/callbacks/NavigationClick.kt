/*
 * Click listener that launches the fragment's avatar picker with a photo picker request limited to
 * images, so videos are not offered.
 */
package app.auth.callbacks

import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment

internal class NavigationClick(private val fragment: AccountInfoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.avatarPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
