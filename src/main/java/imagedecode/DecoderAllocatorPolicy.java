/*
 * Forces an ImageDecoder to decode into software memory instead of a hardware bitmap.
 */
package imagedecode;

import android.graphics.ImageDecoder;

public final class DecoderAllocatorPolicy {
   public static void setSoftwareAllocator(final ImageDecoder decoder) {
      decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
   }
}
