/*
 * Builds a keyboard layout in memory, as rows of keys with pixel positions and sizes, either by
 * parsing a keyboard XML resource or by laying out a string of characters in a grid. Sizes cascade
 * downward: the Keyboard element sets the keyboard's gaps, each Row reads those as its defaults,
 * and each Key takes its defaults from its Row. DimensionReader turns each size attribute into
 * pixels. The parser adds up x across keys and y across rows, keeping the widest row as width and
 * the total row height as height.
 */
package com.jalnerex.android.obrerel.service

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.util.Xml
import com.jalnerex.android.obrerel.R
import org.xmlpull.v1.XmlPullParser

class Keyboard {
    object DimensionReader {
        fun readDimension(
            a: TypedArray, index: Int, base: Int, defValue: Int
        ): Int {
            // A missing attribute gives defValue, and a dimension is converted to pixels. A
            // fraction is scaled by base, so with base 1080 a value of 10% gives round(108.0) =
            // 108. Any other type also gives defValue.
            val result: Int = when (val value = a.peekValue(index)) {
                null -> defValue
                else -> when (value.type) {
                    TypedValue.TYPE_DIMENSION -> a.getDimensionPixelOffset(index, defValue)
                    TypedValue.TYPE_FRACTION -> Math.round(
                        a.getFraction(
                            index, base, base, defValue.toFloat()
                        )
                    )
                    else -> defValue
                }
            }
            return result
        }
    }

    class Key {
        var height = 0
        var width = 0
        var gap = 0
        var x = 0
        var y = 0
        var edgeFlags = 0
        var icon: Drawable? = null
        var label: CharSequence = ""
        var popupText: CharSequence? = null
        var popupResId = 0
        var repeatable = false
        var modifier = false
        var sticky = false
        val keyboard: Keyboard
        var code = 0

        /**
         * Defaults come from the row: its horizontalGap serves as the key width and its
         * verticalGap as the key gap.
         */
        constructor(hosting: Row) {
            keyboard = hosting.keyboard
            height = hosting.rowHeight
            width = hosting.horizontalGap
            gap = hosting.verticalGap
        }

