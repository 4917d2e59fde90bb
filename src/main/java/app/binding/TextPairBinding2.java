package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding over two text views with no separate container.
 */
public final class TextPairBinding2 implements ViewBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public TextPairBinding2(TextView firstText, TextView secondText) {
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * The first text view doubles as the root, so whatever is added or removed through getRoot acts
   * on that view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return firstText;
  }
}
