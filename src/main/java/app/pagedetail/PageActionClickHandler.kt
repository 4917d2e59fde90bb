/*
 * Acts on a tapped action-menu entry by matching its id against ActionMenuItem ordinals: share
 * sends a text link to the page, delete asks for confirmation first, and null or any other id is
 * ignored.
 */
package app.pagedetail

import android.content.Intent
import app.actionmenu.ActionMenuItem
import app.confirm.ConfirmDialogFragment
import app.models.ConfirmData
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment

class PageActionClickHandler(val fragment: PageDetailFragment) : Function1<Int?, Unit> {
    public override fun invoke(actionId: Int?) {
        val fragment: PageDetailFragment = this.fragment
        if (actionId != null && actionId == ActionMenuItem.PAGE_SHARE.ordinal) {
            run {
                val slug: String? = fragment.pageDetail?.slug
                // Without a slug the link stays null and is still passed to the share message
                // format.
                val link: String?
                if (slug != null) {
                    // A missing user name falls back to an empty string; for example, name ann and
                    // slug cv end the link in ann/pages/cv.
                    val userName: String? = fragment.viewModel.preferences.sharedPreferences.getString("KEY_USER_NAME", "")
                    link = "https://linkpage.example/" + userName + "/pages/" + slug
                } else {
                    link = null
                }
                try {
                    val intent = Intent("android.intent.action.SEND")
                    intent.setType("text/plain")
                    intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.app_name))
                    intent.putExtra("android.intent.extra.TEXT", fragment.getString(R.string.message_share_page, link))
                    // The chooser lets the user pick a target app each time instead of a default.
                    fragment.startActivity(Intent.createChooser(intent, "Choose One"))
                } catch (e: Exception) {
                    // Sharing is best effort; failures are ignored
                }
            }
        }
        else if (actionId != null && actionId == ActionMenuItem.PAGE_DELETE.ordinal) {
            run {
                // The dialog lives in the child fragment manager and is tied to the view
                // lifecycle, and its boolean answer goes to DeletePageConfirmed.
                ConfirmDialogFragment.Companion.show(
                    fragment.childFragmentManager,
                    fragment.viewLifecycleOwner,
                    ConfirmData(
                        fragment.getString(R.string.page_detail_title_dialog),
                        fragment.getString(R.string.page_detail_des_dialog),
                        R.string.delete,
                        R.string.cancel
                    ),
                    DeletePageConfirmed(fragment)
                )
            }
        }
    }
}
