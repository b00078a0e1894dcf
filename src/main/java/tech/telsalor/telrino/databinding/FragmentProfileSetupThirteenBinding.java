/*
 * Binds the fragment_profile_setup_thirteen layout: a FrameLayout root plus a button, an image, a
 * label and a ConstraintLayout. Both inflate overloads end in bind. bind resolves the four
 * children by id in turn and creates the binding only if all are present; otherwise it throws,
 * naming the first absent one.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentProfileSetupThirteenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final ImageView imgProfileSetupThirteen;

  @NonNull
  public final TextView lblBabyNameAndGender;

  @NonNull
  public final ConstraintLayout profileSetupOneLayout;

  /**
   * Private, so instances come only from bind with non-null views; the fields are final and never
   * reassigned.
   */
  private FragmentProfileSetupThirteenBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGetStarted, @NonNull ImageView imgProfileSetupThirteen,
      @NonNull TextView lblBabyNameAndGender, @NonNull ConstraintLayout profileSetupOneLayout) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.imgProfileSetupThirteen = imgProfileSetupThirteen;
    this.lblBabyNameAndGender = lblBabyNameAndGender;
    this.profileSetupOneLayout = profileSetupOneLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupThirteenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupThirteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root instead of the parent;
    // attaching, when requested, happens through parent.addView before bind runs, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_setup_thirteen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupThirteenBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    // spotless:off
    int id;
    missingId: {
      // The id constant is btn_get_started while the field is btnGetStarted; a failure message
      // shows the resource entry name, not the field name.
      id = R.id.btn_get_started;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.imgProfileSetupThirteen;
      ImageView imgProfileSetupThirteen = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSetupThirteen == null) {
        break missingId;
      }

      id = R.id.lblBabyNameAndGender;
      TextView lblBabyNameAndGender = ViewBindings.findChildViewById(rootView, id);
      if (lblBabyNameAndGender == null) {
        break missingId;
      }

      id = R.id.profileSetupOneLayout;
      ConstraintLayout profileSetupOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupOneLayout == null) {
        break missingId;
      }

      // Reached only if all four lookups returned views; the FrameLayout cast is the last thing
      // that can fail.
      return new FragmentProfileSetupThirteenBinding((FrameLayout) rootView, btnGetStarted,
          imgProfileSetupThirteen, lblBabyNameAndGender, profileSetupOneLayout);
    }
    // id keeps the value of the lookup that broke out, so the message names the first absent view
    // in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // spotless:on
  }
}
