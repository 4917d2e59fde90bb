/*
 * Carries a menu row's ordinal through a Parcel. writeToParcel writes the ordinal as a single int,
 * and CREATOR reads it back.
 */
package app.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A row of an action menu; [ordinal] is the ordinal of the ActionMenuItem it stands for. Parcelable,
 * as the menu sheet gets its rows in its arguments.
 */
data class BoardItem(val ordinal: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoardItem> = object : Parcelable.Creator<BoardItem> {
            // Reads the single int that writeToParcel writes, so the two must stay in step if more
            // fields are added.
            override fun createFromParcel(parcel: Parcel): BoardItem = BoardItem(parcel.readInt())

            override fun newArray(size: Int): Array<BoardItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the row holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ordinal)
    }
}
