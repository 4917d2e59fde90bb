package app.fragment

import android.view.View
import collection.CompactMap
import transition.OptionalTransitionImpl

object FragmentTransitionUtils {
    @JvmField
    val sharedHelper: DefaultTransitionHelper? = DefaultTransitionHelper()

    // Optional implementation; stays null when it cannot be instantiated.
    @JvmField
    val transitionImpl: FragmentTransitionImpl? = try {
        // Any exception while creating the instance, including a failed cast, leaves
        // transitionImpl null, so every caller must handle the null case.
        OptionalTransitionImpl::class.java.getDeclaredConstructor().newInstance() as FragmentTransitionImpl
    } catch (e: Exception) {
        null
    }

    /**
     * Returns the first key that maps to the given value.
     *
     * @param value Value to get the key for.
     * @return The first key that maps to the given value.
     */
    @JvmStatic
    fun CompactMap<String, String>.firstKeyForValue(value: String): String? =
        this.filterValues { it == value }.keys.firstOrNull()

    /**
     * Sets the visibility of views.
     *
     * @param visibility Visibility to set.
     * @param views      Views to set the visibility for.
     */
    @JvmStatic
    fun setViewsVisibility(visibility: Int, views: ArrayList<View>) {
        // An empty list leaves every view as it was; each view receives the same visibility value.
        for (view in views) {
            view.visibility = visibility
        }
    }
}
