/*
 * Keeps direct, non-null references to the views of the fragment_profile_setup_nine layout, mixing
 * platform widgets with an ArcView, a Guideline and a DotsIndicator. inflate builds the tree and
 * passes its root to bind, and bind may also be called on a tree that is already inflated. bind
 * checks eighteen ids in a fixed order and passes every view it finds to the private constructor.
 * The first id with no matching view stops the process with an exception that names it, so no
 * partly filled instance can exist.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.florent37.shapeofview.shapes.ArcView;

import tech.telsalor.telrino.R;
import tech.telsalor.telrino.views.DotsIndicator;

public final class FragmentProfileSetupNineBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to FrameLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup is generic, so the type of the receiving variable decides the cast. If the view
   * under this id is not an ArcView, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ArcView arcView;

  @NonNull
  public final Button back;

  @NonNull
  public final RadioGroup bornPrematureRadioGroup;

  /**
   * A Guideline is bound like any other view, so the layout must contain it or bind throws.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button btnSaveProfileNine;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imgProfileNine;

  @NonNull
  public final TextView lblPremQuestion;

  @NonNull
  public final TextView lblPrematureHeading;

  @NonNull
  public final TextView lblPrematureTitle;

  @NonNull
  public final LinearLayout llPrematureWeeks;

  /**
   * The profile setup four layout uses the same R.id. Each binding searches only under its own
   * root, so the two fields refer to different views.
   */
  @NonNull
  public final ConstraintLayout profileSetupFiveLayout;

  @NonNull
  public final ConstraintLayout profileSetupNestedLayout;

  @NonNull
  public final NestedScrollView profileSetupNineScrollview;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final Spinner spPrematureWeeks;

  /**
   * Private, so instances come only from bind, after all eighteen views have been found.
   */
  private FragmentProfileSetupNineBinding(@NonNull FrameLayout rootView,
      @NonNull ArcView arcView, @NonNull Button back, @NonNull RadioGroup bornPrematureRadioGroup,
      @NonNull Guideline bottomGuideline, @NonNull Button btnSaveProfileNine,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageView imageView24,
      @NonNull ImageView imgProfileNine, @NonNull TextView lblPremQuestion,
      @NonNull TextView lblPrematureHeading, @NonNull TextView lblPrematureTitle,
      @NonNull LinearLayout llPrematureWeeks, @NonNull ConstraintLayout profileSetupFiveLayout,
      @NonNull ConstraintLayout profileSetupNestedLayout,
      @NonNull NestedScrollView profileSetupNineScrollview, @NonNull RadioButton radioNo,
      @NonNull RadioButton radioYes, @NonNull Spinner spPrematureWeeks) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.back = back;
    this.bornPrematureRadioGroup = bornPrematureRadioGroup;
    this.bottomGuideline = bottomGuideline;
    this.btnSaveProfileNine = btnSaveProfileNine;
    this.dotsIndicator = dotsIndicator;
    this.imageView24 = imageView24;
    this.imgProfileNine = imgProfileNine;
    this.lblPremQuestion = lblPremQuestion;
    this.lblPrematureHeading = lblPrematureHeading;
    this.lblPrematureTitle = lblPrematureTitle;
    this.llPrematureWeeks = llPrematureWeeks;
    this.profileSetupFiveLayout = profileSetupFiveLayout;
    this.profileSetupNestedLayout = profileSetupNestedLayout;
    this.profileSetupNineScrollview = profileSetupNineScrollview;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.spPrematureWeeks = spPrematureWeeks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupNineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent and no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is this layout's root. It is
    // then added to parent in a separate step when asked.
    View root = inflater.inflate(R.layout.fragment_profile_setup_nine, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupNineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return below and reaching the throw
    // with id set to the missing view.
    missingId: {
      id = R.id.arcView;
      ArcView arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bornPrematureRadioGroup;
      RadioGroup bornPrematureRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (bornPrematureRadioGroup == null) {
        break missingId;
      }

      // Underscore ids such as bottom_guideline map to camel-case fields such as bottomGuideline.
      // The lookup uses the id as written, and the variable carries the field name.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btn_save_profile_nine;
      Button btnSaveProfileNine = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfileNine == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imgProfileNine;
      ImageView imgProfileNine = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileNine == null) {
        break missingId;
      }

      id = R.id.lblPremQuestion;
      TextView lblPremQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lblPremQuestion == null) {
        break missingId;
      }

      id = R.id.lblPrematureHeading;
      TextView lblPrematureHeading = ViewBindings.findChildViewById(rootView, id);
      if (lblPrematureHeading == null) {
        break missingId;
      }

      id = R.id.lblPrematureTitle;
      TextView lblPrematureTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblPrematureTitle == null) {
        break missingId;
      }

      id = R.id.llPrematureWeeks;
      LinearLayout llPrematureWeeks = ViewBindings.findChildViewById(rootView, id);
      if (llPrematureWeeks == null) {
        break missingId;
      }

      id = R.id.profileSetupFiveLayout;
      ConstraintLayout profileSetupFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupFiveLayout == null) {
        break missingId;
      }

      id = R.id.profileSetupNestedLayout;
      ConstraintLayout profileSetupNestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupNestedLayout == null) {
        break missingId;
      }

      // Same underscore-to-camel-case mapping: profile_setup_nine_scrollview becomes
      // profileSetupNineScrollview.
      id = R.id.profile_setup_nine_scrollview;
      NestedScrollView profileSetupNineScrollview = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupNineScrollview == null) {
        break missingId;
      }

      id = R.id.radioNo;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.spPrematureWeeks;
      Spinner spPrematureWeeks = ViewBindings.findChildViewById(rootView, id);
      if (spPrematureWeeks == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The cast fails if rootView is not
      // a FrameLayout.
      return new FragmentProfileSetupNineBinding((FrameLayout) rootView, arcView, back,
          bornPrematureRadioGroup, bottomGuideline, btnSaveProfileNine, dotsIndicator, imageView24,
          imgProfileNine, lblPremQuestion, lblPrematureHeading, lblPrematureTitle, llPrematureWeeks,
          profileSetupFiveLayout, profileSetupNestedLayout, profileSetupNineScrollview, radioNo,
          radioYes, spPrematureWeeks);
    }
    // For example, if the first seventeen views are found but spPrematureWeeks is not, id still
    // holds R.id.spPrematureWeeks and the message ends in id/spPrematureWeeks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the checks stop at the
    // first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
