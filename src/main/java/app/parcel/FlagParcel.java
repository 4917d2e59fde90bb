/*
 * Parcelable int flag set in which bit 2 always brings bit 1 with it. For example, 6 becomes 7, 2
 * becomes 3, and 4 stays 4. Parceling writes and reads one int.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagParcel implements Parcelable {

    public static final Parcelable.Creator<FlagParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reading goes back through the constructor, and because the rule is idempotent the
            // value read equals the value written.
            return new FlagParcel(parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new FlagParcel[size];
        }
    };
    public final int value;

    public FlagParcel(int rawValue) {
        // Bit 2 always implies bit 1.
        value = (rawValue & 2) != 0 ? rawValue | 1 : rawValue;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class is compared, so only another FlagParcel with the same normalized value
        // is equal.
        if (other != null && FlagParcel.class == other.getClass()) {
            return this.value == ((FlagParcel) other).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Using the value itself keeps equal instances' hash codes equal.
        return value;
    }

    @Override
    public final void writeToParcel(Parcel outParcel, int flags) {
        outParcel.writeInt(value);
    }
}
