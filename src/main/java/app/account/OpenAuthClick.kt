package app.account

import android.view.View
import com.jalnerex.android.obrerel.ui.auth.AuthActivity
import app.arch.flow.startActivity

class OpenAuthClick(private val fragment: AccountFragment) : Function1<View, Unit> {
    override fun invoke(v: View) {
        val context = fragment.requireActivity()
        // Started plainly without a launcher, so no result comes back to this fragment.
        startActivity(context, AuthActivity::class.java)
    }
}
