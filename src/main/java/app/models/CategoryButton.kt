/*
 * Mirrors ButtonElement's parcel layout for a named category holding its own buttons: id, name,
 * then a flagged, sized list whose items are written and read by ButtonElement's own methods.
 */
package app.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalnerex.android.obrerel.data.models.CategoryButton")
data class CategoryButton(
    val id: String? = null,
    val name: String,
    var listButton: List<ButtonElement>? = null,
) : Parcelable {
    // Parcelable implementation
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        // presence flag, then size, then each element without per-item markers
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<ButtonElement>(size).apply {
                // Each button may in turn read its own categories, so recursion depth follows how
                // deeply the data is nested.
                repeat(size) { add(ButtonElement.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        writeString(id)
        // Name is non-null, and the parcel constructor asserts it with !!, so a parcel holding
        // null at this position throws NullPointerException on reading.
        writeString(name)
        val list = listButton
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            for (button in list) {
                button.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryButton> =
            object : Parcelable.Creator<CategoryButton> {
                override fun createFromParcel(parcel: Parcel): CategoryButton =
                    CategoryButton(parcel)

                override fun newArray(size: Int): Array<CategoryButton?> =
                    arrayOfNulls(size)
            }
    }
}
