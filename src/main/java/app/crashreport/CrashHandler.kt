/*
 * Reports uncaught exceptions whose cause chain holds a recognized crash frame, then always defers
 * to the previous handler; the companion uploads stored valid reports, sorted and at most five per
 * request.
 */
package app.crashreport

import org.json.JSONArray
import reporting.CrashFiles
import reporting.CrashLogger
import reporting.CrashReport
import reporting.ReportFileFilter
import utility.SetParser

class CrashHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        var current = throwable
        var previous: Throwable? = null
        var hasCrashFrame = false

        // Only report when a matching frame shows up somewhere in the cause chain
        loop@ while (current != previous) {
            previous = current
            for (element in current.stackTrace) {
                if (CrashFiles.isCrashFrame(element)) {
                    hasCrashFrame = true
                    break@loop
                }
            }

            current = current.cause ?: break
        }

        if (hasCrashFrame) {
            CrashLogger.logCrash(throwable)
            CrashReport(throwable, CrashReport.ReportType.CrashReport).send()
        }

        // Runs whether or not a report was made, so default crash handling continues.
        defaultHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        var instance: CrashHandler? = null

        fun sendStoredReports() {
            if (SetParser.isCrashReportingDisabled()) {
                return
            }

            val dir = CrashFiles.reportDir()
            // A missing directory gives no files, yet an empty array is still posted.
            val files = dir?.listFiles(ReportFileFilter()) ?: arrayOf()

            val reports = ArrayList<CrashReport>(files.size)
            for (file in files) {
                reports.add(CrashReport(file))
            }

            val validReports = reports.filter { it.isValid() }.sortedWith(ReportOrderComparator())
            val array = JSONArray()

            // Example: with seven valid reports, only the first five in comparator order go into
            // the payload.
            for (i in 0 until minOf(validReports.size, 5)) {
                array.put(validReports[i])
            }

            CrashFiles.postReports("crash_reports", array, ReportUploadCallback(validReports))
        }
    }
}
