/*
 * Returning false makes ImageDecoder throw the DecodeException for incomplete or faulty images
 * instead of returning partial output.
 */
package imagedecode;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

public final class PartialImageIgnorer implements ImageDecoder.OnPartialImageListener {
   @Override
   public final boolean onPartialImage(@NonNull final ImageDecoder.DecodeException exception) {
      return false;
   }
}
