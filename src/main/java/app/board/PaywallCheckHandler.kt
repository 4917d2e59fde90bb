/*
 * Combines two tasks for one owner type and gates the board screen on the paywall settings after
 * an activity result.
 */
package app.board

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.arch.flow.launchSlideUp
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings

class PaywallCheckHandler(private val owner: Any) : ActivityResultCallback<ActivityResult>, ge.h_2<Void, Any?> {
    override fun b(value: Void?): ge.i_2<Any?> {
        // Starts both tasks, joins them with ge.l_2.g, and continues on value.c with an mh.b_2
        // holding both.
        val value = owner as mh.c_2
        val discoveryTask = value.d.b()
        val licensingTask = value.e.b()
        val allTasks = ge.l_2.g(discoveryTask, licensingTask)
        return allTasks.h(value.c, mh.b_2(value, discoveryTask, licensingTask))
    }

    override fun onActivityResult(result: ActivityResult) {
        val screen = owner as BoardFragment
        val instance = PaywallSettings.getInstance()
        // With no instance, or active false, the result is ignored.
        if (instance != null && instance.active) {
            screen.boardLauncher.launchSlideUp(screen.l(), BoardActivity::class.java)
        }
    }
}
