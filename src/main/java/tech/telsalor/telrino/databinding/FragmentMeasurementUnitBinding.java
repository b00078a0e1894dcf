/*
 * Binds the fragment_measurement_unit layout, the unit-of-measurement screen: metric and imperial
 * choices, save, back and a progress bar, to typed fields.
 * inflate builds the tree and passes its root to bind, which finds each view by id and throws with
 * the first missing id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * Gives final typed access to nine views of the fragment_measurement_unit tree: a Button, an
 * ImageButton, a ProgressBar, two RadioButtons and four TextViews. The binding only holds
 * references; it sets no listeners and does nothing itself to make the two RadioButtons mutually
 * exclusive. Instances exist only through bind, so every field is non-null.
 */
public final class FragmentMeasurementUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveUnitOfMeasurement;

  @NonNull
  public final ImageButton ibBackFromMeasurementUnit;

  @NonNull
  public final ProgressBar pbUnitOfMeausremenet;

  @NonNull
  public final RadioButton rbImperialSystem;

  @NonNull
  public final RadioButton rbMetricSystem;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView59;

  /**
   * Parameter order matches bind's lookup order; the private constructor means bind's checks are
   * the only way in.
   */
  private FragmentMeasurementUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveUnitOfMeasurement, @NonNull ImageButton ibBackFromMeasurementUnit,
      @NonNull ProgressBar pbUnitOfMeausremenet, @NonNull RadioButton rbImperialSystem,
      @NonNull RadioButton rbMetricSystem, @NonNull TextView textView24,
      @NonNull TextView textView49, @NonNull TextView textView54, @NonNull TextView textView59) {
    this.rootView = rootView;
    this.btnSaveUnitOfMeasurement = btnSaveUnitOfMeasurement;
    this.ibBackFromMeasurementUnit = ibBackFromMeasurementUnit;
    this.pbUnitOfMeausremenet = pbUnitOfMeausremenet;
    this.rbImperialSystem = rbImperialSystem;
    this.rbMetricSystem = rbMetricSystem;
    this.textView24 = textView24;
    this.textView49 = textView49;
    this.textView54 = textView54;
    this.textView59 = textView59;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasurementUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached and without LayoutParams derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasurementUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.fragment_measurement_unit, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; a null parent with attachToParent true makes this throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasurementUnitBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps to the throw after this block, carrying the failed id in id.
    missingId: {
      id = R.id.btnSaveUnitOfMeasurement;
      Button btnSaveUnitOfMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUnitOfMeasurement == null) {
        break missingId;
      }

      id = R.id.ibBackFromMeasurementUnit;
      ImageButton ibBackFromMeasurementUnit = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromMeasurementUnit == null) {
        break missingId;
      }

      id = R.id.pbUnitOfMeausremenet;
      ProgressBar pbUnitOfMeausremenet = ViewBindings.findChildViewById(rootView, id);
      if (pbUnitOfMeausremenet == null) {
        break missingId;
      }

      id = R.id.rbImperialSystem;
      // Each RadioButton is checked separately; any group they may belong to is not looked up or
      // held by this binding.
      RadioButton rbImperialSystem = ViewBindings.findChildViewById(rootView, id);
      if (rbImperialSystem == null) {
        break missingId;
      }

      id = R.id.rbMetricSystem;
      RadioButton rbMetricSystem = ViewBindings.findChildViewById(rootView, id);
      if (rbMetricSystem == null) {
        break missingId;
      }

      id = R.id.textView24;
      // The four TextViews are checked last, so a missing one is only reported after all five
      // views above were found.
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      // All nine views are present at this point; the cast of rootView to ConstraintLayout is the
      // one check left and throws ClassCastException on other root types.
      return new FragmentMeasurementUnitBinding((ConstraintLayout) rootView,
          btnSaveUnitOfMeasurement, ibBackFromMeasurementUnit, pbUnitOfMeausremenet,
          rbImperialSystem, rbMetricSystem, textView24, textView49, textView54, textView59);
    }
    // If rbMetricSystem is the first missing view, id equals R.id.rbMetricSystem and the message
    // reads Missing required view with ID: <package>:id/rbMetricSystem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
