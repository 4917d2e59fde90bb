/*
 * Holds font lookup maps and the AssetManager of the View that hosts a drawable. When the callback
 * is not a View, it logs a warning and leaves assets null.
 */
package app.asset;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import common.Pair;

import java.util.HashMap;

import log.Logger;

public final class FontAssetManager {

  public final Pair<String> fontFamilies = new Pair<>();
  public final HashMap fontMap = new HashMap<>();
  public final HashMap fontCache = new HashMap<>();
  public final AssetManager assets;
  public String defaultFontFileExtension = ".ttf";

  public FontAssetManager(Drawable.Callback callback) {
    if (!(callback instanceof View)) {
      Logger.warning("LottieDrawable must be inside of a view for images to work.");
      // Callers must cope with a null AssetManager whenever the drawable is not attached to a
      // View.
      assets = null;
      return;
    }

    assets = ((View) callback).getContext().getAssets();
  }
}
