/*
 * Returns the voice screen to its tap-to-record state when invoked: the title text is disabled,
 * the record button and its hint are shown, and the playback view is hidden.
 */
package app.create.voice

import app.arch.flow.hide
import app.arch.flow.show
import app.binding.FragmentCreateVoiceBinding
import com.jalnerex.android.obrerel.R

class VoiceRecordViewsReset(private val binding: FragmentCreateVoiceBinding) : () -> Unit {
    override fun invoke() {
        with(binding) {
            titleText.isEnabled = false
            with(imgTap) {
                setBackgroundResource(R.drawable.ic_voice_record)
                show()
            }
            tvTapHint.show()
            voicePlaybackView.hide()
        }
    }

}
