package app.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data fields serialize through kotlinx.serialization under a fixed serial name, and they also
 * pass between components through the hand-written Parcelable methods below.
 */
@Serializable
@SerialName("com.jalnerex.android.obrerel.data.models.Board")
data class Board(
    val id: String? = null,
    val isFolder: Boolean? = null,
    val level: Int? = null,
    val url: String? = null,
    var title: String? = null,
    val coverPath: String? = null,
    val products: ArrayList<Product>? = null,
    var isHide: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order. createFromParcel must read them in exactly this
     * order, with the same presence flags, or every later value is misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // A nullable value takes a presence int first. Null writes just 0, false writes 1 then 0,
        // and true writes 1 then 1.
        if (isFolder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFolder) 1 else 0)
        }


        if (level == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(level)
        }

        out.writeString(url)
        out.writeString(title)
        out.writeString(coverPath)
        // A non-null list writes 1, then its size, then each Product in turn. So an empty list
        // writes 1 then 0 and reads back empty, not null.
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(out, flags)
            }
        }

        out.writeInt(if (isHide) 1 else 0)

    }

    companion object CREATOR : Parcelable.Creator<Board> {
        override fun createFromParcel(parcel: Parcel): Board {
            val id = parcel.readString()
            // The second readInt runs only when the flag is non-zero, which mirrors the single int
            // written for null.
            val isFolder = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val level = if (parcel.readInt() == 0) null else parcel.readInt()
            val url = parcel.readString()
            val title = parcel.readString()
            val coverPath = parcel.readString()
            val products: ArrayList<Product>? = if (parcel.readInt() == 0) {
                null
            } else {
                val productsLength = parcel.readInt()
                ArrayList<Product>(productsLength).apply {
                    for (i in 0 until productsLength) {
                        add(Product.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val isHide = parcel.readInt() != 0
            return Board(id, isFolder, level, url, title, coverPath, products, isHide)
        }

        override fun newArray(size: Int): Array<Board?> {
            return arrayOfNulls(size)
        }
    }

}
