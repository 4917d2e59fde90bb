package app.blocks

/**
 * Matching is exact and case-sensitive; any unrecognised string, including lowercase names, falls
 * back to TEXT.
 */
fun String.parseBlockType(): BlockType = when (this) {
    "HEADLINE" -> BlockType.HEADLINE
    "TEXT" -> BlockType.TEXT
    "PARAGRAPH" -> BlockType.PARAGRAPH
    "LINK" -> BlockType.LINK
    "BUTTON" -> BlockType.BUTTON
    "IMAGE" -> BlockType.IMAGE
    "VIDEO" -> BlockType.VIDEO
    "YOUTUBE" -> BlockType.YOUTUBE
    "PDF" -> BlockType.PDF
    else -> BlockType.TEXT
}
