package app.pagebutton

import app.arch.flow.toHexColor
import app.picker.ColorPickEvent
import app.colorpicker.ColorPickListener
import pelvinia.ColorAdapter

/**
 * When a custom color is picked, clears the preset selection in the dialog's color list by setting
 * index -1 and refreshing it, then stores the picked color, converted by toHexColor, on the
 * dialog's buttonElement if one is present.
 */
class ColorPickedListener(
    private val fragment: app.pagebutton.CreatePageButtonDialog
) : ColorPickListener{
    override fun onColorPicked(event: ColorPickEvent) {
        with(fragment) {
            (binding.colorRecycler.adapter as? ColorAdapter)?.apply {
                selectedIndex = -1
                notifyDataSetChanged()
            }

            buttonElement?.color = event.hexColor.toHexColor()
        }
    }

}
