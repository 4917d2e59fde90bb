/*
 * Receives a completed task carrying a device token and, on success, sends it with platform
 * "ANDROID" through the host activity's view model repository. The upload flow is collected in the
 * activity's lifecycle scope, so it is cancelled along with the activity. A failed task does
 * nothing.
 */
package core

import androidx.lifecycle.lifecycleScope

import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.jalnerex.android.obrerel.ui.main.MainViewModel

import handlers.ResultHandler

import kotlinx.coroutines.flow.launchIn

import request.DeviceTokenRequest

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import app.arch.flow.attachHandler

class MainCallbacks(private val host: Any) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) = onTokenTaskComplete(task)

    fun onTokenTaskComplete(task: Task<String>) {
        // The host must be a MainActivity, or this cast throws ClassCastException.
        val host = host as MainActivity
        if (task.isSuccessful()) {
            val vm: MainViewModel = host.viewModel
            val request = DeviceTokenRequest(task.getResult() as String, "ANDROID")
            // Upload of the device token as a flow
            val postDeviceTokenFlow = vm.repository.postDeviceToken(request)
            val mainCoroutine = ResultHandler(null)
            val backgroundScope = attachHandler(mainCoroutine, postDeviceTokenFlow)
            // Launch the flow in the lifecycle-owned coroutine scope
            backgroundScope.launchIn(host.lifecycleScope)
        }
    }
}
