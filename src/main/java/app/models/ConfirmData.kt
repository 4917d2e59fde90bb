/*
 * Carries a confirm dialog's title, description, button string resources and optional image
 * resource, and lets it pass through a Parcel. writeToParcel writes the fields in a fixed order,
 * and ConfirmDataCreator, exposed as CREATOR, reads them back in that same order, so the two must
 * change together.
 */
package app.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Data class to show confirm dialog info
 */
data class ConfirmData(
    val title: String,
    val description: String,
    @StringRes val titleActionAllow: Int,
    @StringRes val titleActionCancel: Int,
    @DrawableRes val resourceImage: Int? = null,
) : Parcelable {
    /** The form whose callers name the two buttons positiveButton and negativeButton. */
    constructor(title: String, description: String, positiveButton: Int, negativeButton: Int) :
        this(title, description, titleActionAllow = positiveButton, titleActionCancel = negativeButton, resourceImage = null)

    companion object {
        // @JvmField exposes CREATOR as a static field named CREATOR, which is where Android looks
        // for a Parcelable's creator.
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmData> = ConfirmDataCreator()
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
            writeString(description)
            writeInt(titleActionAllow)
            writeInt(titleActionCancel)
            // Presence flag for the optional image, followed by its value
            if (resourceImage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(resourceImage)
            }
        }
    }

    class ConfirmDataCreator : Parcelable.Creator<ConfirmData> {
        override fun createFromParcel(parcel: Parcel): ConfirmData {
            // Reads in write order, taking the presence flag before the optional image. For
            // example, 1 then 42 gives resourceImage 42, and 0 gives null.
            return ConfirmData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ConfirmData?> {
            return arrayOfNulls(size)
        }
    }
}
