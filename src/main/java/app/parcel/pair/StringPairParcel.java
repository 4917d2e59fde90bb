/*
 * Parcelable pair of strings. Storage and parceling live in StringPairBase, and CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package app.parcel.pair;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.StringPairBase;

public final class StringPairParcel extends StringPairBase {

    public static final Parcelable.Creator<StringPairParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new StringPairParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new StringPairParcel[size];
        }
    };

    /**
     * The base constructor reads the fields, and it must read them in the same order the base
     * writes them.
     */
    public StringPairParcel(Parcel parcel) {
        super(parcel);
    }

    public StringPairParcel(String first, String second) {
        super(first, second);
    }
}
