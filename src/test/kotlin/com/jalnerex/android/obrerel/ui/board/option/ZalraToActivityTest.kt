package com.jalnerex.android.obrerel.ui.board.option

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.models.Board
import app.zalrato.BoardDragCallback
import app.zalrato.ZalraToAdapter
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
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("com.jalnerex.android.obrerel_preferences", 0)

    private fun open(): ZalraToActivity {
        val boards = arrayListOf(Board("a", title = "A"), Board("b", title = "B"), Board("c", title = "C"))
        val intent = Intent(RuntimeEnvironment.getApplication(), ZalraToActivity::class.java)
            .putParcelableArrayListExtra("extra_boards", boards)
        return Robolectric.buildActivity(ZalraToActivity::class.java, intent).setup().get()
    }

    private fun ZalraToActivity.list() = findViewById<RecyclerView>(R.id.rcvBoards).apply {
        val exactly = View.MeasureSpec.EXACTLY
        measure(View.MeasureSpec.makeMeasureSpec(1000, exactly), View.MeasureSpec.makeMeasureSpec(3000, exactly))
        layout(0, 0, 1000, 3000)
    }

    @Test
    fun dragAndSwitchThenDoneSavesTheOrderAndTheHiddenBoards() {
        val activity = open()
        val list = activity.list()
        val first = list.findViewHolderForAdapterPosition(0)!!
        val last = list.findViewHolderForAdapterPosition(2)!!
        // The list's drag callback, as ItemTouchHelper calls it when the first row is dropped on the last.
        assertTrue(BoardDragCallback(list.adapter as ZalraToAdapter).onMove(list, first, last))
        shadowOf(Looper.getMainLooper()).idle()
        // Switch off the board now in the middle ("B"): the keyboard leaves it out.
        activity.list().findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<SwitchCompat>(R.id.switchView).performClick()
        assertEquals(setOf("b"), prefs.getStringSet("KEY_UNABLE_BOARDS", null))

        activity.findViewById<View>(R.id.tvDone).performClick()
        assertEquals("c, b, a", prefs.getString("KEY_ORDER_BOARDS", null))
        assertTrue(activity.isFinishing)

        // Cancel leaves the saved order as it was.
        val again = open()
        again.findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(again.isFinishing)
        assertEquals("c, b, a", prefs.getString("KEY_ORDER_BOARDS", null))
    }
}
