/*
 * Models a button that can go through kotlinx.serialization or an Android Parcel, and whose
 * categories each hold further buttons, so parceling recurses between this class and
 * CategoryButton. The Parcel constructor must read in exactly the order writeToParcel writes:
 * seven strings, then the categories block. A change to either side, or to CategoryButton's
 * layout, must be matched in the others.
 */
package app.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalnerex.android.obrerel.data.models.ButtonElement")
data class ButtonElement(
    var label: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val iconSmall: String? = null,
    var color: String? = null,
    var value: String? = null,
    val type: String? = null,
    val categories: List<CategoryButton>? = null
) : Parcelable {
    // Parcelable implementation
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size, then each element without per-item markers
        if (parcel.readInt() == 0) {
            // A zero flag means categories was null when written, so null comes back as null and
            // not as an empty list.
            null
        } else {
            val size = parcel.readInt()
            ArrayList<CategoryButton>(size).apply {
                // Each category is read from the current parcel position, which only lines up if
                // writes used the same order and count.
                repeat(size) { add(CategoryButton.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        writeString(label)
        writeString(title)
        writeString(icon)
        writeString(iconSmall)
        writeString(color)
        writeString(value)
        writeString(type)
        val list = categories
        if (list == null) {
            writeInt(0)
        } else {
            // An empty list writes 1 then 0 and reads back as an empty list; two categories write
            // 1, 2, then both categories' fields back to back.
            writeInt(1)
            writeInt(list.size)
            for (category in list) {
                category.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonElement> =
            object : Parcelable.Creator<ButtonElement> {
                override fun createFromParcel(parcel: Parcel): ButtonElement =
                    ButtonElement(parcel)

                override fun newArray(size: Int): Array<ButtonElement?> =
                    arrayOfNulls(size)
            }
    }
}
