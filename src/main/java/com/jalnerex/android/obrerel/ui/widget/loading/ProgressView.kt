package com.jalnerex.android.obrerel.ui.widget.loading

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Loading indicator view of the paywall and the progress dialog; callers only show and hide it.
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
