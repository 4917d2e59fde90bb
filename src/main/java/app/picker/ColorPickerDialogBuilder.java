/*
 * Builds an AlertDialog around a color picker with optional alpha and brightness slide bars. The
 * constructor inflates the dialog layout, looks up seven required views and fails on the first
 * missing one. It then wires both slide bars back to the picker and installs a no-op color
 * listener. create reads the alphaEnabled, brightnessEnabled and sliderSpacing fields, so callers
 * must set them before calling it. create places the picker and the enabled bars into their
 * frames, sizes the bottom spacer, and builds the dialog.
 */
package app.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.jalnerex.android.obrerel.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import app.billing.DensityUtils;
import app.databinding.DialogBinding;
import app.viewbinding.ViewBindings;

public final class ColorPickerDialogBuilder extends AlertDialog.Builder {

  /**
   * Set only by a successful constructor run, so create can use it without a null check.
   */
  public DialogBinding binding;
  public ColorPickerView colorPickerView;
  /**
   * Both flags default to true and are read only in create.
   */
  public boolean alphaEnabled = true;
  public boolean brightnessEnabled = true;
  /**
   * Field initializers run after super(context), so getContext is already valid here; 10 dp
   * becomes the spacer height in pixels.
   */
  public int sliderSpacing = DensityUtils.dpToPx(getContext(), 10);

