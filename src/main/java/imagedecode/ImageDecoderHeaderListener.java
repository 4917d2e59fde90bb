/*
 * Configures an Android ImageDecoder once the image header is read, choosing the allocator, an
 * optional low-RAM policy, the target size and the target color space. The constructor copies the
 * requested size and several option values, so onHeaderDecoded, which the decoder calls, needs
 * nothing else.
 */
package imagedecode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;

import n8.n_2;
import n8.o_2;
import n8.t_2;

public final class ImageDecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
   public final boolean allowHardware;
   public final t_2 hardwareConfigState;
   public final e8.i_2 colorSpace;
   public final e8.b_2 decodeFormat;
   public final n_2 downsampleStrategy;
   public final int requestedHeight;
   public final int requestedWidth;

   public ImageDecoderHeaderListener(int requestedWidth, int requestedHeight, @NonNull e8.h_2 options) {
      // Fills the shared t_2.j under a lock on t_2.class the first time only, so every listener
      // uses the same instance.
      if (t_2.j == null) {
         synchronized (t_2.class) {
            if (t_2.j == null) {
               t_2.j = new t_2();
            }
         }
      }
      this.hardwareConfigState = t_2.j;
      this.requestedWidth = requestedWidth;
      this.requestedHeight = requestedHeight;
      this.decodeFormat = options.c(o_2.f);
      this.downsampleStrategy = options.c(n_2.f);
      e8.g_2<Boolean> hardwareOption = o_2.i;
      // A missing value counts as false, so hardware is allowed only when the option is present
      // and true.
      this.allowHardware = options.c(hardwareOption) != null && options.c(hardwareOption).booleanValue();
      this.colorSpace = options.c(o_2.g);
   }

   @Override
   public final void onHeaderDecoded(@NonNull ImageDecoder decoder, @NonNull ImageDecoder.ImageInfo info, @NonNull ImageDecoder.Source source) {
      if (this.hardwareConfigState.a(this.requestedWidth, this.requestedHeight, this.allowHardware, false)) {
         k4.o_2.b(decoder);
      } else {
         DecoderAllocatorPolicy.setSoftwareAllocator(decoder);
      }

      if (this.decodeFormat == e8.b_2.PREFER_RGB_565) {
         DecoderMemoryPolicy.setLowMemoryPolicy(decoder);
      }

      decoder.setOnPartialImageListener(new PartialImageIgnorer());
      Size size = info.getSize();
      int targetWidth = this.requestedWidth;
      // Integer.MIN_VALUE in either dimension means the source size is used: a 4000x3000 source
      // with 1000 by MIN_VALUE gives a 1000x3000 target.
      if (targetWidth == Integer.MIN_VALUE) {
         targetWidth = size.getWidth();
      }

      int requestedHeight = this.requestedHeight;
      int targetHeight = requestedHeight;
      if (requestedHeight == Integer.MIN_VALUE) {
         targetHeight = size.getHeight();
      }

      float scale = this.downsampleStrategy.b(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
      // Both sides get the same factor and are rounded: a factor of 0.25 on 4000x3000 gives
      // 1000x750.
      int scaledWidth = Math.round(size.getWidth() * scale);
      int scaledHeight = Math.round(size.getHeight() * scale);
      if (Log.isLoggable("ImageDecoder", 2)) {
         size.getWidth();
         size.getHeight();
      }

      decoder.setTargetSize(scaledWidth, scaledHeight);
      e8.i_2 preferredColorSpace = this.colorSpace;
      if (preferredColorSpace != null) {
         if (Build.VERSION.SDK_INT >= 28) {
            ColorSpace.Named named;
            // Display P3 is chosen only when it was requested and the image's own color space is
            // wide gamut; anything else gets sRGB, and nothing is set when no color space option
            // was given.
            if (preferredColorSpace == e8.i_2.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut()) {
               named = ColorSpace.Named.DISPLAY_P3;
            } else {
               named = ColorSpace.Named.SRGB;
            }

            decoder.setTargetColorSpace(ColorSpace.get(named));
         } else {
            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
         }
      }

   }
}
