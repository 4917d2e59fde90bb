package app.ui.boardmove

import android.os.Bundle
import androidx.fragment.app.Fragment

// Library members under the minified names that the move sheet's lines call.

/** Fragment.getLayoutInflater. */
internal fun Fragment.r() = layoutInflater

/** Fragment.getArguments. */
internal val Fragment.v: Bundle? get() = arguments

/** Fragment.getChildFragmentManager. */
internal fun Fragment.o() = childFragmentManager

/** Fragment.setArguments. */
internal fun Fragment.b0(bundle: Bundle?) {
    arguments = bundle
}

