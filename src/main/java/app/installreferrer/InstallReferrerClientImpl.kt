/*
 * Binds to the GetApps referrer service over IPC and fetches install-referrer data for this app's
 * package. connectionState is shared by the client and its inner ServiceConnection. The connect
 * callback sets it to 2, while a service disconnect, a RemoteException or notifySetupFinished
 * resets it to 0, and disconnect sets 3. isReady needs state 2 plus a live service and connection,
 * so fetchReferrerDetails works only after onServiceConnected and before any disconnect or
 * failure.
 */
package app.installreferrer

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import referrerlogging.ReferrerLogger
import referrerservice.IGetAppsReferrerService

/**
 * Implementation of the InstallReferrerClient that queries the GetApps referrer service using IPC calls.
 */
class InstallReferrerClientImpl(context: Context): InstallReferrerClient() {
    val context: Context
    var connectionState = 0
    var referrerService: IGetAppsReferrerService? = null
    var serviceConnection: ReferrerServiceConnection? = null

    /**
     * Keeps the application context, so binding and unbindService use a context that outlives a
     * caller such as an Activity.
     */
    init {
        this.context = context.applicationContext
    }

    override fun disconnect() {
        this.connectionState = 3
        // serviceConnection is cleared after unbinding, so a second disconnect call skips
        // unbindService.
        if (this.serviceConnection != null) {
            ReferrerLogger.log("Unbinding from service.")
            this.context.unbindService(this.serviceConnection!!)
            this.serviceConnection = null
        }
        this.referrerService = null
    }

    override fun isReady(): Boolean {
        return connectionState == 2 && referrerService != null && serviceConnection != null
    }

    @Throws(RemoteException::class)
    override fun fetchReferrerDetails(): ReferrerDetails {
        check(isReady()) { "Service not connected. Please start a connection before using the service." }
        val bundle = Bundle()
        bundle.putString("package_name", this.context.packageName)
        return try {
            ReferrerDetails(referrerService!!.referrerBundle(bundle))
        } catch (e: RemoteException) {
            val str = "RemoteException getting GetApps referrer information"
            Log.isLoggable("InstallReferrerClient", 5)
            // State 0 makes isReady false, so later fetches fail the check until the connection is
            // set up again; the RemoteException still reaches the caller.
            connectionState = 0
            throw e
        }
    }

    companion object {
        fun notifySetupFinished(
            client: InstallReferrerClientImpl,
            strMess: String,
            state: Int,
            stateListener: StateListener
        ) {
            client.connectionState = 0
            Log.isLoggable("InstallReferrerClient", 5)

            stateListener.onGetAppsReferrerSetupFinished(state)
        }
    }

    inner class ReferrerServiceConnection(val stateListener: StateListener): ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            ReferrerLogger.log("GetApps Referrer service connected.")
            referrerService = if (iBinder == null) {
                null
            } else {
                // This is the usual Binder pattern: a same-process service returns its local
                // object, and otherwise calls go through a Proxy over the binder.
                val iInterface = iBinder.queryLocalInterface("com.miui.referrer.IGetAppsReferrerService")
                if (iInterface != null && iInterface is IGetAppsReferrerService) iInterface
                else IGetAppsReferrerService.Stub.Proxy(iBinder)
            }
            connectionState = 2
            // The listener hears 0 only after the state is 2 and the service is set, so it can
            // fetch right away.
            stateListener.onGetAppsReferrerSetupFinished(0)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            val str = "GetApps Referrer service disconnected."
            Log.isLoggable("InstallReferrerClient", 5)
            referrerService = null
            connectionState = 0
            stateListener.onGetAppsServiceDisconnected()
        }
    }
}
