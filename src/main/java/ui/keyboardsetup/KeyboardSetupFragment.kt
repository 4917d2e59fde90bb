/*
 * Shows whether this app's own keyboard is enabled and offers two guide cards with video links.
 * The cards take their colours and titles from the remote guide config, falling back to string
 * resources and fixed colours, and their links are stored in order. The status row is refreshed at
 * start, when the settings screen returns, and on each emission of the shared status LiveData.
 * Tapping a card opens its link in the YouTube app when possible, otherwise in a browser.
 */
package ui.keyboardsetup

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import app.arch.flow.extractYoutubeId
import app.arch.flow.hide
import app.arch.flow.isOwnImeEnabled
import app.arch.flow.onClick
import app.arch.flow.openKeyboardSettings
import app.arch.flow.show
import app.config.ConfigKeys
import app.auth.viewBinding
import ui.callbacks.BaseViewModel
import app.models.GuideKeyboardConfig
import com.jalnerex.android.obrerel.R
import app.binding.FragmentKeyboardBinding
import app.binding.ItemContentBinding
import com.jalnerex.android.obrerel.ui.keyboard.KeyboardViewModel

class KeyboardSetupFragment : KeyboardSetupBase() {

    private val binding: FragmentKeyboardBinding by viewBinding(
        FragmentKeyboardBinding::bind
    )

    override val viewModel: KeyboardViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the result
     * API requires. Whatever the settings screen returns, only the status is re-read.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { updateInstallStatus() }

    /**
     * Index 0 holds the install guide link and index 1 the share guide link; openGuideLink reads
     * them by those positions.
     */
    private val linkUrls = ArrayList<String>()

    // ---------- Lifecycle ----------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateInstallStatus()
        // A null store, a missing config or a missing guides list leaves guideKeyboard null, so
        // every field below takes its fallback.
        val guideKeyboard = configStore?.getConfig(
            ConfigKeys.GUIDE_KEYBOARD_CONFIG,
            GuideKeyboardConfig::class.java
        )?.guides


        // getOrNull lets a config with fewer than two guides fall back only for the missing ones.
        // For example, with one guide, the install card uses it and the share card uses resources.
        val g1 = guideKeyboard?.getOrNull(index = 0)
        linkUrls.add(0, g1?.link ?: getString(R.string.guide_keyboard_install_link))
        val installTextColor = Color.parseColor(g1?.textColor ?: "#C94922")
        val installBgColor = Color.parseColor(g1?.backgroundColor ?: "#F8ECE8")
        bindGuideItem(
            binding.layoutInstallKeyboardUsage,
            installTextColor,
            installBgColor,
            g1?.title ?: getString(R.string.guide_keyboard_install_title)
        )


        val g2 = guideKeyboard?.getOrNull(index = 1)
        linkUrls.add(1, g2?.link ?: getString(R.string.guide_keyboard_share_link))
        val shareTextColor = Color.parseColor(g2?.textColor ?: "#7D2393")
        val shareBgColor = Color.parseColor(g2?.backgroundColor ?: "#F1E8F4")
        bindGuideItem(
            binding.layoutShareContentUsage,
            shareTextColor,
            shareBgColor,
            g2?.title ?: getString(R.string.guide_keyboard_share_title)
        )

        binding.run {
            tvSetUpNow.onClick {
                val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
                openKeyboardSettings(requireContext(), intent)
                // Launching through the result launcher is what calls updateInstallStatus when the
                // user comes back.
                settingsLauncher.launch(intent)
            }

            layoutInstallKeyboardUsage.viewRoot.onClick { openGuideLink(0) }
            layoutShareContentUsage.viewRoot.onClick { openGuideLink(1) }
        }
        // Listen to process-wide status; auto-updates the UI
        KeyboardPermissionStatusLiveData.getInstance()
            .observe(viewLifecycleOwner) { updateInstallStatus() }
    }


    /**
     * Does nothing when i has no stored link. Otherwise it tries a vnd.youtube URI built from the
     * extracted video id and, if no app handles it, opens the raw link in a browser.
     */
    private fun openGuideLink(i: Int) {

        linkUrls.run {
            getOrNull(i)?.apply {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        "vnd.youtube:${extractYoutubeId(this)}".toUri()
                    )

                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(this))

                try {
                    startActivity(intent)
                } catch (anf: ActivityNotFoundException) {
                    startActivity(browserIntent)
                }

            }
        }

    }

    /**
     * The colour tints both the label and the play icon, while bg tints the card background.
     */
    private fun bindGuideItem(itemBinding: ItemContentBinding, color: Int, bg: Int, text: String) {
        itemBinding.run {
            howText.setTextColor(color)
            playIcon.backgroundTintList = ColorStateList.valueOf(color)
            viewRoot.backgroundTintList = ColorStateList.valueOf(bg)
            usageText.text = text
        }
    }

    /**
     * A null activity counts as not enabled. An enabled keyboard gives a green status and hides
     * the button; otherwise the status is red and the set-up button shows.
     */
    private fun updateInstallStatus() {
        binding.run {
            if (activity?.isOwnImeEnabled() == true) {
                viewStatusCircle.backgroundTintList =
                    requireContext().getColorStateList(R.color.colorGreen)
                tvKeyboardStatus.text = getString(R.string.installed_keyboard_status)
                tvSetUpNow.hide()
            } else {
                viewStatusCircle.backgroundTintList =
                    requireContext().getColorStateList(R.color.colorRed)
                tvKeyboardStatus.text = getString(R.string.not_installed_keyboard_status)
                tvSetUpNow.show()
            }
        }
    }


}
