/*
 * Checks the board options screen, which is started with three boards. A row is dragged by its
 * handle with real touch events, and a board is switched off. Done and Cancel are then compared
 * through the shared preferences they write. The list is measured and laid out by hand between
 * steps so that rows have bounds to hit and view holders to find.
 */
package com.jalnerex.android.obrerel.ui.board.option

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.models.Board
import com.jalnerex.android.obrerel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Board options as the home menu opens them: the loaded boards in "extra_boards".
@RunWith(RobolectricTestRunner::class)
class ZalraToActivityTest {
    /**
     * The app's default shared preferences. They persist across both activities opened in the
     * test, which lets the Cancel case compare against the order Done saved.
     */
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("com.jalnerex.android.obrerel_preferences", 0)

    private fun open(): ZalraToActivity {
        // Ids a, b and c in that order; the expected drag result below is stated in these ids.
        val boards = arrayListOf(Board("a", title = "A"), Board("b", title = "B"), Board("c", title = "C"))
        val intent = Intent(RuntimeEnvironment.getApplication(), ZalraToActivity::class.java)
            .putParcelableArrayListExtra("extra_boards", boards)
        return Robolectric.buildActivity(ZalraToActivity::class.java, intent).setup().get()
    }

    /**
     * An exact 1000 by 3000 measure and layout give every row real coordinates. It is called again
     * after each change because the touch positions and view holder lookups read those bounds.
     */
    private fun ZalraToActivity.list() = findViewById<RecyclerView>(R.id.rcvBoards).apply {
        val exactly = View.MeasureSpec.EXACTLY
        measure(View.MeasureSpec.makeMeasureSpec(1000, exactly), View.MeasureSpec.makeMeasureSpec(3000, exactly))
        layout(0, 0, 1000, 3000)
    }

    @Test
    fun dragAndSwitchThenDoneSavesTheOrderAndTheHiddenBoards() {
        val activity = open()
        var list = activity.list()
        // The first row dragged by its handle down past the last row, as the finger moves it.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        val handle = first.findViewById<View>(R.id.iconImage)
        assertTrue(handle.width > 0 && handle.height > 0)
        // The touch point is the handle's centre in list coordinates: the row's offset, plus the
        // handle's offset, plus half its size.
        val x = first.left + handle.left + handle.width / 2f
        val startY = first.top + handle.top + handle.height / 2f
        // Ten pixels below the last row's bottom, so the drop lands past row 2.
        val endY = list.findViewHolderForAdapterPosition(2)!!.itemView.bottom + 10f
        fun touch(action: Int, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, startY)
        for (step in 1..20) {
            // Twenty equal steps; step 10, for example, is at startY plus half the distance to
            // endY.
            touch(MotionEvent.ACTION_MOVE, startY + (endY - startY) * step / 20)
            list = activity.list()   // the layout pass after each move, as the next frame gives it
        }
        touch(MotionEvent.ACTION_UP, endY)
        shadowOf(Looper.getMainLooper()).idle()
        // Row a moved from first to last, so the activity's boards go from a, b, c to b, c, a.
        assertEquals(listOf("b", "c", "a"), activity.boards.map { it.id })
        // Switch off the board now in the middle ("C"): the keyboard leaves it out.
        activity.list().findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<SwitchCompat>(R.id.switchView).performClick()
        // The switch writes at once, before Done, and stores the id c rather than the title.
        assertEquals(setOf("c"), prefs.getStringSet("KEY_UNABLE_BOARDS", null))

        activity.findViewById<View>(R.id.tvDone).performClick()
        // Done stores the ids in the new order, joined by a comma and a space.
        assertEquals("b, c, a", prefs.getString("KEY_ORDER_BOARDS", null))
        assertTrue(activity.isFinishing)

        // Cancel leaves the saved order as it was.
        val again = open()
        again.findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(again.isFinishing)
        assertEquals("b, c, a", prefs.getString("KEY_ORDER_BOARDS", null))
    }
}
