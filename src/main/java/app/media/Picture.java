/*
 * Immutable picture record holding type, MIME type, description, dimensions, color depth and
 * count, and raw bytes. It can be read from a binary DataReader stream, sent through an Android
 * Parcel and written to an AuthSession.Writer. parse reads length-prefixed fields and pulls the
 * image bytes through readData in bounded chunks. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. equals and hashCode cover every field, and both
 * handle the byte array by content.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import listener.AuthSession;
import listener.ResultWrapper;
import listener.StringHelper;

import dispatch.DataReader;
import dispatch.DispatchConstants;

import hashing.HashHelper;

import text.CharsetHolder;

public final class Picture implements ResultWrapper.TypeAdapterFactory {

    public static final Parcelable.Creator<Picture> CREATOR = new Parcelable.Creator<Picture>() {

        @Override
        public Picture createFromParcel(Parcel in) {
            return new Picture(in);
        }

        @Override
        public Picture[] newArray(int size) {
            return new Picture[size];
        }
    };

    public final String description;
    public final int height;
    public final int colorDepth;
    public final int colorCount;
    public final byte[] data;
    public final String mimeType;
    public final int pictureType;
    public final int width;

    public Picture(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.data = data;
    }

    /**
     * Field order here mirrors writeToParcel; changing one without the other shifts every later
     * value.
     */
    public Picture(Parcel in) {
        this.pictureType = in.readInt();
        String mimeType = in.readString();
        int sdkVersion = DispatchConstants.version;
        this.mimeType = mimeType;
        this.description = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.colorDepth = in.readInt();
        this.colorCount = in.readInt();
        this.data = in.createByteArray();
    }

    /**
     * Layout read in order: type, MIME length then bytes, description length then string, width,
     * height, color depth, color count, then data length and data.
     */
    public static Picture parse(DataReader reader) {
        int pictureType = reader.readInt();
        int mimeTypeLength = reader.readInt();
        String mimeType = StringHelper.fromBytes(reader.readBytes(mimeTypeLength, CharsetHolder.charset));
        int descriptionLength = reader.readInt();
        String description = reader.readString(descriptionLength);
        int width = reader.readInt();
        int height = reader.readInt();
        int colorDepth = reader.readInt();
        int colorCount = reader.readInt();

        int dataLength = reader.readInt();
        byte[] data = readData(reader, dataLength);
        return new Picture(pictureType, mimeType, description, width, height, colorDepth, colorCount, data);
    }

    /**
     * A negative length is rejected, and zero gives an empty array without any read. For 20000
     * bytes the buffer is 8192, and three reads of 8192, 8192 and 3616 fill the output.
     */
    private static byte[] readData(DataReader reader, int length) {
        if (length < 0) {
            throw new IllegalArgumentException("Invalid picture data length: " + length);
        }
        // The buffer is capped at 8192 bytes, so a large declared length is not allocated in full
        // before any data has been read.
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] buffer = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            int count = Math.min(remaining, buffer.length);
            reader.readFully(buffer, 0, count);
            out.write(buffer, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Picture.class != obj.getClass()) {
            return false;
        }
        Picture Picture = (Picture) obj;
        // The byte array is compared by content, not by reference.
        return this.pictureType == Picture.pictureType
                && this.mimeType.equals(Picture.mimeType)
                && this.description.equals(Picture.description)
                && this.width == Picture.width
                && this.height == Picture.height
                && this.colorDepth == Picture.colorDepth
                && this.colorCount == Picture.colorCount
                && Arrays.equals(this.data, Picture.data);
    }

    @Override
    public int hashCode() {
        // Starts from 17*31; for pictureType 3 this gives 530*31 = 16430 before the MIME type is
        // mixed in.
        int hash = (pictureType + 527) * 31;
        hash = HashHelper.combine(mimeType, hash, 31);
        hash = ((((HashHelper.combine(description, hash, 31) + width) * 31 + height) * 31 + colorDepth) * 31 + colorCount) * 31;
        // Arrays.hashCode matches the content-based comparison in equals.
        return Arrays.hashCode(data) + hash;
    }

    @Override
    public String toString() {
        // Only the MIME type and description are shown; the image bytes and numeric fields are
        // left out.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pictureType);
        dest.writeString(this.mimeType);
        dest.writeString(this.description);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.colorDepth);
        dest.writeInt(this.colorCount);
        dest.writeByteArray(this.data);
    }

    @Override
    public void writeTo(AuthSession.Writer out) {
        // Only the raw bytes and picture type are passed on; the other fields are not written.
        out.write(data, pictureType);
    }
}
