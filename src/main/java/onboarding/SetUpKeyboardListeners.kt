/*
 * Click and content handlers of the keyboard demo screen. Each one holds the fragment and reaches
 * into its view model, binding and demoItems list. Send and received content both append to
 * demoItems and then call resetDemo so the demo redraws. Done leaves onboarding for the main
 * screen.
 */
package onboarding

import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnReceiveContentListener
import app.arch.flow.hideKeyboard
import app.arch.flow.startActivity
import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.jalnerex.android.obrerel.ui.oboarding.SetUpKeyboardFragment

/** Done on the keyboard demo: onboarding is over, the main screen opens in a new task. */
class DoneClickListener(private val fragment: SetUpKeyboardFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // The flag is written before the switch to the main screen; requireActivity throws if the
        // fragment is already detached.
        fragment.viewModel.localRepository.saveFirstOrDefaultOpenApp(false)
        fragment.requireActivity().startActivity(MainActivity::class.java)
        // finishAffinity also finishes the activities below this one in the task, so Back from the
        // main screen cannot return here.
        fragment.requireActivity().finishAffinity()
    }
}

/** Send on the demo field: the typed text joins the demo list and the field is cleared. */
class SendClickListener(private val fragment: SetUpKeyboardFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null Editable becomes an empty string, and blank text such as spaces only is ignored,
        // leaving the field as it is.
        val text = fragment.binding.edtDemo.text?.toString().orEmpty()
        if (text.isNotBlank()) {
            fragment.demoItems.add(text)
            fragment.binding.edtDemo.setText("")
            fragment.resetDemo()
        }
    }
}

/** Content the keyboard commits into the demo field (images, gifs, audio, video) joins the list. */
class ResultWrapper(private val fragment: SetUpKeyboardFragment) : OnReceiveContentListener {
    override fun onReceiveContent(view: View, payload: ContentInfoCompat): ContentInfoCompat? {
        // partition gives the items that carry a URI and the remaining items; either side is null
        // when no item falls into it.
        val split = payload.partition { it.uri != null }
        // With no URI items the whole payload is returned, so the platform inserts it as usual.
        val uris = split.first ?: return payload
        for (i in 0 until uris.clip.itemCount) {
            fragment.demoItems.add(uris.clip.getItemAt(i).uri)
        }
        fragment.resetDemo()
        // The remaining items, such as plain text, go back for default insertion; null means every
        // item was taken here.
        return split.second
    }
}

/** A tap outside the field hides the keyboard. */
class RootClickListener(private val fragment: SetUpKeyboardFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // activity is null once the fragment is detached, so nothing happens then.
        fragment.activity?.hideKeyboard()
    }
}
