package app.keyboard

import android.view.Gravity
import android.view.View
import app.binding.KeyboardBinding
import com.jalnerex.android.obrerel.service.KeyboardService

internal class CloseDrawerLambda(private val service: KeyboardService, private val binding: KeyboardBinding) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // When the board list is empty the tap does nothing, so an empty drawer is never opened.
        if (service.boardList.isNotEmpty()) {
            val drawerLayout = binding.drawerLayout
            // Opens the start-edge drawer. If no drawer view has that gravity, this throws
            // IllegalArgumentException instead.
            drawerLayout.openDrawer(Gravity.START)
        }
    }
}
