/*
 * Switches an ImageDecoder to its low-RAM policy, favoring less memory over quality.
 */
package imagedecode;

import android.graphics.ImageDecoder;

public final class DecoderMemoryPolicy {
   public static void setLowMemoryPolicy(final ImageDecoder decoder) {
      decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
   }
}
