package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a WebView with a button and a plain TextView. No web settings are applied here.
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton button;

  @NonNull
  public final TextView text;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views as given; the WebView is not configured or loaded here.
   */
  public WebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton button, @NonNull TextView text, @NonNull WebView webView) {
    this.rootView = rootView;
    this.button = button;
    this.text = text;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
