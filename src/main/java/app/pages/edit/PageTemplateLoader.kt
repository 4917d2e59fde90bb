/*
 * Finds the response item whose id matches the fragment's pageId, stores it as the fragment's
 * page, and binds it to the screen. If nothing matches, page becomes null and nothing is bound.
 */
package app.pages.edit

import app.network.auth.PagesResponse
import app.network.auth.Resource

/**
 * Lambda for template page loading.
 */
internal class PageTemplateLoader(
    private val fragment: PageEditFragment
) {

    fun load(result: Resource<PagesResponse>) {
        fragment.page =
            result.data?.items?.firstOrNull { fragment.pageId == it.id }
        fragment.page?.let {
            PageEditFragment.bindPage(fragment, it)
        }
    }
}
