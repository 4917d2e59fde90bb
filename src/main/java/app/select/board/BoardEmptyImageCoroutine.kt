/*
 * Sets the fragment's empty-state image from a loaded board resource.
 */
package app.select.board

import app.models.Board
import app.network.auth.Resource
import com.jalnerex.android.obrerel.R

class BoardEmptyImageCoroutine(private val resource: Resource<Board>, private val fragment: SelectBoardItemFragment) {
    fun invokeSuspend() {
        fragment.binding.emptyImage.setImageResource(
            if (resource.data?.isFolder == true) { 
                R.drawable.ic_folder_empty
            } else R.drawable.ic_product_empty
        )
    }
}
