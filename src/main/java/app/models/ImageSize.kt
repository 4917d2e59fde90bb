/*
 * Holds an optional width and height that kotlinx.serialization reads by field name and a Parcel
 * carries, with a null side coming back as null.
 */
package app.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Pixel size of an uploaded image, as the upload answer gives it; either side may be unknown.
 */
@Serializable
data class ImageSize(
    val width: Int? = null,
    val height: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    // Each nullable side gets a 0/1 presence flag, read back in the same order by createFromParcel.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: width 640 and no height write 1, 640, 0. A width of 0 writes 1, 0, so a zero
        // side stays distinct from a missing one.
        if (width == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(width) }
        if (height == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(height) }
    }

    companion object CREATOR : Parcelable.Creator<ImageSize> {
        override fun createFromParcel(parcel: Parcel): ImageSize {
            // Each flag must be read before its value, in the writer's order; a mismatch would
            // shift every later read.
            val width = if (parcel.readInt() == 0) null else parcel.readInt()
            val height = if (parcel.readInt() == 0) null else parcel.readInt()
            return ImageSize(width, height)
        }

        override fun newArray(size: Int): Array<ImageSize?> = arrayOfNulls(size)
    }
}
