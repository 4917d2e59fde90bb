/*
 * Groups the Android runtime permissions a feature needs, each group as one shared instance
 * holding its permission strings. Recording, Media and Ids.PAGE_ELEMENT are aliases for existing
 * instances rather than new groups, so Media and Ids.PAGE_ELEMENT are the same object.
 */
package app.permission;

import android.os.Build;

import org.jetbrains.annotations.NotNull;

public abstract class PremiumFeature {
    /**
     * The constructor stores the given array without copying, so the array passed in is the one
     * callers read.
     */
    @NotNull
    public final String[] permissions;

    public PremiumFeature(String[] permissions) {
        super();
        this.permissions = permissions;
    }

    public static final class AudioPermissionGroup extends PremiumFeature {
        @NotNull
        public static final AudioPermissionGroup INSTANCE;

        static {
            INSTANCE = new AudioPermissionGroup();
        }

        public AudioPermissionGroup() {
            super(new String[]{"android.permission.RECORD_AUDIO"});
        }
    }

    public static final class CameraPermissionGroup extends PremiumFeature {
        @NotNull
        public static final CameraPermissionGroup INSTANCE;

        static {
            INSTANCE = new CameraPermissionGroup();
        }

        public CameraPermissionGroup() {
            super(new String[]{"android.permission.CAMERA"});
        }
    }

    public static final class LocationPermissionGroup extends PremiumFeature {
        @NotNull
        public static final LocationPermissionGroup INSTANCE;

        static {
            INSTANCE = new LocationPermissionGroup();
        }

        public LocationPermissionGroup() {
            // Both precise and approximate location are listed, so callers get two strings for
            // this group.
            super(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        }
    }

    public static final class PremiumFeatureIds extends PremiumFeature {
        @NotNull
        public static final PremiumFeatureIds INSTANCE;

        static {
            INSTANCE = new PremiumFeatureIds();
        }

        /**
         * For the shared INSTANCE the choice is made when the class initializes: on a device
         * reporting SDK 34 the array holds READ_MEDIA_IMAGES, on SDK 30 WRITE_EXTERNAL_STORAGE.
         */
        public PremiumFeatureIds() {
            // API 33 and above ask for media access instead of storage access
            super(new String[]{Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                    : "android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    /** The screens' names for the groups: recording asks for the microphone, media for the images. */
    @NotNull
    public static final PremiumFeature Recording = AudioPermissionGroup.INSTANCE;

    @NotNull
    public static final PremiumFeature Media = PremiumFeatureIds.INSTANCE;

    /** The media-permission group under the name the page editor's add actions use. */
    public static final class Ids {
        @NotNull
        public static final PremiumFeature PAGE_ELEMENT = PremiumFeatureIds.INSTANCE;
    }
}
