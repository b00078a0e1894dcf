/*
 * Binds the six views of the fragment_profile_setup_five layout, rooted in a FrameLayout, to final
 * typed fields. inflate builds the view tree and passes its root to bind, which looks up each id
 * in a fixed order and either returns a binding whose fields are all non-null or throws naming the
 * first missing id.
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

/**
 * An instance refers to one view tree only; calling bind on another root gives a separate
 * instance.
 */
public final class FragmentProfileSetupFiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOneBaby;

  @NonNull
  public final Button btnThreeBabies;

  @NonNull
  public final Button btnTwoBabies;

  @NonNull
  public final ImageView imgProfileFive;

  @NonNull
  public final TextView lblBabyNameAndGender;

  /**
   * Found through R.id.profileSetupFiveLayout, the same id the eight-screen binding looks up in
   * its own layout.
   */
  @NonNull
  public final ConstraintLayout profileSetupFiveLayout;

  /**
   * Private so that only bind can create a binding, and only after every lookup has succeeded.
   */
  private FragmentProfileSetupFiveBinding(@NonNull FrameLayout rootView, @NonNull Button btnOneBaby,
      @NonNull Button btnThreeBabies, @NonNull Button btnTwoBabies,
      @NonNull ImageView imgProfileFive, @NonNull TextView lblBabyNameAndGender,
      @NonNull ConstraintLayout profileSetupFiveLayout) {
    this.rootView = rootView;
    this.btnOneBaby = btnOneBaby;
    this.btnThreeBabies = btnThreeBabies;
    this.btnTwoBabies = btnTwoBabies;
    this.imgProfileFive = imgProfileFive;
    this.lblBabyNameAndGender = lblBabyNameAndGender;
    this.profileSetupFiveLayout = profileSetupFiveLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, while a non-null
    // parent still supplies LayoutParams. Attaching, when asked, is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_setup_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupFiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id changes before each lookup, a break leaves it on the first missing view in this
    // order, e.g. R.id.btnThreeBabies when only btnOneBaby was found.
    missingId: {
      id = R.id.btnOneBaby;
      Button btnOneBaby = ViewBindings.findChildViewById(rootView, id);
      if (btnOneBaby == null) {
        break missingId;
      }

      id = R.id.btnThreeBabies;
      Button btnThreeBabies = ViewBindings.findChildViewById(rootView, id);
      if (btnThreeBabies == null) {
        break missingId;
      }

      id = R.id.btnTwoBabies;
      Button btnTwoBabies = ViewBindings.findChildViewById(rootView, id);
      if (btnTwoBabies == null) {
        break missingId;
      }

      id = R.id.imgProfileFive;
      ImageView imgProfileFive = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileFive == null) {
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

      // The FrameLayout cast throws ClassCastException if the layout's root is some other type.
      return new FragmentProfileSetupFiveBinding((FrameLayout) rootView, btnOneBaby, btnThreeBabies,
          btnTwoBabies, imgProfileFive, lblBabyNameAndGender, profileSetupFiveLayout);
    }
    // Turns the numeric id of the missing view into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
