/*
 * Dialog that lists the entries of the country_codes string array, filters them as the user types,
 * and reports the picked entry. onCreateView inflates the layout and builds the binding by hand.
 * onViewCreated, which runs after it, fills a CountryAdapter, sets CountrySelectedAction as the
 * pick callback, and adds CountrySearchWatcher to the search field. Picking an entry posts a
 * fragment result and dismisses the dialog through CountrySelectedAction.
 */
package app.pagebutton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.attachKeyboardDismissToChildrenDefault
import app.binding.FragmentDialogSelectCountryBinding
import com.jalnerex.android.obrerel.R
import androidx.viewbinding.ViewBindings

class SelectCountryDialogFragment : InjectableSheetBase() {

    /**
     * Assigned only in onCreateView. Because it is lateinit, reading it earlier, for example from
     * the watcher or the pick action, throws.
     */
    lateinit var binding: FragmentDialogSelectCountryBinding

    /**
     * Passes false for attach because the fragment manager adds the returned view to its container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with the fragment's own layout inflater rather than the one passed in
        val view = layoutInflater
            .inflate(R.layout.fragment_dialog_select_country, container, false)

        // Each required child is looked up in turn. The first one missing stops creation with a
        // NullPointerException that names its resource, so the layout must contain all five IDs.
        val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout)
        if (constraintLayout != null) {
            val searchField = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.edtSearch)
            if (searchField != null) {
                val countryList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycleViewCountry)
                if (countryList != null) {
                    val cancelText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvCancel)
                    if (cancelText != null) {
                        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
                        if (title != null) {
                            // The root is cast, so the layout's root element must itself be a
                            // ConstraintLayout, otherwise a ClassCastException is thrown.
                            binding = FragmentDialogSelectCountryBinding(
                                view as ConstraintLayout,
                                searchField,
                                countryList,
                                cancelText
                            )
                            return binding.rootView
                        }
                        else {
                            val resourceId = R.id.tvTitle
                            // getResourceName turns the numeric ID into its full resource name,
                            // which makes the error message readable.
                            val missingId = view.getResources().getResourceName(resourceId)
                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                        }
                    }
                    else {
                        val resourceId = R.id.tvCancel
                        val missingId = view.getResources().getResourceName(resourceId)
                        throw NullPointerException("Missing required view with ID: ".plus(missingId))
                    }
                }
                else {
                    val resourceId = R.id.recycleViewCountry
                    val missingId = view.getResources().getResourceName(resourceId)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                }
            }
            else {
                val resourceId = R.id.edtSearch
                val missingId = view.getResources().getResourceName(resourceId)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
        }
        else {
            val resourceId = R.id.constraintLayout
            val missingId = view.getResources().getResourceName(resourceId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each string in the country_codes array becomes one item in the list.
        val countries = resources.getStringArray(R.array.country_codes)
        val adapter = CountryAdapter().apply {
            submitList(ArrayList(countries.toList()))
            originalItems = currentList
            onItemSelected = CountrySelectedAction(this@SelectCountryDialogFragment)
        }
        // Runs on the finished root view. It is skipped when the fragment has no activity.
        activity?.attachKeyboardDismissToChildrenDefault(binding.rootView)

        // The adapter is set before the search watcher is added, so the watcher's cast finds a
        // CountryAdapter from the very first keystroke.
        binding.resultList.setAdapter(adapter)
        // Tapping the title view triggers CloseClickListener, which receives this fragment.
        binding.titleText.setOnClickListener(CloseClickListener(this))
        binding.searchField.addTextChangedListener(CountrySearchWatcher(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
