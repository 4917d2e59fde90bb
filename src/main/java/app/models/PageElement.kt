/*
 * Holds one page element's optional fields and makes them both kotlinx-serializable and passable
 * through an Android Parcel. writeToParcel and createFromParcel must visit the fields in the same
 * order, since a Parcel carries no field names. Each nested object is preceded by an int flag: 0
 * means null, and 1 means its own fields follow.
 */
package app.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PageElement(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    val content: String? = null,
    val link: String? = null,

    val button: ButtonElement? = null,
    val productId: String? = null,
    val imageSize: ImageSize? = null,
    val imageLink: ImageLink? = null,
    val thumbnailPath: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(type)
            writeString(title)
            writeString(content)
            writeString(link)

            // Button
            if (button == null) writeInt(0) else {
                // The flag is written before the nested fields so the reader can learn whether the
                // object exists before it tries to read it.
                writeInt(1); button.writeToParcel(out, flags)
            }

            // productId
            writeString(productId)

            // imageSize
            if (imageSize == null) writeInt(0) else {
                writeInt(1); imageSize.writeToParcel(out, flags)
            }

            // imageLink
            if (imageLink == null) writeInt(0) else {
                writeInt(1); imageLink.writeToParcel(out, flags)
            }

            // thumbnailPath
            writeString(thumbnailPath)
        }
    }

    companion object CREATOR : Parcelable.Creator<PageElement> {
        override fun createFromParcel(parcel: Parcel): PageElement {
            val id = parcel.readString()
            val type = parcel.readString()
            val title = parcel.readString()
            val content = parcel.readString()
            val link = parcel.readString()



            // A read out of step with the write order shifts every field after it, so each field
            // is read in the order it was written.
            val button = if (parcel.readInt() == 0) null else ButtonElement.CREATOR.createFromParcel(parcel)
            val productId = parcel.readString()

            val imageSize = if (parcel.readInt() == 0) null else ImageSize.CREATOR.createFromParcel(parcel)
            val imageLink = if (parcel.readInt() == 0) null else ImageLink.CREATOR.createFromParcel(parcel)
            val thumbnailPath = parcel.readString()

            // Arguments are positional and follow the constructor's declared order.
            return PageElement(id, type, title, content, link, button, productId, imageSize, imageLink, thumbnailPath)
        }
        override fun newArray(size: Int): Array<PageElement?> = arrayOfNulls(size)
    }
}
