/*
 * Carries an IntentSender, an optional fill-in Intent, flags and a flags mask across a Parcel.
 * writeToParcel writes sender, intent, flags and flagsMask in that order, and CREATOR reads them
 * back in the same order, so the two methods must change together.
 */
package intents

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
class IntentSenderParcel(
    val sender: IntentSender,
    val intent: Intent?,
    val flags: Int,
    val flagsMask: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(sender, flags)
        dest.writeParcelable(intent, flags)
        // this.flags is the stored property, not the writeToParcel parameter of the same name.
        dest.writeInt(this.flags)
        dest.writeInt(flagsMask)
    }

    companion object CREATOR : Parcelable.Creator<IntentSenderParcel> {
        override fun createFromParcel(inParcel: Parcel): IntentSenderParcel {
            return IntentSenderParcel(
                inParcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader) as IntentSender,
                inParcel.readParcelable<Intent>(Intent::class.java.classLoader),
                inParcel.readInt(),
                inParcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IntentSenderParcel?> {
            return arrayOfNulls(size)
        }
    }
}
