package ui.callbacks

import paywall.trigger.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.d1_2
import app.arch.flow.LifecycleFlowBinder
import app.binding2.newJob
import app.fragment.BaseFragment
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import com.jalnerex.android.obrerel.ui.paywall.PaywallLifecycleObserver
import coroutines.AppConfig
import coroutines.CoroutineExceptionHandler
import coroutines.CoroutineScope
import helpers.ActivityHelper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Base fragment that shows the loading state of its [viewModel] on the hosting [BaseActivity]
 * and keeps the paywall observer of that activity.
 */
abstract 	class ActivityHost2(
    contentLayoutId: Int
) :  BaseFragment(contentLayoutId) {

    val exceptionHandler = ExceptionLogger()
    /**
     * The coroutines of this scope report uncaught failures to exceptionHandler.
     */
    val scope = CoroutineScope(AppConfig.defaultDispatcher + newJob() + exceptionHandler)

    /**
     * Null when the fragment is detached or the host activity is not a BaseActivity.
     */
    val activityController: AnalyticsTracker? get() = if(activity is BaseActivity)
        (activity as BaseActivity).analyticsTracker else null;

    val activityHelper: ActivityHelper? get() = if(activity is BaseActivity)
        ActivityHelper.of(activity as BaseActivity) else null;

    abstract val viewModel: BaseViewModel?;

    // paywall observer of the hosting activity
    var observer: PaywallLifecycleObserver? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The abstract getter is read once into a local so the null check holds for the code
        // below.
        val viewModel = viewModel
        if (viewModel != null) {
            // Binds loading only when a viewModel exists; the loading state is shown on the host
            // activity.
            launchFlowBinding(LifecycleFlowBinder(this, this, d1_2.c(viewModel)) { loading: Boolean ->
                (activity as? BaseActivity)?.showLoading(loading)
            })
        }
        // Stays null when the host activity is not a BaseActivity.
        observer = (activity as? BaseActivity)?.observer
    }

    fun showMessage(message: String?) {
        (activity as? BaseActivity)?.showToast(message)
    }

    class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {


        /**
         * Exceptions that reach this handler are not rethrown.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message
        }
    }
}
