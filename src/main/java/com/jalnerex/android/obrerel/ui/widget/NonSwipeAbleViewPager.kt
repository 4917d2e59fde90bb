/*
 * View pager that ignores touch and reports no horizontal scrolling, so a swipe does not change
 * pages; code moves pages with setCurrentItem.
 */
package com.jalnerex.android.obrerel.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

@SuppressLint("ClickableViewAccessibility")
class NonSwipeAbleViewPager(
    context: Context, attrs: AttributeSet
) : ViewPager(context, attrs) {
    override fun setCurrentItem(
        item: Int, smoothScroll: Boolean
    ) {
        // This form always animates, whatever smoothScroll was passed.
        super.setCurrentItem(item, true)
    }

    override fun setCurrentItem(item: Int) {
        // The one-argument form always jumps without animation.
        super.setCurrentItem(item, false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }

}
