/*
 * Holds a page's id, title, thumbnail path, slug and element list, readable through
 * kotlinx.serialization and passed through a Parcel field by field in one fixed order.
 */
package app.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A link page: its title, thumbnail, the slug of its share link (".../<user>/pages/<slug>") and
 * its elements in order.
 */
@Serializable
data class Page(
    val id: String? = null,
    val title: String? = null,
    val thumbnailPath: String? = null,
    val slug: String? = null,
    val pageElements: List<PageElement>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    // The element list gets a presence flag and a count; createFromParcel reads the same order.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The four strings go first, in the order createFromParcel reads them; swapping two would
        // hand each value to the wrong field.
        out.writeString(id)
        out.writeString(title)
        out.writeString(thumbnailPath)
        out.writeString(slug)
        if (pageElements == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageElements.size)
            // Elements are written inline by each one's writeToParcel and read back through
            // PageElement.CREATOR, so both sides walk the same fields. Example: two elements write
            // 1, 2, then each element's fields.
            for (element in pageElements) element.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Page> {
        override fun createFromParcel(parcel: Parcel): Page {
            val id = parcel.readString()
            val title = parcel.readString()
            val thumbnailPath = parcel.readString()
            val slug = parcel.readString()
            // An empty list writes 1, 0 and reads back as an empty list, kept apart from null.
            val elements = if (parcel.readInt() == 0) null
            else List(parcel.readInt()) { PageElement.CREATOR.createFromParcel(parcel) }
            return Page(id, title, thumbnailPath, slug, elements)
        }

        override fun newArray(size: Int): Array<Page?> = arrayOfNulls(size)
    }
}
