package app.create.image

/** The Replace button's action once the media permission is granted: the image picker. */
typealias ReplaceImageAction = BooleanResultHandler
