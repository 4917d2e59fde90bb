/*
 * Deletes the uploaded reports' stored files only when the response has no error and its JSON
 * reports success; otherwise the files stay on disk.
 */
package app.crashreport

import network.ApiClient
import network.ApiResponse
import org.json.JSONException
import reporting.CrashFiles
import reporting.CrashReport

class ReportUploadCallback(val reports: List<CrashReport>) : ApiClient.ResponseCallback {
    override fun onResponse(response: ApiResponse) {
        try {
            if (response.error != null) {
                return
            }

            // A null JSON body counts as failure, since null != true.
            if (response.getJson()?.getBoolean("success") != true) {
                return
            }

            for (report in reports) {
                CrashFiles.delete(report.file)
            }
        } catch (e: JSONException) {
            // keep the stored reports when the response can't be read
        }
    }
}
