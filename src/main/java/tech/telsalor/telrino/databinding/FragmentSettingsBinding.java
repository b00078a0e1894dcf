/*
 * Gathers the settings screen's rows, card, back button, image and text from
 * R.layout.fragment_settings into one holder of final references. inflate builds the tree and
 * calls bind, which searches rootView for nine children by id in the order they are declared. bind
 * stops at the first child that is missing; otherwise it passes them all to the private
 * constructor. The root ConstraintLayout is returned by getRoot and is also the frameLayout14
 * field. A missing child raises a NullPointerException carrying the id's resource name.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Same object as frameLayout14, so both refer to the outermost layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clManageAccount;

  @NonNull
  public final ConstraintLayout clNotificationSettings;

  @NonNull
  public final ConstraintLayout clResetPassword;

  @NonNull
  public final ConstraintLayout clUnitOfMeasurement;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final CardView cvSettings;

  @NonNull
  public final ConstraintLayout frameLayout14;

  @NonNull
  public final ImageButton ibBackFromSettings;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView49;

  /**
   * Private; bind is the only caller and passes only views it has found, so every field is
   * non-null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clManageAccount, @NonNull ConstraintLayout clNotificationSettings,
      @NonNull ConstraintLayout clResetPassword, @NonNull ConstraintLayout clUnitOfMeasurement,
      @NonNull ConstraintLayout constraintLayout6, @NonNull CardView cvSettings,
      @NonNull ConstraintLayout frameLayout14, @NonNull ImageButton ibBackFromSettings,
      @NonNull ImageView imageView4, @NonNull TextView textView49) {
    this.rootView = rootView;
    this.clManageAccount = clManageAccount;
    this.clNotificationSettings = clNotificationSettings;
    this.clResetPassword = clResetPassword;
    this.clUnitOfMeasurement = clUnitOfMeasurement;
    this.constraintLayout6 = constraintLayout6;
    this.cvSettings = cvSettings;
    this.frameLayout14 = frameLayout14;
    this.ibBackFromSettings = ibBackFromSettings;
    this.imageView4 = imageView4;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so placing the returned root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach; parent only shapes the root's layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The id resource is named cl_manage_account while the field is clManageAccount, so a
      // failure here reports cl_manage_account.
      id = R.id.cl_manage_account;
      ConstraintLayout clManageAccount = ViewBindings.findChildViewById(rootView, id);
      if (clManageAccount == null) {
        break missingId;
      }

      id = R.id.clNotificationSettings;
      ConstraintLayout clNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (clNotificationSettings == null) {
        break missingId;
      }

      id = R.id.clResetPassword;
      ConstraintLayout clResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (clResetPassword == null) {
        break missingId;
      }

      id = R.id.clUnitOfMeasurement;
      ConstraintLayout clUnitOfMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (clUnitOfMeasurement == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.cvSettings;
      CardView cvSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvSettings == null) {
        break missingId;
      }

      // frameLayout14 is the root itself, cast instead of looked up, so a root of another type
      // fails with ClassCastException before the later lookups run.
      ConstraintLayout frameLayout14 = (ConstraintLayout) rootView;

      id = R.id.ibBackFromSettings;
      ImageButton ibBackFromSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromSettings == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((ConstraintLayout) rootView, clManageAccount,
          clNotificationSettings, clResetPassword, clUnitOfMeasurement, constraintLayout6,
          cvSettings, frameLayout14, ibBackFromSettings, imageView4, textView49);
    }
    // id still holds the id whose lookup failed: if only imageView4 is absent, the seven earlier
    // lookups succeed and the message ends in id/imageView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
