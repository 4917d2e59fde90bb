package com.jalnerex.android.obrerel.ui.pages.detail

import android.content.Context
import app.pagedetail.ShowActionMenuHandler

/** The more button of the page detail: the page's action menu (share, delete). */
fun Context.showBottomActionPageDetailDialog(fragment: PageDetailFragment) =
    ShowActionMenuHandler(fragment).invoke(fragment.requireView())
