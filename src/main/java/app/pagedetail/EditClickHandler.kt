/*
 * Opens PageEditActivity through the fragment's edit result launcher, passing the page id and slug
 * via EditPageBundleFiller; requireActivity() throws if the fragment is detached.
 */
package app.pagedetail

import android.view.View
import app.arch.flow.openActivity
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditActivity

class EditClickHandler(val fragment: PageDetailFragment) : Function1<View, Unit> {
    public override fun invoke(view: View) {
        this.fragment.editResultLauncher.openActivity(this.fragment.requireActivity(), PageEditActivity::class.java, EditPageBundleFiller(this.fragment))
    }
}
