/*
 * Carries one optional link string, which kotlinx.serialization reads and writes by field name and
 * a Parcel carries as a single string.
 */
package app.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Link attached to an image element of a page. Only carried along: nothing in the app reads it.
 */
@Serializable
data class ImageLink(
    val link: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null link is written as a null string and read back as null.
        out.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<ImageLink> {
        override fun createFromParcel(parcel: Parcel): ImageLink = ImageLink(parcel.readString())

        override fun newArray(size: Int): Array<ImageLink?> = arrayOfNulls(size)
    }
}
