/*
 * Adapts the colour picker library's envelope listener so that implementers receive only a
 * ColorPickEvent.
 */
package app.colorpicker

import app.picker.ColorPickEvent
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

/** A colour chosen in the colour picker dialog, handed on as the app's ColorPickEvent. */
interface ColorPickListener : ColorEnvelopeListener {
    fun onColorPicked(event: ColorPickEvent)

    /**
     * The colour is passed on whatever the value of fromUser, so a selection made by the picker
     * itself also fires onColorPicked.
     */
    override fun onColorSelected(envelope: ColorEnvelope, fromUser: Boolean) = onColorPicked(ColorPickEvent(envelope.color))
}
