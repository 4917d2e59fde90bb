package app.pagebutton

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.Filter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

// The minified names of the Fragment, DialogFragment and ListAdapter members as this package's
// lines call them, and ViewBindings.findChildViewById in their argument order.

fun Fragment.l(): FragmentActivity? = activity
fun Fragment.o(): FragmentManager = childFragmentManager
fun Fragment.r(): LayoutInflater = layoutInflater
fun Fragment.u(): Resources = resources
fun Fragment.w(id: Int): String = getString(id)
fun Fragment.Y(): Context = requireContext()
val Fragment.K: Fragment? get() = parentFragment
fun DialogFragment.j0(manager: FragmentManager, tag: String?) = show(manager, tag)
fun DialogFragment.k0() = dismiss()
fun <T, VH : RecyclerView.ViewHolder> ListAdapter<T, VH>.j(list: List<T>?) = submitList(list)
val <T, VH : RecyclerView.ViewHolder> ListAdapter<T, VH>.s: CurrentList<T> get() = CurrentList(currentList)

/** The list a ListAdapter shows, read as `s.f`. */
class CurrentList<T>(@JvmField val f: List<T>)

/** ViewBindings.findChildViewById with its arguments in the order these lines pass them. */
object b_2 {
    @JvmStatic
    fun b(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)
}

/** The country list's filter, as the search field's watcher asks for it. */
fun CountryAdapter.CountryFilter(): Filter = filter
