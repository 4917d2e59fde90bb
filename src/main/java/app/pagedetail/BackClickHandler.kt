/*
 * Click listener that calls b() on the result of a() on the fragment's l(), and does nothing if
 * either of those lookups returns null.
 */
package app.pagedetail

import android.view.View
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment

class BackClickHandler(val fragment: PageDetailFragment) : Function1<View, Unit> {
    public override fun invoke(it: View) {
        val activity = this.fragment.l()
        if (activity != null) {
            val activity2 = activity.a()
            if (activity2 != null) {
                activity2.b()
            }
        }
    }
}
