/*
 * Writes the loaded page's id and slug into the launch bundle; both are stored as null when
 * pageDetail has not been set.
 */
package app.pagedetail

import android.os.Bundle
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment

class EditPageBundleFiller(val fragment: PageDetailFragment) : Function1<Bundle, Unit> {
    public override fun invoke(bundle: Bundle) {
        val fragment: PageDetailFragment = this.fragment
        bundle.putString("page_id", fragment.pageDetail?.id)
        bundle.putString("page_slug", fragment.pageDetail?.slug)
    }
}
