package app.blocks

import app.blocks.ElementType as BlockType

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

/** The same, in the function form that the element adapters call. */
@JvmName("parseBlockTypeOf")
fun parseBlockType(type: String): BlockType = type.parseBlockType()
