/*
 * Holds typed references to the fragment_profile_setup_three layout's FrameLayout root and six
 * children, including a Spinner and an AppCompatTextView. Inflation always passes through bind,
 * which looks the children up one by one. The binding is built only when none is missing;
 * otherwise a NullPointerException names the first absent id. No state is kept beyond the final
 * view references.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentProfileSetupThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSaveProfileThree;

  @NonNull
  public final ImageView imgProfileThree;

  /**
   * This screen's label field is lblBabyNameAndGender2, bound from R.id.lblBabyNameAndGender2, not
   * the lblBabyNameAndGender id used by the other profile-setup bindings here.
   */
  @NonNull
  public final TextView lblBabyNameAndGender2;

  @NonNull
  public final ConstraintLayout profileSetupFiveLayout;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final AppCompatTextView vaccinationsNote;

  private FragmentProfileSetupThreeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSaveProfileThree, @NonNull ImageView imgProfileThree,
      @NonNull TextView lblBabyNameAndGender2, @NonNull ConstraintLayout profileSetupFiveLayout,
      @NonNull Spinner spCountry, @NonNull AppCompatTextView vaccinationsNote) {
    this.rootView = rootView;
    this.btnSaveProfileThree = btnSaveProfileThree;
    this.imgProfileThree = imgProfileThree;
    this.lblBabyNameAndGender2 = lblBabyNameAndGender2;
    this.profileSetupFiveLayout = profileSetupFiveLayout;
    this.spCountry = spCountry;
    this.vaccinationsNote = vaccinationsNote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's layout attributes get no
    // parent LayoutParams to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_setup_three, parent, false);
    // Only a non-null parent may be paired with a true flag; the view is added before bind, so a
    // failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupThreeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    // spotless:off
    int id;
    // Order is btn_save_profile_three, imgProfileThree, lblBabyNameAndGender2,
    // profileSetupFiveLayout, spCountry, vaccinationsNote. For example, with only vaccinationsNote
    // absent, five lookups succeed and the message names that last id.
    missingId: {
      id = R.id.btn_save_profile_three;
      Button btnSaveProfileThree = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfileThree == null) {
        break missingId;
      }

      id = R.id.imgProfileThree;
      ImageView imgProfileThree = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileThree == null) {
        break missingId;
      }

      id = R.id.lblBabyNameAndGender2;
      TextView lblBabyNameAndGender2 = ViewBindings.findChildViewById(rootView, id);
      if (lblBabyNameAndGender2 == null) {
        break missingId;
      }

      id = R.id.profileSetupFiveLayout;
      ConstraintLayout profileSetupFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupFiveLayout == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = ViewBindings.findChildViewById(rootView, id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.vaccinationsNote;
      AppCompatTextView vaccinationsNote = ViewBindings.findChildViewById(rootView, id);
      if (vaccinationsNote == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has succeeded, so a root of another type
      // fails here with a ClassCastException instead of the missing-view message.
      return new FragmentProfileSetupThreeBinding((FrameLayout) rootView, btnSaveProfileThree,
          imgProfileThree, lblBabyNameAndGender2, profileSetupFiveLayout, spCountry,
          vaccinationsNote);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the id
    // within the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // spotless:on
  }
}
