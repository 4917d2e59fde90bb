package ui.callbacks

import paywall.trigger.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.config.ConfigStore
import app.arch.flow.LifecycleFlowBinder
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import com.jalnerex.android.obrerel.ui.paywall.PaywallLifecycleObserver
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Base fragment that shows the loading state of its [viewModel] on the hosting [BaseActivity]
 * and keeps the paywall observer of that activity.
 */
abstract 	class ActivityHost(
    contentLayoutId: Int
) :  Fragment(contentLayoutId) {

    val exceptionHandler = ExceptionLogger()
    /**
     * The coroutines of this scope report uncaught failures to exceptionHandler.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob() + exceptionHandler)

    /**
     * Null when the fragment is detached or the host activity is not a BaseActivity.
     */
    val analyticsTracker: AnalyticsTracker? get() = if(activity is BaseActivity)
        (activity as BaseActivity).analyticsTracker else null;

    /** Null until the Application loaded the Remote Config defaults. */
    val configStore: ConfigStore? get() = ConfigStore.getInstance()
    val prefsManager: ConfigStore? get() = configStore

    abstract val viewModel: BaseViewModel?;

    /** The form of [viewModel] that some screens override. */
    open fun baseViewModel(): BaseViewModel? = viewModel

    /** The account tab's form of it: null, no header state of its own. */
    open fun getHeaderState(): BaseViewModel? = viewModel

    /** The account screen's form of it. */
    open fun getViewModelAsState(): BaseViewModel? = viewModel

    /** The form of [viewModel] that the element editors override. */
    open fun provideViewModel(): BaseViewModel? = viewModel

    // paywall observer of the hosting activity
    var observer: PaywallLifecycleObserver? = null
    val paywallHelper: PaywallLifecycleObserver? get() = observer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The abstract getter is read once into a local so the null check holds for the code
        // below.
        val viewModel = viewModel
        if (viewModel != null) {
            // Binds loading only when a viewModel exists; the loading state is shown on the host
            // activity.
            lifecycle.addObserver(LifecycleFlowBinder(this, this, viewModel.loading) { loading: Boolean ->
                (activity as? BaseActivity)?.showLoading(loading)
            })
        }
        // Stays null when the host activity is not a BaseActivity.
        observer = (activity as? BaseActivity)?.observer
    }

    fun showMessage(message: String?) {
        (activity as? BaseActivity)?.showToast(message)
    }

    fun showError(message: String?) = showMessage(message)

    fun showErrorMessage(message: String?) = showMessage(message)

    class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {


        /**
         * Exceptions that reach this handler are not rethrown.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message
        }
    }
}
