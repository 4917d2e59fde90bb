/*
 * Takes a finished task and branches on task.n(). In the true branch it takes the task's j() as a
 * report, deletes the report's file and returns true. Otherwise it calls task.i() and returns
 * false. The only logging calls query the "FirebaseCrashlytics" tag's DEBUG level.
 */
package app.boarddetail.actions

// The other half of the R8-merged ResultHandler: a crash-report task continuation of Firebase
// Crashlytics internals, not the app's. Moved here from ResultHandler.kt; it stays on the
// left-out list, since the task and report classes it uses are not in the tree.

import android.util.Log

class ResultHandlerForeign(private val owner: kotlin.Any) : ge.a_2 {
    /**
     * Returns true only when the task succeeded and its report file was handled; a failed task
     * returns false.
     */
    override fun b(task: ge.i_2): kotlin.Boolean {
        return if (task.n()) {
            // The cast throws ClassCastException if j() returns anything other than a kg.c0_2.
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

}
