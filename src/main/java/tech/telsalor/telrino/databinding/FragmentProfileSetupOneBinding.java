/*
 * Keeps direct references to the six views of the fragment_profile_setup_one layout. inflate
 * builds the tree and passes its root to bind, which looks up each view in order. bind throws,
 * naming the first id that has no view, instead of returning an incomplete instance.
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

public final class FragmentProfileSetupOneBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to FrameLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final ImageView imgProfileOne;

  @NonNull
  public final TextView lblBabyNameAndGender;

  @NonNull
  public final ConstraintLayout profileSetupOneLayout;

  @NonNull
  public final TextView setUpLater;

  @NonNull
  public final TextView textView6;

  private FragmentProfileSetupOneBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGetStarted, @NonNull ImageView imgProfileOne,
      @NonNull TextView lblBabyNameAndGender, @NonNull ConstraintLayout profileSetupOneLayout,
      @NonNull TextView setUpLater, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.imgProfileOne = imgProfileOne;
    this.lblBabyNameAndGender = lblBabyNameAndGender;
    this.profileSetupOneLayout = profileSetupOneLayout;
    this.setUpLater = setUpLater;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is this layout's root. It is added
    // to parent below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_setup_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // set to the missing view.
    missingId: {
      // Underscore ids map to camel-case fields: btn_get_started becomes btnGetStarted, and
      // set_up_later becomes setUpLater.
      id = R.id.btn_get_started;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.imgProfileOne;
      ImageView imgProfileOne = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileOne == null) {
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

      id = R.id.set_up_later;
      TextView setUpLater = ViewBindings.findChildViewById(rootView, id);
      if (setUpLater == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast fails if rootView is not a
      // FrameLayout.
      return new FragmentProfileSetupOneBinding((FrameLayout) rootView, btnGetStarted, imgProfileOne,
          lblBabyNameAndGender, profileSetupOneLayout, setUpLater, textView6);
    }
    // For example, if btn_get_started is missing, the first check breaks at once, the message ends
    // in id/btn_get_started, and none of the other five ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
