/*
 * Handles the created product resource. It logs a content-create event typed YOUTUBE or LINK from
 * the fragment's arguments, counts the creation, clears the board's unsaved flag, publishes the
 * product under "product_change" and then navigates back.
 */
package createlink

import android.os.Bundle
import android.os.Parcelable

import androidx.activity.ComponentActivity
import androidx.fragment.app.setFragmentResult

import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity

import app.models.Product

import app.network.auth.Resource

class CreateProductSuspend(private val fragment: CreateLinkFragment) : Function1<Resource<Product>, Unit> {
     override operator fun invoke(resource: Resource<Product>) {
        val type = fragment.getArguments()?.getString("type");

        fragment.analyticsTracker?.logContentCreate(if (type == "YOUTUBE") "YOUTUBE" else "LINK");

        fragment.viewModel.incrementCreateCount()

        ( fragment.activity as? BoardActivity)?.hasUnsavedChanges =
            false
        // resource.data is put as is, so a null value reaches listeners as a null new_product.
        val result = Bundle().apply {
            putParcelable("new_product", resource.data as Parcelable?)
        }

        fragment.setFragmentResult("product_change", result)
        (fragment.activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
}
