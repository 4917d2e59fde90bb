package app.pagedetail

import app.network.auth.Resource
import app.network.auth.PagesResponse
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment

// Picks the page with the fragment's id out of the loaded list and shows it
class GetTemplatesContinuation(val fragment: PageDetailFragment) : suspend (Resource<PagesResponse>) -> Unit {
    public override suspend fun invoke(pagesResultResource: Resource<PagesResponse>) {
        val fragment: PageDetailFragment = this.fragment
        // A missing or failed response, or one with no matching id, resets pageDetail to null,
        // which drops any earlier detail.
        fragment.pageDetail = pagesResultResource.data?.items?.firstOrNull { it.id == fragment.pageId }
        val pageDetail = fragment.pageDetail
        // The view is left unchanged when no page matched.
        if (pageDetail != null) {
            fragment.applyPageDetail(pageDetail)
        }
    }
}
