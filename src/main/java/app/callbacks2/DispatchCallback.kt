/*
 * Keeps the keyboard demo's root view clear of the keyboard and system bars. On each insets pass
 * it sets the root's bottom padding to the combined bottom inset.
 */
package app.callbacks2

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.jalnerex.android.obrerel.ui.oboarding.SetUpKeyboardFragment

/**
 * Window-insets listener of the keyboard demo (kind 2): the demo's root keeps its bottom above
 * the keyboard while it is shown.
 */
class DispatchCallback(private val kind: Int, private val target: Any) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = target as SetUpKeyboardFragment
        // Because the types are combined, the bottom is the larger of the keyboard's and the
        // system bars' bottom insets. When the keyboard closes, it falls back to the bars alone.
        val bottom = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars()).bottom
        // The other paddings are kept. Before the fragment has a view, nothing is padded.
        fragment.view?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, bottom) }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
