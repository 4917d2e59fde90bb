/*
 * Holds a user profile that can be converted with kotlinx.serialization, where fullName and
 * username use the JSON keys "name" and "userName", or passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order with the same presence flags. Adding or reordering a field therefore means changing both.
 */
package app.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalnerex.android.obrerel.data.models.User")
data class User(
    val id: String? = null,
    @SerialName("name")
    var fullName: String? = null,
    var email: String? = null,
    val role: String? = null,
    val isPremium: Boolean? = null,
    val createdAt: Long? = null,
    val updatedAt: Long? = null,
    var avatarPath: String? = null,
    @SerialName("userName")
    var username: String? = null,
) : Parcelable {

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // String fields are written as they are, because Parcel.writeString accepts null and
        // readString returns it.
        out.writeString(id)
        out.writeString(fullName)
        out.writeString(email)
        out.writeString(role)
        // For example, false writes 1 then 0, and null writes a single 0, so the reader takes the
        // second int only when the first one is not 0.
        isPremium?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
        createdAt?.let { out.writeInt(1); out.writeLong(it) } ?: out.writeInt(0)
        updatedAt?.let { out.writeInt(1); out.writeLong(it) } ?: out.writeInt(0)
        out.writeString(avatarPath)
        out.writeString(username)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // Arguments are positional and follow the constructor order, which matches the
                // write order above.
                return User(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
