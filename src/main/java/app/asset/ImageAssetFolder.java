/*
 * Records an image folder, an asset map and the application Context of the View that hosts a
 * drawable. The Context is null when the callback is not a View.
 */
package app.asset;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import anim.ImageAsset;

import java.util.Map;

public final class ImageAssetFolder {
  public final Map<String, ImageAsset> imageAssets;
  public final Context context;
  public final String imagesFolder;
  public final static Object lock = new Object();


  public ImageAssetFolder(Drawable.Callback callback, String imagesFolder,
      Map<String, ImageAsset> imageAssets) {
    // Non-empty folders get a trailing slash: "images" becomes "images/", while "images/", null
    // and "" are kept as given.
    if (!TextUtils.isEmpty(imagesFolder) &&
        imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
      imagesFolder += '/';
    }
    this.imagesFolder = imagesFolder;
    this.imageAssets = imageAssets;

    // Without a view there is no context to load images from
    if (!(callback instanceof View)) {
      context = null;
      return;
    }

    // Stores the application context taken from the view's context, not the view's own context.
    context = ((View) callback).getContext().getApplicationContext();
  }

}
