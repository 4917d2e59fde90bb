/*
 * Runs a dialog fragment that edits one page button's label and target, where the target is
 * checked as an email address, a phone number or a URL depending on the button's type.
 * onCreateView inflates the view into binding, and onViewCreated then attaches the listener
 * objects, reads the button from the arguments, fills the fields and adapts hints, visibility and
 * input type to that type. The static validateInput reads binding and buttonElement from the
 * dialog, so it may only run after onCreateView has set binding. It enables Done and shows or
 * hides the error text based on the current field contents.
 */
package app.pagebutton

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.arch.flow.hide
import app.arch.flow.isValidEmail
import app.arch.flow.isValidUrl
import app.arch.flow.onClick
import app.arch.flow.show
import app.arch.flow.showKeyboard
import app.arch.flow.toFlagEmoji
import app.auth.callbacks.CountryPickerListener
import app.binding.PageEditBinding
import app.models.ButtonElement
import app.models.PageElement
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide
import pelvinia.ColorAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class CreatePageButtonDialog : InjectableDialogBase() {
    /**
     * The type, value, label, icon and title of this element drive every branch in onViewCreated
     * and validateInput; a null element or type falls through to the link/URL handling.
     */
    @JvmField var buttonElement: ButtonElement? = null
    /**
     * Set only when editing an existing element; when it is present, the fields are prefilled from
     * it and the locale-based default country code is skipped.
     */
    var pageElement: PageElement? = null

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PageEditBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return PageEditBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each handler receives the dialog or the binding itself and reaches the views through it.
        binding.tvCancel.onClick(DismissDialogAction(this))
        binding.tvDone.onClick(SaveButtonClickAction(this))
        binding.edtLink.onFocusChangeListener = ClearLinkFocusListener(this)
        binding.edtName.onFocusChangeListener = ClearFocusListener(this)
        binding.edtLink.addTextChangedListener(ButtonTextWatcher(this))
        binding.edtName.addTextChangedListener(LabelTextWatcher(this))
        binding.tvSelectCountryCode.onClick(OpenCountryDialogAction(this))
        binding.imgClearLink.onClick(ClearLinkTextAction(binding))
        binding.imgClear.onClick(ClearLabelTextAction(binding))
        binding.imgCustomTheme.onClick(ShowConfirmDialogAction(this))
        // Results under REQUEST_SELECT_COUNTRY from child fragments go to CountryPickerListener,
        // which is tied to the view lifecycle so it stops when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_SELECT_COUNTRY",
            viewLifecycleOwner,
            CountryPickerListener(this)
        )
        // Read after the listeners are attached, so the setText calls below already fire the text
        // watchers.
        buttonElement = arguments?.getParcelable("button_element")
        pageElement = arguments?.getParcelable("page_element")

        pageElement?.let {
            // An existing page element's button overrides the one from the button_element
            // argument.
            buttonElement = it.button
            if (buttonElement?.type == "PHONE") {
                // A stored value like "(+84)912345678" splits on ")" into "(+84" and "912345678";
                // dropping the first two characters leaves "84" as countryCode. Any exception
                // here, including the !! below when no entry matches, skips filling both fields.
                try {
                    val phoneNumber =
                        buttonElement?.value?.split(")")?.getOrNull(1)
                    val countryCode = buttonElement?.value?.split(")")?.getOrNull(0)?.substring(2)

                    // Entries end with a space and the two-letter region; the last match wins
                    val codePlusCountryCode =
                        resources.getStringArray(R.array.country_codes).lastOrNull {
                            it.substring(0, it.length - 3) == countryCode
                        }

                    // The last two characters of the matched entry are the region, which is turned
                    // into a flag emoji and shown beside the code.
                    binding.tvSelectCountryCode.text = getString(
                        R.string.prefix_country_code, codePlusCountryCode?.substring(
                            codePlusCountryCode!!.length - 2
                        )?.toFlagEmoji(), countryCode
                    )
                    binding.edtLink.setText(phoneNumber)
                } catch (e: Exception) {

                }
            } else {
                binding.edtLink.setText(buttonElement?.value ?: "")
            }
        }
        // Waits 200 ms before focusing the link field and opening the keyboard, so this runs after
        // the rest of onViewCreated has finished.
        lifecycleScope.launch {
            delay(200)
            binding.edtLink.requestFocus()
            binding.edtLink.showKeyboard()
        }

        binding.edtName.setText(buttonElement?.label ?: "")
        // Social links show their icon and title instead of the theme colour picker.
        if (buttonElement?.type == "SOCIAL_LINK") {
            binding.groupTheme.hide()
            binding.tvTitleButton.show()
            binding.imgButton.show()
            val requestManager = Glide.with(requireContext())
            requestManager.load(buttonElement?.icon)
                .into(binding.imgButton)
            binding.tvTitleButton.text = buttonElement?.title
        } else {
            binding.groupTheme.show()
        }
        if (buttonElement?.type == "PHONE") {
            binding.edtLink.setHint(R.string.hint_edt_phone_button)
            binding.edtLink.inputType = InputType.TYPE_CLASS_PHONE
            binding.tvSelectCountryCode.show()
            binding.tvTitle2.text = getString(R.string.number_phone_title)
            // New phone buttons default to the device locale's region: the first entry containing
            // it supplies the code, or an empty code if none does, while the flag always comes
            // from the locale.
            if (pageElement == null) {
                val countryCode =
                    Locale.getDefault().country
                val countryCodeEmoji = resources.getStringArray(R.array.country_codes).firstOrNull {
                    it.contains(countryCode)
                }
                val code = countryCodeEmoji?.substring(0, countryCodeEmoji.length - 3) ?: ""
                binding.tvSelectCountryCode.text = getString(
                    R.string.prefix_country_code,
                    countryCode.toFlagEmoji(), code
                )
            }
        } else {
            binding.edtLink.setHint(R.string.hint_edt_link_button)
            binding.tvSelectCountryCode.hide()
            binding.tvTitle2.text = getString(R.string.link)
        }
        if (buttonElement?.type == "EMAIL") {
            binding.tvExample.show()
        } else {
            binding.tvExample.hide()
        }
        // The adapter receives Color.WHITE plus the twelve theme colours, and each pick goes to
        // ColorSelectionHandler.
        val adapter = ColorAdapter(Color.WHITE, themeColors)
        adapter.onColorSelected = ColorSelectionHandler(this) as (Int) -> Unit
        binding.recyclerViewTheme.adapter = adapter
    }

    @JvmField val themeColors = listOf(
        Color.parseColor("#D24E27"),
        Color.parseColor("#EC9B39"),
        Color.parseColor("#EDC23D"),
        Color.parseColor("#408C55"),
        Color.parseColor("#368DE5"),
        Color.parseColor("#804AEF"),
        Color.parseColor("#F8CAC3"),
        Color.parseColor("#F7D2A1"),
        Color.parseColor("#FCE8A9"),
        Color.parseColor("#BCF1C8"),
        Color.parseColor("#C3E2FD"),
        Color.parseColor("#E0CFFD")
    )

    companion object {
        const val DEFAULT_MODE = 0
        // Requires binding to be set. For phone buttons, the text after the first "+" in the
        // country label is prefixed to the typed number before matching Patterns.PHONE, so the
        // check covers the full international number.
        @JvmStatic fun validateInput(dialog: CreatePageButtonDialog) {
            val binding = dialog.binding
            val inputText = binding.edtLink.text.toString()

            val isInputValid: Boolean
            val errorMessage: String

            val buttonType = dialog.buttonElement?.type
            if (buttonType == "EMAIL") {
                isInputValid = inputText.isValidEmail()
                errorMessage = dialog.getString(R.string.invalid_mail_title)
            } else if (buttonType == "PHONE") {
                val fullPhoneNumber =
                    binding.tvSelectCountryCode.text.toString().split("+").getOrNull(1)
                val completeInput = fullPhoneNumber + inputText
                isInputValid =
                    completeInput.isNotEmpty() && Patterns.PHONE.matcher(completeInput).matches()
                errorMessage = dialog.getString(R.string.invalid_phone_title)
            } else {
                isInputValid = inputText.isValidUrl()
                errorMessage = dialog.getString(R.string.invalid_link_title)
            }

            // Done needs both a valid target and a non-empty name; empty input keeps Done disabled
            // but hides the error instead of showing it.
            binding.tvDone.isEnabled = isInputValid && binding.edtName.text.toString().isNotEmpty()
            if (!isInputValid && inputText.isNotEmpty()) {
                binding.tvError.show()
                binding.tvError.text = errorMessage
            } else {
                binding.tvError.hide()
            }
        }
    }
}
