package app.callbacks2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import billing.BillingStateListener
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import events.Dispatcher
import app.models.Product
import youtube.EditYoutubeFragment

class ProductListener(private val owner: Any) : Dispatcher.Listener, FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val fragment = owner as EditYoutubeFragment
        // A missing "product_update" key leaves product null and the title view gets null text.
        val product = bundle.getParcelable<Product>("product_update")
        fragment.product = product
        fragment.getBinding().tvTitle.setText(fragment.product?.title)
        val resultBundle = Bundle()
        resultBundle.putParcelable("product_update", fragment.product)
        // The updated product is passed on under "update_product" for this fragment's own result
        // listener.
        fragment.setFragmentResult("update_product", resultBundle)
        val activity = fragment.activity
        if (activity is BoardActivity) {
            activity.hasUnsavedChanges = false
        }
        val activity2 = fragment.activity
        (activity2 as? BoardActivity)?.clearBoardOnExit = true
    }

    override fun invoke(callback: Any) {
        // Only works when owner is a ProductResultHolder; the fragment result path needs an
        // EditYoutubeFragment.
        val holder = owner as ProductResultHolder
        (callback as BillingStateListener.Callback).onProduct(holder.item)
    }
}
