package core

import androidx.lifecycle.lifecycleScope

import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.jalnerex.android.obrerel.ui.main.MainViewModel

import events.Flags
import events.Listeners

import handlers.ResultHandler

import kotlinx.coroutines.flow.launchIn

import nodes.Node

import request.DeviceTokenRequest

import source.EventSource
import source.SourceEvents

import tasks.Task
import tasks.TaskCompleteListener

import app.arch.flow.attachHandler

class MainCallbacks(private val host: Any) : NodeLookup.ActivityHost, TaskCompleteListener, Listeners.Event {

    override fun onTokenTaskComplete(task: Task) {
        // The host must be a MainActivity here; any other host throws ClassCastException.
        val host = host as MainActivity
        // A failed token task is ignored, so nothing is uploaded.
        if (task.isSuccessful()) {
            val vm: MainViewModel = host.viewModel
            // The task result must be a String token, or the cast throws.
            val request = DeviceTokenRequest(task.getResult() as String, "ANDROID")
            // Upload of the device token as a flow
            val postDeviceTokenFlow = vm.repository.postDeviceToken(request)
            val mainCoroutine = ResultHandler(null)
            val backgroundScope = attachHandler(mainCoroutine, postDeviceTokenFlow)
            // Launch the flow in the lifecycle-owned coroutine scope
            backgroundScope.launchIn(host.lifecycleScope)
        }
    }

override fun accepts(item: Any): Boolean {
    // Here the host must be a Node and the item a NodeFilter.
    val host = host as Node
    // Matches the node's own name or its alternate name
    return (item as NodeFilter).let { it.name == host.name || it.name == NodeLookup.altName(host) } && item.matches(
        host,
        false
    )
}

/**
 * The host cast fails fast unless it is an EventSource, even though only the listener is used.
 */
override fun bindItem(item: Any, m: Flags) {
    val host = host as EventSource
    val item = item as SourceEvents.Listener
    item.onEvent()
}
}
