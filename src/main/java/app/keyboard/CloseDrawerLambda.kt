package app.keyboard

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.binding.KeyboardBinding
import com.jalnerex.android.obrerel.service.KeyboardService

internal class CloseDrawerLambda(private val service: KeyboardService, private val binding: KeyboardBinding) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // When the board list is empty the tap does nothing, so an empty drawer is never opened.
        if (service.boardList.isNotEmpty()) {
            val drawerLayout = binding.drawerLayout
            // Drawer attached to the start edge
            val drawerView = drawerLayout.d(Gravity.START)
                ?: throw IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(Gravity.START))
            // Opens the start-edge drawer. If no drawer view has that gravity, the line above
            // throws instead.
            drawerLayout.o(drawerView)
        }
    }
}
