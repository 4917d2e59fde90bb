/*
 * Opens PageEditActivity in template mode through moreResultLauncher with the bottom-entry
 * variant, so its result reaches a different launcher than the edit buttons; TemplateBundleFiller
 * supplies the extras.
 */
package app.pagedetail

import android.view.View
import app.arch.flow.openActivityFromBottom
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditActivity

class OpenTemplatePageHandler(val fragment: PageDetailFragment) : Function1<View, Unit> {
    public override fun invoke(it: View) {
        this.fragment.moreResultLauncher.openActivityFromBottom(this.fragment.requireActivity(), PageEditActivity::class.java, TemplateBundleFiller(this.fragment))
    }
}
