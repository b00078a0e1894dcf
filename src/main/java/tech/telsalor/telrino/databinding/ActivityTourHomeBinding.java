/*
 * Binds the activity_tour_home layout: inflate creates the view tree and passes it to bind, which
 * looks up eleven child views by id and either wraps them all or throws. Besides the root, it
 * exposes a ViewPager, two MaterialButtons, two plain Buttons, four dot ImageViews, a LinearLayout
 * and a ConstraintLayout. All references are final and set once in the private constructor, so a
 * binding never changes which views it points to.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import tech.telsalor.telrino.R;

/**
 * Instances exist only after every lookup in bind has succeeded, so none of the public fields is
 * ever null.
 */
public final class ActivityTourHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * imgTourDot1 through imgTourDot4 are separate fields rather than an array or list, so any
   * per-index handling must pick the field itself.
   */
  @NonNull
  public final ImageView imgTourDot1;

  @NonNull
  public final ImageView imgTourDot2;

  @NonNull
  public final ImageView imgTourDot3;

  @NonNull
  public final ImageView imgTourDot4;

  @NonNull
  public final ConstraintLayout navigationView;

  @NonNull
  public final ViewPager pager;

  /**
   * Parameter order must match the call at the end of bind. btnGetStarted and btnLogin share a
   * type, as do btnLeft and btnNext and the four dots, so a swap would still compile.
   */
  private ActivityTourHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetStarted, @NonNull Button btnLeft,
      @NonNull MaterialButton btnLogin, @NonNull Button btnNext, @NonNull LinearLayout buttonLayout,
      @NonNull ImageView imgTourDot1, @NonNull ImageView imgTourDot2,
      @NonNull ImageView imgTourDot3, @NonNull ImageView imgTourDot4,
      @NonNull ConstraintLayout navigationView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnLeft = btnLeft;
    this.btnLogin = btnLogin;
    this.btnNext = btnNext;
    this.buttonLayout = buttonLayout;
    this.imgTourDot1 = imgTourDot1;
    this.imgTourDot2 = imgTourDot2;
    this.imgTourDot3 = imgTourDot3;
    this.imgTourDot4 = imgTourDot4;
    this.navigationView = navigationView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params while returning
    // the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_tour_home, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order. If both btnLeft and pager were absent, id would hold
    // R.id.btnLeft at the break, and only that name would be reported.
    missingId: {
      id = R.id.btnGetStarted;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.imgTourDot1;
      ImageView imgTourDot1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTourDot1 == null) {
        break missingId;
      }

      id = R.id.imgTourDot2;
      ImageView imgTourDot2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTourDot2 == null) {
        break missingId;
      }

      id = R.id.imgTourDot3;
      ImageView imgTourDot3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTourDot3 == null) {
        break missingId;
      }

      id = R.id.imgTourDot4;
      ImageView imgTourDot4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTourDot4 == null) {
        break missingId;
      }

      id = R.id.navigationView;
      ConstraintLayout navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityTourHomeBinding((ConstraintLayout) rootView, btnGetStarted, btnLeft,
          btnLogin, btnNext, buttonLayout, imgTourDot1, imgTourDot2, imgTourDot3, imgTourDot4,
          navigationView, pager);
    }
    // Converts the failing id to its resource name, so the exception message shows an id name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
