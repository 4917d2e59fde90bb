/*
 * Product is a record of optional fields that can be sent through kotlinx.serialization or an
 * Android Parcel. For a Parcel, writeToParcel writes the fields in a fixed order and CREATOR reads
 * them back in that same order, so the two must change together.
 */
package app.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalnerex.android.obrerel.data.models.Product")
data class Product(
    val id: String? = null,
    val thumbnailPath: String? = null,
    val type: String? = null,
    val content: String? = null,
    val title: String? = null,
    val link: String? = null,
    val folderBoardId: String? = null,

    val imageSize: ImageSize? = null,
    var isSelected: Boolean? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(thumbnailPath)
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeString(title)
        parcel.writeString(link)
        parcel.writeString(folderBoardId)
        // Parcel ints cannot hold null, so each nullable non-string field gets a 0/1 presence
        // marker, and the value follows only after a 1.
        if (imageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageSize.writeToParcel(parcel, flags)
        }
        // The local copy lets the mutable property smart-cast to Boolean below.
        val isSelected = this.isSelected
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false becomes 1 then 0, while null is a single 0.
            parcel.writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                // Fields are read by position, so reordering either side shifts every later field.
                return Product(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ImageSize.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
