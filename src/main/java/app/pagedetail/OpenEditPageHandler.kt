/*
 * Does the same launch as EditClickHandler: PageEditActivity is started through editResultLauncher
 * with id and slug from EditPageBundleFiller, and requireActivity() throws when the fragment is
 * detached.
 */
package app.pagedetail

import android.view.View
import app.arch.flow.openActivity
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditActivity

class OpenEditPageHandler(val fragment: PageDetailFragment) : Function1<View, Unit> {
    public override fun invoke(it: View) {
        this.fragment.editResultLauncher.openActivity(this.fragment.requireActivity(), PageEditActivity::class.java, EditPageBundleFiller(this.fragment))
    }
}
