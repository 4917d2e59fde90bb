/*
 * Marks the launch as template mode. The id comes from pageId, so it is set even before pageDetail
 * loads, while the slug may be null.
 */
package app.pagedetail

import android.os.Bundle
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment

class TemplateBundleFiller(val fragment: PageDetailFragment) : Function1<Bundle, Unit> {
    public override fun invoke(bundle: Bundle) {
        bundle.putBoolean("open_from_template", true)
        bundle.putString("page_id", this.fragment.pageId)
        bundle.putString("page_slug", this.fragment.pageDetail?.slug)
    }
}
