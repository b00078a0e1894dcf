/*
 * Gives typed access to the root FrameLayout and five child views of the
 * fragment_profile_setup_ten layout. inflate builds the tree and always routes it through bind.
 * bind finds each child by id and constructs the binding only when all five exist; otherwise it
 * throws, naming the first missing id. The object holds just these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentProfileSetupTenBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the incoming view to FrameLayout only after the
   * five lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSaveProfileTen;

  @NonNull
  public final ImageView imgProfileTen;

  @NonNull
  public final TextView lblBabyNameAndGender;

  @NonNull
  public final ConstraintLayout profileSetupFiveLayout;

  @NonNull
  public final Spinner spPrematureWeekss;

  private FragmentProfileSetupTenBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSaveProfileTen, @NonNull ImageView imgProfileTen,
      @NonNull TextView lblBabyNameAndGender, @NonNull ConstraintLayout profileSetupFiveLayout,
      @NonNull Spinner spPrematureWeekss) {
    this.rootView = rootView;
    this.btnSaveProfileTen = btnSaveProfileTen;
    this.imgProfileTen = imgProfileTen;
    this.lblBabyNameAndGender = lblBabyNameAndGender;
    this.profileSetupFiveLayout = profileSetupFiveLayout;
    this.spPrematureWeekss = spPrematureWeekss;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind searches the right tree;
    // the parent, if given, only supplies LayoutParams, and with attachToParent true it must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_profile_setup_ten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView has already happened here, so a bind failure leaves the root attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupTenBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    // spotless:off
    int id;
    // Lookups run btnSaveProfileTen, imgProfileTen, lblBabyNameAndGender, profileSetupFiveLayout,
    // then spPrematureWeekss; if the last two were both absent, only profileSetupFiveLayout's id
    // would be named.
    missingId: {
      id = R.id.btnSaveProfileTen;
      Button btnSaveProfileTen = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfileTen == null) {
        break missingId;
      }

      id = R.id.imgProfileTen;
      ImageView imgProfileTen = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileTen == null) {
        break missingId;
      }

      id = R.id.lblBabyNameAndGender;
      TextView lblBabyNameAndGender = ViewBindings.findChildViewById(rootView, id);
      if (lblBabyNameAndGender == null) {
        break missingId;
      }

      id = R.id.profileSetupFiveLayout;
      ConstraintLayout profileSetupFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupFiveLayout == null) {
        break missingId;
      }

      id = R.id.spPrematureWeekss;
      Spinner spPrematureWeekss = ViewBindings.findChildViewById(rootView, id);
      if (spPrematureWeekss == null) {
        break missingId;
      }

      return new FragmentProfileSetupTenBinding((FrameLayout) rootView, btnSaveProfileTen,
          imgProfileTen, lblBabyNameAndGender, profileSetupFiveLayout, spPrematureWeekss);
    }
    // id still holds the failed lookup's value here, because nothing reassigns it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // spotless:on
  }
}
