package app.boardedit

import android.graphics.Color
import app.models.Board

/** The board's title under the name the edit screen reads. */
val Board.name: String? get() = title

/** A board's cover image: covers are uploaded images, so a board with a cover path has one. */
class BoardImage(val thumbnail: String?, val createdDate: String? = null)

/** The cover images the edit screen shows: the board's cover, when it has one. */
val Board.boardImages: List<BoardImage>? get() = coverPath?.let { listOf(BoardImage(it)) }

/** The colour behind an emoji cover: a board stores none, so none is drawn. */
val Board.color: Int get() = Color.TRANSPARENT