  public ColorPickerDialogBuilder(Context context) {
    super(context);

    // Inflates without attaching to a parent, because the root view is handed to the dialog later
    // through setView.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.colorpickerview_dialog_colorpicker, null, false);
    // id of the view looked up last, reported when it is missing
    int missingId = R.id.alphaSlideBar;
    // Each lookup is nested inside the previous success, so only the first absent view is
    // reported, through missingId.
    AlphaSlideBar alphaSlideBar = (AlphaSlideBar) ViewBindings.findChildViewById(R.id.alphaSlideBar, view);
    if (alphaSlideBar != null) {
      missingId = R.id.alphaSlideBarFrame;
      FrameLayout alphaSlideBarFrame = (FrameLayout) ViewBindings.findChildViewById(R.id.alphaSlideBarFrame, view);
      if (alphaSlideBarFrame != null) {
        missingId = R.id.brightnessSlideBar;
        BrightnessSlideBar brightnessSlideBar = (BrightnessSlideBar) ViewBindings.findChildViewById(R.id.brightnessSlideBar, view);
        if (brightnessSlideBar != null) {
          missingId = R.id.brightnessSlideBarFrame;
          FrameLayout brightnessSlideBarFrame = (FrameLayout) ViewBindings.findChildViewById(R.id.brightnessSlideBarFrame, view);
          if (brightnessSlideBarFrame != null) {
            missingId = R.id.colorPickerView;
            ColorPickerView pickerView = (ColorPickerView) ViewBindings.findChildViewById(R.id.colorPickerView, view);
            if (pickerView != null) {
              missingId = R.id.colorPickerViewFrame;
              FrameLayout colorPickerViewFrame = (FrameLayout) ViewBindings.findChildViewById(R.id.colorPickerViewFrame, view);
              if (colorPickerViewFrame != null) {
                missingId = R.id.space_bottom;
                Space spaceBottom = (Space) ViewBindings.findChildViewById(R.id.space_bottom, view);
                if (spaceBottom != null) {
                  // The root is cast to ScrollView, so a layout with a different root type fails
                  // here with a ClassCastException.
                  this.binding = new DialogBinding((ScrollView) view, alphaSlideBar, alphaSlideBarFrame,
                      brightnessSlideBar, brightnessSlideBarFrame, pickerView, colorPickerViewFrame, spaceBottom);
                  this.colorPickerView = pickerView;

                  // reset bindings
                  this.colorPickerView.x = alphaSlideBar;
                  this.colorPickerView.x.p = this.colorPickerView;
                  this.colorPickerView.x.d();
                  if (this.colorPickerView.getPreferenceName() != null) {
                    this.colorPickerView.x.setPreferenceName(this.colorPickerView.getPreferenceName());
                  }
                  this.colorPickerView.y = binding.brightnessSlideBar;
                  this.colorPickerView.y.p = this.colorPickerView;
                  this.colorPickerView.y.d();
                  if (this.colorPickerView.getPreferenceName() != null) {
                    this.colorPickerView.y.setPreferenceName(this.colorPickerView.getPreferenceName());
                  }

                  // Replaces any color listener with one that ignores every selection, so picks
                  // are reported only through the button listeners.
                  this.colorPickerView.setColorListener(new IgnoringColorListener());
                  super.setView(binding.rootView);
                  return;
                }
              }
            }
          }
        }
      }
    }
    // Example: the alpha bar exists but its frame does not, so missingId is still
    // alphaSlideBarFrame and the message names that resource.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Each of these overrides only delegates to super and returns this builder, which keeps call
   * chains working.
   */
  @Override
  public AlertDialog.Builder setPositiveButton(int textId,
                                               DialogInterface.OnClickListener listener) {
    super.setPositiveButton(textId, listener);
    return this;
  }

  @Override
  public AlertDialog.Builder setNegativeButton(int textId,
                                               DialogInterface.OnClickListener listener) {
    super.setNegativeButton(textId, listener);
    return this;
  }

  @Override
  public AlertDialog.Builder setView(View view) {
    super.setView(view);
    return this;
  }

  @Override
  public AlertDialog.Builder setTitle(CharSequence titleId) {
    super.setTitle(titleId);
    return this;
  }

  @NonNull
  @Override
  public AlertDialog create() {

    if (colorPickerView != null) {
      // Emptying the frame first means that if the picker already sits in this frame, it is
      // detached before being added again.
      binding.colorPickerViewFrame.removeAllViews();
      binding.colorPickerViewFrame.addView(colorPickerView);
      AlphaSlideBar alphaSlideBar = colorPickerView.getAlphaSlideBar();
      // There are three cases. An enabled bar that exists is moved into its frame and rewired. A
      // disabled bar empties the frame. An enabled bar that is missing leaves the frame as it is.
      if (alphaEnabled && alphaSlideBar != null) {
        binding.alphaSlideBarFrame.removeAllViews();
        binding.alphaSlideBarFrame.addView(alphaSlideBar);
        this.colorPickerView.x = alphaSlideBar;
        this.colorPickerView.x.p = colorPickerView;
        this.colorPickerView.x.d();
        if (colorPickerView.getPreferenceName() != null) {
          this.colorPickerView.x.setPreferenceName(colorPickerView.getPreferenceName());
        }
      } else if (!alphaEnabled) {
        binding.alphaSlideBarFrame.removeAllViews();
      }

      BrightnessSlideBar brightnessSlideBar = colorPickerView.getBrightnessSlider();
      if (brightnessEnabled && brightnessSlideBar != null) {
        binding.brightnessSlideBarFrame.removeAllViews();
        binding.brightnessSlideBarFrame.addView(brightnessSlideBar);
        this.colorPickerView.y = brightnessSlideBar;
        this.colorPickerView.y.p = colorPickerView;
        this.colorPickerView.y.d();
        if (colorPickerView.getPreferenceName() != null) {
          this.colorPickerView.y.setPreferenceName(colorPickerView.getPreferenceName());
        }
      } else if (!brightnessEnabled) {
        binding.brightnessSlideBarFrame.removeAllViews();
      }

      // The spacer is hidden only when both bars are off; otherwise it is shown with sliderSpacing
      // as its height.
      if (!alphaEnabled && !brightnessEnabled) {
        binding.spaceBottom.setVisibility(View.GONE);
      } else {
        binding.spaceBottom.setVisibility(View.VISIBLE);
        binding.spaceBottom.getLayoutParams().height = sliderSpacing;
      }
    }

    // Sets the root view again so the dialog shows the rearranged hierarchy.
    super.setView(binding.rootView);
    return super.create();
  }
}
