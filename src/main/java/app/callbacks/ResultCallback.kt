/*
 * Routes an activity result back to the fragment that launched it, casting both the owner and the
 * result value according to kind. For media, a non-null Uri opens the page-element creation screen
 * through the fragment's image launcher, and a null Uri does nothing. For the mode picker, an OK
 * result re-reads the stored mode and shows it in the account screen.
 */
package app.callbacks

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.account.AccountFragment
import app.arch.flow.launchWithExtrasSlideUp
import app.pages.edit.PageEditFragment
import app.pages.edit.PageEditFragment.ImageOrVideoBundleFiller
import appearance.ThemeMode
import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementActivity

// kind 1: result of the account screen's mode picker; any other kind: media picked for the page editor
class ResultCallback<T>(
	private val kind: Int,
	private val owner: Any
) : ActivityResultCallback<T> {
	override fun onActivityResult(value: T) {
		when {
			kind != 1 -> {
				val fragment = owner as PageEditFragment
				val uri = value as Uri?

				if (uri != null) {
					fragment.pickImageLauncher.launchWithExtrasSlideUp(fragment.requireActivity(), CreatePageElementActivity::class.java, ImageOrVideoBundleFiller(fragment, uri))
				}
			}
			else -> {
				val fragment = owner as AccountFragment
				val activityResult = value as ActivityResult
				if (activityResult.resultCode == Activity.RESULT_OK) {
					// Falls back to the SYSTEM mode's title when nothing is stored under KEY_MODE.
					val text = fragment.viewModel.preferences.prefs.getString(
						"KEY_MODE",
						ThemeMode.SYSTEM.title
					)
					fragment.binding.tvMode.text = text
				}
			}
		}
	}
}
