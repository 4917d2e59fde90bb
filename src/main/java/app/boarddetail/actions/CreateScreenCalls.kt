package app.boarddetail.actions

import android.net.Uri
import app.board.createvideo.CreateVideoFragment
import app.create.image.CreateImageFragment
import app.models.Product
import board.pdf.CreatePdfFragment

// The create screens' newInstance in the named-argument forms that the board detail's pickers
// call; each hands on to the screen's own newInstance (a new item: no product).

/** The picked image's create screen for the board [contentId]. */
fun CreateImageFragment.Companion.newInstance(uri: Uri?, contentId: String?, contentType: String?) =
    newInstance(uri, contentId, null as Product?)

/** The picked video's create screen for the board [boardId]. */
fun CreateVideoFragment.Companion.newInstance(contentUri: Uri?, boardId: String?, product: Product?) =
    newInstance(contentUri, boardId, product)

/** The picked PDF's create screen for the board [boardId]. */
fun CreatePdfFragment.Companion.newInstance(contentUri: Uri?, boardId: String?, product: Product?) =
    newInstance(contentUri, boardId, product)
