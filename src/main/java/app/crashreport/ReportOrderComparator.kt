/*
 * Sorts crash reports by delegating to CrashReport.compareWith.
 */
package app.crashreport

import reporting.CrashReport

class ReportOrderComparator : Comparator<CrashReport> {
    override fun compare(o1: CrashReport, o2: CrashReport): Int {
        return o1.compareWith(o2)
    }
}
