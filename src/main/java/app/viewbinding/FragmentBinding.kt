package app.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.auth.viewBinding

/** The fragment view-binding delegate (app.auth's viewBinding) under the name the headline editor calls. */
fun <T : ViewBinding> Fragment.bind(viewBinder: (View) -> T) = viewBinding(viewBinder)
