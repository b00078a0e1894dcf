/*
 * Binds the twelfth setup step's layout, whose root is a ConstraintLayout, to an object exposing
 * nineteen required child views as public final fields. inflate creates the view tree and hands
 * its root to bind. bind fetches each child by id in a fixed order, then either returns a fully
 * populated instance or throws with the resource name of the first absent view. The constructor is
 * private and only bind calls it, so holding an instance guarantees every field refers to a real
 * view in that one hierarchy.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.github.florent37.shapeofview.shapes.ArcView;

import tech.telsalor.telrino.R;
import tech.telsalor.telrino.views.DotsIndicator;

public final class FragmentProfileSetupTwelveBinding implements ViewBinding {
  /**
   * The top view the layout inflated. It is private so it is reached only through getRoot, and it
   * is typed ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcView;

  @NonNull
  public final Button back;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button btnSaveProfileTwelve;

  @NonNull
  public final TextInputLayout etDateOfSolids;

  @NonNull
  public final RadioGroup feedingRadioGroupOne;

  @NonNull
  public final RadioGroup feedingRadioGroupTwo;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imgProfileTwelve;

  /**
   * Held as a plain View, so callers get only View methods without a cast. The lookup in bind
   * accepts a view of any class at that id.
   */
  @NonNull
  public final View layoutCoordinator;

  @NonNull
  public final TextView lblBabyNameAndGender;

  @NonNull
  public final TextView lblFeedingTitle;

  @NonNull
  public final ConstraintLayout profileSetupFiveLayout;

  @NonNull
  public final RadioButton radioBoth;

  @NonNull
  public final RadioButton radioBreastfeeding;

  @NonNull
  public final RadioButton radioFormula;

  @NonNull
  public final RadioButton radioMilkSolids;

  @NonNull
  public final TextInputEditText textSolidsDate;

  @NonNull
  public final DotsIndicator twelveDotsIndicator;

  /**
   * Only stores its arguments. Many share a type: four RadioButtons, two RadioGroups, two
   * TextViews, two ImageViews and two Buttons, plus the ConstraintLayout root and
   * profileSetupFiveLayout. A misordered argument therefore compiles and wires a field to the
   * wrong widget, so keep the order matching the field names.
   */
  private FragmentProfileSetupTwelveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcView, @NonNull Button back, @NonNull Guideline bottomGuideline,
      @NonNull Button btnSaveProfileTwelve, @NonNull TextInputLayout etDateOfSolids,
      @NonNull RadioGroup feedingRadioGroupOne, @NonNull RadioGroup feedingRadioGroupTwo,
      @NonNull ImageView imageView24, @NonNull ImageView imgProfileTwelve,
      @NonNull View layoutCoordinator, @NonNull TextView lblBabyNameAndGender,
      @NonNull TextView lblFeedingTitle, @NonNull ConstraintLayout profileSetupFiveLayout,
      @NonNull RadioButton radioBoth, @NonNull RadioButton radioBreastfeeding,
      @NonNull RadioButton radioFormula, @NonNull RadioButton radioMilkSolids,
      @NonNull TextInputEditText textSolidsDate, @NonNull DotsIndicator twelveDotsIndicator) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.back = back;
    this.bottomGuideline = bottomGuideline;
    this.btnSaveProfileTwelve = btnSaveProfileTwelve;
    this.etDateOfSolids = etDateOfSolids;
    this.feedingRadioGroupOne = feedingRadioGroupOne;
    this.feedingRadioGroupTwo = feedingRadioGroupTwo;
    this.imageView24 = imageView24;
    this.imgProfileTwelve = imgProfileTwelve;
    this.layoutCoordinator = layoutCoordinator;
    this.lblBabyNameAndGender = lblBabyNameAndGender;
    this.lblFeedingTitle = lblFeedingTitle;
    this.profileSetupFiveLayout = profileSetupFiveLayout;
    this.radioBoth = radioBoth;
    this.radioBreastfeeding = radioBreastfeeding;
    this.radioFormula = radioFormula;
    this.radioMilkSolids = radioMilkSolids;
    this.textSolidsDate = textSolidsDate;
    this.twelveDotsIndicator = twelveDotsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same stored instance on every call, never a new view.
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupTwelveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the caller to attach the returned
    // root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupTwelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the new root, not the parent,
    // and bind needs the root. The parent is still given so that the root's layout attributes
    // resolve against it.
    View root = inflater.inflate(R.layout.fragment_profile_setup_twelve, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on its own for a view tree inflated elsewhere, as long as it came from this
   * layout. A tree from another layout fails on the first required id it lacks, or on the root
   * cast.
   */
  @NonNull
  public static FragmentProfileSetupTwelveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A labelled block acts as the early exit. The first null lookup breaks out past the return,
    // skipping every later lookup and leaving id set to the view that was missing.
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

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btn_save_profile_twelve;
      Button btnSaveProfileTwelve = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfileTwelve == null) {
        break missingId;
      }

      id = R.id.etDateOfSolids;
      TextInputLayout etDateOfSolids = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfSolids == null) {
        break missingId;
      }

      id = R.id.feedingRadioGroupOne;
      RadioGroup feedingRadioGroupOne = ViewBindings.findChildViewById(rootView, id);
      if (feedingRadioGroupOne == null) {
        break missingId;
      }

      id = R.id.feedingRadioGroupTwo;
      RadioGroup feedingRadioGroupTwo = ViewBindings.findChildViewById(rootView, id);
      if (feedingRadioGroupTwo == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imgProfileTwelve;
      ImageView imgProfileTwelve = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileTwelve == null) {
        break missingId;
      }

      id = R.id.layoutCoordinator;
      View layoutCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoordinator == null) {
        break missingId;
      }

      id = R.id.lblBabyNameAndGender;
      TextView lblBabyNameAndGender = ViewBindings.findChildViewById(rootView, id);
      if (lblBabyNameAndGender == null) {
        break missingId;
      }

      id = R.id.lblFeedingTitle;
      TextView lblFeedingTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblFeedingTitle == null) {
        break missingId;
      }

      id = R.id.profileSetupFiveLayout;
      ConstraintLayout profileSetupFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupFiveLayout == null) {
        break missingId;
      }

      id = R.id.radioBoth;
      RadioButton radioBoth = ViewBindings.findChildViewById(rootView, id);
      if (radioBoth == null) {
        break missingId;
      }

      id = R.id.radioBreastfeeding;
      RadioButton radioBreastfeeding = ViewBindings.findChildViewById(rootView, id);
      if (radioBreastfeeding == null) {
        break missingId;
      }

      id = R.id.radioFormula;
      RadioButton radioFormula = ViewBindings.findChildViewById(rootView, id);
      if (radioFormula == null) {
        break missingId;
      }

      id = R.id.radioMilkSolids;
      RadioButton radioMilkSolids = ViewBindings.findChildViewById(rootView, id);
      if (radioMilkSolids == null) {
        break missingId;
      }

      id = R.id.textSolidsDate;
      TextInputEditText textSolidsDate = ViewBindings.findChildViewById(rootView, id);
      if (textSolidsDate == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, no break has run, so control reaches the return
      // below and the throw after the block never executes.
      id = R.id.twelveDotsIndicator;
      DotsIndicator twelveDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (twelveDotsIndicator == null) {
        break missingId;
      }

      // The cast happens only after all nineteen checks, so a root of another type surfaces as a
      // ClassCastException rather than the missing-view message.
      return new FragmentProfileSetupTwelveBinding((ConstraintLayout) rootView, arcView, back,
          bottomGuideline, btnSaveProfileTwelve, etDateOfSolids, feedingRadioGroupOne,
          feedingRadioGroupTwo, imageView24, imgProfileTwelve, layoutCoordinator,
          lblBabyNameAndGender, lblFeedingTitle, profileSetupFiveLayout, radioBoth,
          radioBreastfeeding, radioFormula, radioMilkSolids, textSolidsDate, twelveDotsIndicator);
    }
    // id still holds the value set just before the failed lookup. For example, if radioFormula is
    // absent, fifteen lookups pass and the message ends with its name in the form
    // package:id/radioFormula. radioMilkSolids, textSolidsDate and twelveDotsIndicator are never
    // checked, so only the first missing view is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
