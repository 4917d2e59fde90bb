/*
 * Drives the screen where the user enters an emailed one-time code: it shows the email passed in
 * the arguments, wires the back, continue, resend and text-change events to their handlers, and
 * focuses the code field. A 30-second resend countdown starts in onViewCreated and is cancelled in
 * onDestroyView. The countdown's callbacks write to the view binding, so they must only run while
 * the view exists. Verification and resend logic live in the handlers and in authViewModel, which
 * also serves as the screen's base view model.
 */
package app.auth.callbacks

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.flow.attachKeyboardDismissDefault
import app.arch.flow.focusAndShowKeyboard
import app.arch.flow.onClick
import app.auth.fragmentViewBinding
import com.jalnerex.android.obrerel.R
import app.binding.FragmentOtpBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.jalnerex.android.obrerel.ui.auth.AuthViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.callbacks.BaseViewModel

class OTPFragment : OtpHiltFragment() {

    val binding: FragmentOtpBinding
            by fragmentViewBinding(this, FragmentOtpBinding::bind)


    val authViewModel: AuthViewModel by viewModels()


    var email: String = ""

    companion object {
        /**
         * Thirty seconds in total, ticking once per second.
         */
        private const val COUNTDOWN_TIME  = 30 * 1000L
        private const val COUNTDOWN_INTEVEL = 1000L
        private const val KEYBOARD_DELAY = 500L
    }

    val resendTimer          = object : CountDownTimer(COUNTDOWN_TIME, COUNTDOWN_INTEVEL) {
        override fun onFinish() {
            binding.tvResendCode.text   = getString(R.string.resend_code)
            binding.tvResendCode.isEnabled = true
        }
        override fun onTick(millisUntilFinished: Long) {
            // Integer division shows whole seconds left, so 29500 ms displays "29", and the link
            // stays disabled until onFinish re-enables it.
            binding.tvResendCode.text   = (millisUntilFinished / 1000).toString()
            binding.tvResendCode.isEnabled = false
        }
    }

    val otpLauncher = registerForActivityResult(StartActivityForResult(), ResultHandler(this))

    override val viewModel: BaseViewModel get() = authViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, pending ticks would write through the binding after its view is gone.
        resendTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "email" argument yields an empty string, not null.
        email = arguments?.getString("email").orEmpty()
        activity?.attachKeyboardDismissDefault(binding.root)
        resendTimer.start()
        binding.tvEmail.text     = email

        binding.imgBack.onClick             { this.onClearFocus() }
        binding.btnContinue.onClick         { this.eventVerifyOTPClicked() }
        binding.tvResendCode.onClick        { this.onResendOtp() }
        binding.edtOTP.addTextChangedListener{ this.onOtpChanged() }

        // Focus the code field and open the keyboard once the view has settled
        lifecycleScope.launch {
            // The keyboard request waits half a second and is cancelled with the lifecycle scope.
            delay(KEYBOARD_DELAY)
            requireActivity().focusAndShowKeyboard(binding.edtOTP)
        }
    }

}
