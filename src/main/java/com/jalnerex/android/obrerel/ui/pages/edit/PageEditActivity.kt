/*
 * Hosts the page editor as an edit tab and a preview tab over a ViewPager, whose adapter gets the
 * page id, slug and template flag from the launching intent. setupContent links the tab strip to
 * the pager before giving each tab its icon-and-title view, since the tabs only exist after that
 * link.
 */
package com.jalnerex.android.obrerel.ui.pages.edit

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.jalnerex.android.obrerel.R
import app.blocks.EditMode
import app.models.TabItem
import app.pages.edit.PageEditBackPressedCallback
import app.pages.edit.PageEditPagerAdapter
import app.auth.viewBinding
import app.binding.ActivityPageEditBinding
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PageEditActivity : Hilt_PageEditActivity() {
    /**
     * Public flags set from outside; nothing in this class reads them.
     */
    @JvmField var isEditing = false
    @JvmField var hasUnsavedChanges = false

    private val binding by viewBinding(ActivityPageEditBinding::inflate)

    private val tabs = arrayOf(
        TabItem(R.drawable.selector_tab_edit, R.string.page_tab_edit),
        TabItem(R.drawable.selector_tab_preview, R.string.page_tab_preview)
    )

    override fun setupContent() {
        applyWindowStyle()

        onBackPressedDispatcher.addCallback(this, PageEditBackPressedCallback(this))
        val pageId = if (intent != null) intent.getStringExtra("page_id") else null
        val pageSlug = if (intent != null) intent.getStringExtra("page_slug") else null
        val openFromTemplate = intent.getBooleanExtra("open_from_template", false)
        val adapter = PageEditPagerAdapter(supportFragmentManager, pageId, pageSlug, openFromTemplate)
        binding.viewPager.adapter = adapter
        // Keeps up to as many off-screen pages as EditMode has entries, so pages are kept rather
        // than destroyed as the user switches tabs.
        binding.viewPager.offscreenPageLimit = EditMode.entries.size
        // With autoRefresh false, the tabs are not rebuilt when the adapter changes, which would
        // drop the custom views set below.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
        binding.tabLayout.getTabAt(0)?.customView?.isActivated = true
        for (index in tabs.indices) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_tab, null)
            view.findViewById<ImageView>(R.id.imgTab).setImageResource(tabs[index].iconResource)
            view.findViewById<TextView>(R.id.tvTitle).text = getString(tabs[index].titleResource)
            binding.tabLayout.getTabAt(index)?.apply{
                customView = view
            }
        }
    }
}
