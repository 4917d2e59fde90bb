/*
 * Bottom-sheet base that inflates layoutId in onCreateView and builds its Hilt fragment component
 * manager lazily on the first generatedComponent call. Subclasses do their injection in injectOnce
 * and close the sheet through dismissDialog or its alias close.
 */
package ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the bottom sheets that inflate a layout by resource id and inject through Hilt: holds the
 * fragment component (the subclass's injectOnce uses it) and closes the sheet.
 */
abstract class DialogHost(@LayoutRes private val layoutId: Int) : BottomSheetDialogFragment(),
    GeneratedComponentManager<Any> {
    /**
     * Kotlin's lazy is synchronized by default, so the manager is built only once even when
     * threads race.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    abstract fun injectOnce()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    /** Closes the sheet; with force the state may already be saved, so it is dismissed allowing that. */
    fun dismissDialog(force: Boolean = false, animated: Boolean = true) {
        // After the state is saved, plain dismiss throws, so force must be true at that point.
        if (force) dismissAllowingStateLoss() else dismiss()
    }

    fun close(force: Boolean, animated: Boolean) = dismissDialog(force, animated)
}
