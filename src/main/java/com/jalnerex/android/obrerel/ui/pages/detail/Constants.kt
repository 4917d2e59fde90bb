/*
 * Because these keys are const vals, they are inlined where they are used, so a changed value
 * reaches only callers that are recompiled.
 */
package com.jalnerex.android.obrerel.ui.pages.detail

/**
 * Extra keys the page detail hands the page editor; they are the keys PageEditActivity reads.
 */
object Constants {
    object Key {
        const val PAGE_ID = "page_id"
        const val PAGE_SLUG = "page_slug"
        const val OPEN_FROM_TEMPLATE = "open_from_template"
        const val PAGE_OF_PAGEELEMENT = "page_of_page_element"
    }
}