        constructor(
            res: Resources, hosting: Row, x: Int, y: Int, parser: XmlResourceParser?
        ) : this(hosting) {
            this.x = x
            this.y = y
            var a = res.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.KeyboardDimensions)
            width = DimensionReader.readDimension(
                a, 1, keyboard.displayWidth, hosting.horizontalGap
            )
            height = hosting.rowHeight
            gap = DimensionReader.readDimension(
                a, 0, keyboard.displayWidth, hosting.verticalGap
            )
            // The gap sits to the left of the key, so with keyX 0 and gap 10 the key starts at x
            // 10.
            this.x += gap
            a.recycle()
            a = res.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.KeyboardKey)
            code = a.getInt(0, 0)
            popupText = a.getText(5)
            popupResId = a.getResourceId(6, 0)
            modifier = false
            sticky = a.getBoolean(1, false)
            edgeFlags = a.getInt(2, 0)
            val dr = a.getDrawable(3)
            icon = dr
            // A Drawable draws nothing until it has bounds, so the icon is sized to its intrinsic
            // width and height.
            dr?.setBounds(0, 0, dr.intrinsicWidth, dr.intrinsicHeight)
            label = a.getText(4) ?: ""
            a.getString(7)
            // A non-empty label replaces the code with its first character unless the code is -2
            // or -1, so label "a" with code 0 gives 97; an empty label keeps the attribute's code.
            if (label.isNotEmpty()) {
                if (code != -2 && code != -1) {
                    code = label[0].code
                }
            }
            a.recycle()
        }
    }

    class Row {
        var rowHeight = 0
        var horizontalGap = 0
        var verticalGap = 0
        val keyboard: Keyboard
        val keys = ArrayList<Key>()

        constructor(hosting: Keyboard) {
            keyboard = hosting
        }

        constructor(res: Resources, hosting: Keyboard, parser: XmlResourceParser?) {
            keyboard = hosting
            val a = res.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.KeyboardDimensions)
            horizontalGap = DimensionReader.readDimension(
                a, 1, keyboard.displayWidth, keyboard.horizontalGap
            )
            // Row height comes from the key_height dimension scaled by heightScale, not from the
            // keyboard's keyHeight; 48 px at scale 1.0 gives 48.
            rowHeight = (res.getDimension(R.dimen.key_height) * keyboard.heightScale).toInt()
            verticalGap = DimensionReader.readDimension(
                a, 0, keyboard.displayWidth, keyboard.verticalGap
            )
            a.recycle()
        }
    }

    val displayWidth: Int
    var keyHeight = 0
    var horizontalGap = 0
    var verticalGap = 0
    var heightScale = 1.0f
    var height = 0
    var width = 0
    val rows: MutableList<Row> = ArrayList()
    val keys: MutableList<Key>? = ArrayList()
    var keyCount = 0
    var mode = 1

    constructor(context: Context, xmlId: Int, mode: Int) {
        this.mode = mode
        val parser = context.resources.getXml(xmlId)
        val res = context.resources
        displayWidth = res.displayMetrics.widthPixels
        // One tenth of the display width is the fallback key width, for example 108 px on a 1080
        // px screen, used until a Keyboard element supplies its own.
        horizontalGap = displayWidth / 10
        keyHeight = horizontalGap
        verticalGap = 0
        var keyX = 0
        var keyY = 0
        var keyGap: Int
        var currentRow: Row? = null
        var currentKey: Key? = null
        var isInsideRow = false
        var isInsideKey = false
        try {
            myloop@ while (true) {
                val event = parser.next()
                if (event == XmlPullParser.END_DOCUMENT) {
                    break
                }
                if (event == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "Keyboard" -> {
                            // The Keyboard element resets the gaps that every Row reads as
                            // defaults, so it has to come before the rows.
                            val a = res.obtainAttributes(
                                Xml.asAttributeSet(parser), R.styleable.KeyboardDimensions
                            )
                            horizontalGap = DimensionReader.readDimension(
                                a, 1, displayWidth, displayWidth / 10
                            )
                            keyHeight = res.getDimension(R.dimen.key_height).toInt()
                            verticalGap = DimensionReader.readDimension(a, 0, displayWidth, 0)
                            a.recycle()
                        }
                        "Row" -> {
                            isInsideRow = true
                            keyX = 0
                            currentRow = Row(res, this, parser)
                            rows.add(currentRow)
                        }
                        "Key" -> {
                            isInsideKey = true
                            // A Key element must come after a Row element, since the key takes its
                            // defaults from currentRow.
                            currentKey = Key(res, currentRow!!, keyX, keyY, parser)
                            keys!!.add(currentKey)
                            // The action key's icon depends on the input mode.
                            if (currentKey.code == KEYCODE_DONE) {
                                // Modes 2 and 5 give the backspace icon, mode 3 the search icon,
                                // and mode 4 or any other value the enter icon.
                                currentKey.icon = context.resources.getDrawable(
                                    when (mode) {
                                        2 -> R.drawable.ic_backspace
                                        3 -> R.drawable.ic_baseline_search
                                        4 -> R.drawable.ic_enter
                                        5 -> R.drawable.ic_backspace
                                        else -> R.drawable.ic_enter
                                    }    , context.theme)
                            }
                            currentRow!!.keys.add(currentKey)
                        }
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    // The key case is checked first, so a key's end tag only advances x; the row's
                    // own end tag then moves y down by the row height.
                    if (isInsideKey) {
                        isInsideKey = false
                        keyGap = currentKey!!.width + currentKey.gap
                        keyX += keyGap
                        // Ten keys of width 108 and gap 0 end at keyX 1080, so width becomes 1080
                        // if no earlier row was wider.
                        if (keyX > width) {
                            width = keyX
                        }
                    } else if (isInsideRow) {
                        isInsideRow = false
                        keyY += currentRow!!.rowHeight
                    }
                }
            }
        } catch (e: Exception) {
        }
        height = keyY
    }

    // Lays out the characters as keys, at most nine per row.
    constructor(context: Context, layoutResourceId: Int, characters: CharSequence, keyWidth: Int) : this(
        context, layoutResourceId, 0
    ) {
        // The delegated constructor has already parsed the layout, which sets the keyHeight and
        // verticalGap used for every character row here.
        val length = characters.length
        var x = 0
        var y = 0
        val start = 0
        width = 0
        var row = Row(this)
        row.rowHeight = keyHeight
        // Key(row) reads the row's horizontalGap as its width, so setting it to keyWidth sizes
        // every character key.
        row.horizontalGap = keyWidth
        row.verticalGap = verticalGap
        heightScale = 1.0f
        var pos = start
        var cntPerRow = 0
        val maxColumns = 9
        while (pos < length) {
            val c = characters[pos]
            // The key takes its size from the row before a possible wrap below; the new row gets
            // the same keyWidth and verticalGap, so the values agree.
            val key = Key(row)
            // Wrapping happens before the tenth character: twenty characters give rows of 9, 9 and
            // 2, with y ending at 2 * keyHeight.
            if (cntPerRow >= maxColumns) {
                // Start of another row
                cntPerRow = 0
                y += keyHeight
                rows.add(row)
                row = Row(this)
                row.rowHeight = keyHeight
                row.horizontalGap = keyWidth
                row.verticalGap = verticalGap
                x = 0
            }
            val keyList = row.keys
            key.x = x
            key.y = y
            key.label = c.toString()
            key.code = c.toInt()
            cntPerRow++
            x += key.width + key.gap
            keys!!.add(key)
            keyList.add(key)
            if (x > width) {
                width = x
            }
            pos++
        }
        // The last row is added only after the loop, and height counts it: twenty characters give
        // 3 * keyHeight, while an empty string gives one empty row and a height of keyHeight.
        height = y + keyHeight
        rows.add(row)
    }

    companion object {
        private const val KEYCODE_DONE = -4
    }
}
