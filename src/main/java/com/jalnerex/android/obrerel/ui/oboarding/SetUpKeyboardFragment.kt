/*
 * Runs an onboarding screen that shows a demo list and a demo text field. onViewCreated gives the
 * list its adapter and then hands this fragment to each click, insets, content-receive and
 * back-press handler. The insets listener sits on the activity's decor view from onViewCreated
 * until onDestroyView removes it. A shared status LiveData is observed for the lifetime of the
 * view.
 */
package com.jalnerex.android.obrerel.ui.oboarding

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ui.callbacks.BaseViewModel
import app.auth.ViewBindings
import app.callbacks2.DispatchCallback
import app.binding.FragmentSetUpKeyboardBinding
import kotlinx.coroutines.launch
import app.onboarding.DelayedDemoFocus
import app.onboarding.DemoAdapter
import onboarding.DoneClickListener
import app.onboarding.FinishActivityLambda
import onboarding.ResultWrapper
import onboarding.RootClickListener
import onboarding.SendClickListener
import app.onboarding.SetUpKeyboardFragmentBase
import app.onboarding.FullAccessLiveData as SetUpKeyboardStatusLiveData
import app.onboarding.ToggleGroupVisibility
import app.arch.flow.ViewUtils

class SetUpKeyboardFragment : SetUpKeyboardFragmentBase() {
    companion object {
        /**
         * Only content of these MIME types reaches ResultWrapper through the receive-content
         * listener, and other types get the default handling.
         */
        private val supportedMimeTypes =
            arrayOf(
                "image/gif",
                "image/png",
                "image/jpeg",
                "image/webp",
                "audio/mpeg",
                "video/mp4"
            )
    }

    val binding by ViewBindings.viewBinding(this, FragmentSetUpKeyboardBinding::bind)

    override val viewModel: AllowFullAccessViewModel by viewModels()

    /**
     * The same list instance backs DemoAdapter, so resetDemo's notify and scroll indexes follow
     * from its current size.
     */
    val demoItems = ArrayList<Any>()

    private var isSetUpChecked = false

    override fun getTopBarConfig(): BaseViewModel? {
        return null
    }

    /**
     * Call this after appending to demoItems, because size - 1 must be the new item's index; with
     * 3 items, index 2 is notified and scrolled to.
     */
    fun resetDemo() {
        with(binding) {
            ViewUtils.hide(tvTitleDemo)
            ViewUtils.hide(tvDescDemo)
            ViewUtils.hide(animationCheck)

            // Both calls target the last demo item.
            val adapter = recyclerViewSnapDemo.adapter
            adapter?.notifyItemInserted(demoItems.size - 1)

            recyclerViewSnapDemo.smoothScrollToPosition(demoItems.size - 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The coroutine runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch(block = DelayedDemoFocus(this))

        val adapter = DemoAdapter(demoItems)
        binding.recyclerViewSnapDemo.adapter = adapter

        with(binding) {
            ViewUtils.setOnClick(tvDone, DoneClickListener(this@SetUpKeyboardFragment))

            ViewUtils.setOnClick(imgSend, SendClickListener(this@SetUpKeyboardFragment))

            // Insets are observed on the activity's decor view.
            ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, DispatchCallback(2, this@SetUpKeyboardFragment))

            ViewCompat.setOnReceiveContentListener(binding.edtDemo, supportedMimeTypes, ResultWrapper(this@SetUpKeyboardFragment))

            edtDemo.onPressBackButton = FinishActivityLambda(this@SetUpKeyboardFragment)

            ViewUtils.setOnClick(viewRoot, RootClickListener(this@SetUpKeyboardFragment))
        }

        // Shared status instance, created on first use.
        if (SetUpKeyboardStatusLiveData.instance == null) {
            SetUpKeyboardStatusLiveData.instance = SetUpKeyboardStatusLiveData()
        }
        (SetUpKeyboardStatusLiveData.instance as SetUpKeyboardStatusLiveData)
            .observe(viewLifecycleOwner, ToggleGroupVisibility(this))
    }

    override fun onDestroyView() {
        // The decor view outlives this fragment's view, so the listener is cleared here and the
        // safe calls skip this when the fragment is detached.
        activity?.window?.decorView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        super.onDestroyView()
    }
}
