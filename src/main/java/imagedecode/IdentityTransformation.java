/*
 * Pass-through l_2 implementation shared as INSTANCE: a writes nothing into the MessageDigest, and
 * b returns the given resource unchanged whatever width and height are asked for.
 */
package imagedecode;

import androidx.annotation.NonNull;

import e8.l_2;

import g8.w_2;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements l_2<T> {
   public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

   @Override
   public final void a(@NonNull final MessageDigest messageDigest) {
   }

   @Override
   @NonNull
   public final w_2 b(@NonNull final com.bumptech.glide.g_2 context, @NonNull final w_2 resource, final int outWidth, final int outHeight) {
      return resource;
   }
}
