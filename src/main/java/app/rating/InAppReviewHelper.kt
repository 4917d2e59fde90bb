/*
 * Runs the Google Play in-app review flow at most once at a time. requestReview sets
 * reviewInProgress and asynchronously asks for a ReviewInfo. On success it launches the review
 * flow with the activity. Every exit path clears the flag: a failed request, a null result, and a
 * cancelled or completed launch. Calls made while the flag is set return immediately.
 */
package app.rating

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.player.SingletonHolder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReviewHelper {
    /**
     * If any path left this true, every later requestReview would return without doing anything.
     */
    var reviewInProgress = false
    fun requestReview(activity: FragmentActivity) {
        if (reviewInProgress) return
        reviewInProgress = true
        // The manager is built from the application context when there is one. The activity itself
        // is still needed later to launch the flow.
        val context: Context = activity.applicationContext ?: activity
        val reviewManager = ReviewManagerFactory.create(context)
        reviewManager.requestReviewFlow().addOnCompleteListener { request: Task<ReviewInfo> ->
            if (request.isSuccessful) {
                // A successful task with no ReviewInfo clears the flag and leaves only this
                // listener lambda, not requestReview.
                val reviewInfo: ReviewInfo = request.result ?: run {
                    reviewInProgress = false
                    return@addOnCompleteListener
                }
                val flow: Task<Void> = reviewManager.launchReviewFlow(activity, reviewInfo)
                // Cancellation and completion both clear the flag, so it resets whichever way the
                // launched flow ends.
                flow.addOnCanceledListener(TaskExecutors.MAIN_THREAD) {
                    reviewInProgress = false
                }
                flow.addOnCompleteListener {
                    reviewInProgress = false
                }
            } else {
                // A failed request clears the flag so a later call can try again.
                reviewInProgress = false
            }
        }
    }

    companion object : SingletonHolder<InAppReviewHelper>(::InAppReviewHelper)
}
