/*
 * Binds the activity_trial_expired layout, a LinearLayout root holding an image button and a
 * regular button, to typed fields. The constructor is private, so a binding comes only from bind,
 * directly or through the inflate overloads. bind returns one only when both buttons are present.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_trial_expired: the close button and the upgrade button.
 */
public final class ActivityTrialExpiredBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final AppCompatImageButton imgClose;

	@NonNull
	public final AppCompatButton btnUpgrade;

	private ActivityTrialExpiredBinding(@NonNull LinearLayout rootView,
			@NonNull AppCompatImageButton imgClose, @NonNull AppCompatButton btnUpgrade) {
		this.rootView = rootView;
		this.imgClose = imgClose;
		this.btnUpgrade = btnUpgrade;
	}

	/**
	 * Narrows the return type to LinearLayout, so callers get the concrete root without casting.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityTrialExpiredBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates without attaching; the parent, when given, provides layout parameters. It receives
	 * the view through addView only if attachToParent is true.
	 */
	@NonNull
	public static ActivityTrialExpiredBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_trial_expired, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityTrialExpiredBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// Lookups run in field order, imgClose then btnUpgrade. The first null breaks out with id
		// still set to that view's id, which becomes the resource name in the exception message.
		missingId: {
			id = R.id.imgClose;
			AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
			if (imgClose == null) {
				break missingId;
			}

			id = R.id.btnUpgrade;
			AppCompatButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
			if (btnUpgrade == null) {
				break missingId;
			}

			return new ActivityTrialExpiredBinding((LinearLayout) rootView, imgClose, btnUpgrade);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
