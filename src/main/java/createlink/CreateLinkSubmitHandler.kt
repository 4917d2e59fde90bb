/*
 * Submit action of the link screen: it reads the title and link fields and either updates the
 * fragment's existing product or, when there is none, creates one on the board named in the
 * arguments. Both paths build an UpdateProductRequest carrying the current thumbnail URL, get a
 * flow from the view model, attach a success and a failure handler, and collect it in the
 * fragment's lifecycle scope. The generic onSuccess overloads cast each success value to the
 * handler's parameter type before calling it.
 */
package createlink

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.arch.flow.onFailure
import app.arch.flow.onSuccess
import app.arch.flow.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import request.UpdateProductRequest
import createlink.UpdateProductErrorHandler as ProductUpdateErrorHandler

internal class CreateLinkSubmitHandler(
    private val fragment: CreateLinkFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val title = fragment.binding.edtTitle.text.toString()
        val description = fragment.binding.edtLink.text.toString()
        val product = fragment.product

        if (product != null) {
            // On the update path a missing board_id becomes an empty string, whereas the create
            // path below sends no request at all without one.
            val boardId = fragment.arguments?.getString("board_id").orEmpty()
            val request = UpdateProductRequest(
                type = fragment.product?.type,
                title = title,
                link = description,
                thumbnailPath = fragment.thumbnailUrl
            )
            val vm = fragment.viewModel

            val id = fragment.product?.id.orEmpty()

            val flow = vm.updateProduct(boardId, id, request)
            val notifier = ProductUpdateNotifier(fragment)

            val successFlow = onSuccess(notifier, flow)
            // The failure handler wraps the already success-wrapped flow, and launchIn starts
            // collection, which ends when the fragment's lifecycle scope is cancelled.
            onFailure(ProductUpdateErrorHandler(fragment), successFlow)
                .launchIn(fragment.lifecycleScope)
        } else {
            val boardId = fragment.arguments?.getString("board_id")
            if (boardId != null) {
                val request = UpdateProductRequest(
                    type = fragment.arguments?.getString("type"),
                    title = title,
                    link = description,
                    thumbnailPath = fragment.thumbnailUrl
                )

                val flow = fragment.viewModel.createProduct(boardId, request)
                val successFlow = onSuccess(CreateProductSuspend(fragment), flow)
                onFailure(CreateProductErrorHandler(fragment), successFlow)
                    .launchIn(fragment.lifecycleScope)
            }
        }
    }
}

/**
 * The (handler, flow) form for this screen's handlers, which read the product the flows emit
 * (`Resource<Product>`) where the flows are typed looser: each success value is handed on as read.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> onSuccess(action: suspend (T) -> Unit, flow: Flow<Result<*>>): Flow<Result<*>> =
    flow.onSuccess { value: Any? -> action(value as T) }

/**
 * Non-suspending counterpart of the overload above; the value is cast the same way before the
 * action runs.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> onSuccess(action: (T) -> Unit, flow: Flow<Result<*>>): Flow<Result<*>> =
    flow.onSuccess { value: Any? -> action(value as T) }
