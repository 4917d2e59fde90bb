/*
 * Replace first declares the Media premium feature on the shared gate, then runs the replace
 * action through doWithPermission.
 */
package app.create.image

import android.view.View
import app.permission.PremiumFeature

class ReplaceClickHandler(private val fragment: CreateImageFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val permissionRequester = fragment.permissionRequester
        permissionRequester.withFeatures(PremiumFeature.Media)
        permissionRequester.doWithPermission(ReplaceImageAction(fragment))
    }
}
