package app.boarddetail.actions

import android.net.Uri
import android.util.Log
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import app.board.createvideo.CreateVideoFragment
import app.arch.flow.replaceFragment

// Serves both as a picked-content result callback and as a crash report task continuation.
class ResultHandler(private val owner: kotlin.Any) : e.b_2, ge.a_2 {
    /**
     * Returns true only when the task succeeded and its report file was handled; a failed task
     * returns false.
     */
    override fun b(task: ge.i_2): kotlin.Boolean {
        return if (task.n()) {
            val report = task.j() as kg.c0_2
            // The result of c() is unused here.
            report.c()
            // Only the debug log level is queried; nothing is written to the log.
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            val file = report.b()
            // The outcome of delete() only decides the second logging-level check below.
            val deleted = file.delete()
            file.path
            if (deleted) {
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            }
            true
        } else {
            task.i()
            false
        }
    }

    /**
     * Only a non-null Uri opens the video screen, and only while the fragment is attached to a
     * BoardActivity.
     */
    override fun d(result: kotlin.Any?) {
        val boardFragment = owner as BoardDetailFragment
        val uri = result as Uri?
        if (uri != null) {
            val activity = boardFragment.activity as? BoardActivity
            if (activity != null) {
                // The board id may be null when the fragment has no board.
                val createVideoFragment = app.board.createvideo.CreateVideoFragment.newInstance(contentUri = uri, boardId = boardFragment.board?.id, null)
                activity.replaceFragment(R.id.frContainer, createVideoFragment, true)
            }
        }
    }
}
