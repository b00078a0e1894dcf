/*
 * Binds the views of the fragment_profile_setup_eight layout to typed final fields, so callers can
 * reach them without their own id lookups. Either inflate overload inflates the layout, optionally
 * adds it to a parent and hands the root to bind. bind looks up twenty views by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. The
 * instance holds only references to those views and keeps no other state, so one binding belongs
 * to one inflated view tree.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.github.florent37.shapeofview.shapes.ArcView;

import tech.telsalor.telrino.R;
import tech.telsalor.telrino.views.DotsIndicator;

/**
 * Each instance is tied to the single view tree passed to bind; every field is final, so a new
 * tree needs a new instance.
 */
public final class FragmentProfileSetupEightBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it; getRoot returns this same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ArcView arcView;

  @NonNull
  public final Button back;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button btnSaveProfileEight;

  @NonNull
  public final CheckBox confirmBirthDateCheckBox;

  @NonNull
  public final DotsIndicator eightDotsIndicator;

  @NonNull
  public final TextInputLayout etDateOfBirth;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imgProfileEight;

  @NonNull
  public final TextView lblHowManyBabiesHeading;

  @NonNull
  public final TextView lblHowManyBabiesTitle;

  @NonNull
  public final RadioGroup numberOfBabiesRadioGroup;

  @NonNull
  public final NestedScrollView profileSetupEightScrollview;

  /**
   * Looked up with R.id.profileSetupFiveLayout, the same id the five-screen binding uses, so code
   * that finds this view by raw id must know which layout is on screen.
   */
  @NonNull
  public final ConstraintLayout profileSetupFiveLayout;

  @NonNull
  public final ConstraintLayout profileSetupNestedLayout;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final TextInputEditText textBirthDate;

  /**
   * Private, so bind is the only way to build one; bind calls it only after every lookup returned
   * non-null, which is what backs the NonNull mark on each field.
   */
  private FragmentProfileSetupEightBinding(@NonNull FrameLayout rootView,
      @NonNull ArcView arcView, @NonNull Button back, @NonNull Guideline bottomGuideline,
      @NonNull Button btnSaveProfileEight, @NonNull CheckBox confirmBirthDateCheckBox,
      @NonNull DotsIndicator eightDotsIndicator, @NonNull TextInputLayout etDateOfBirth,
      @NonNull ImageView imageView24, @NonNull ImageView imgProfileEight,
      @NonNull TextView lblHowManyBabiesHeading, @NonNull TextView lblHowManyBabiesTitle,
      @NonNull RadioGroup numberOfBabiesRadioGroup,
      @NonNull NestedScrollView profileSetupEightScrollview,
      @NonNull ConstraintLayout profileSetupFiveLayout,
      @NonNull ConstraintLayout profileSetupNestedLayout, @NonNull RadioButton radioOne,
      @NonNull RadioButton radioThree, @NonNull RadioButton radioTwo,
      @NonNull TextInputEditText textBirthDate) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.back = back;
    this.bottomGuideline = bottomGuideline;
    this.btnSaveProfileEight = btnSaveProfileEight;
    this.confirmBirthDateCheckBox = confirmBirthDateCheckBox;
    this.eightDotsIndicator = eightDotsIndicator;
    this.etDateOfBirth = etDateOfBirth;
    this.imageView24 = imageView24;
    this.imgProfileEight = imgProfileEight;
    this.lblHowManyBabiesHeading = lblHowManyBabiesHeading;
    this.lblHowManyBabiesTitle = lblHowManyBabiesTitle;
    this.numberOfBabiesRadioGroup = numberOfBabiesRadioGroup;
    this.profileSetupEightScrollview = profileSetupEightScrollview;
    this.profileSetupFiveLayout = profileSetupFiveLayout;
    this.profileSetupNestedLayout = profileSetupNestedLayout;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.textBirthDate = textBirthDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupEightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: the parent is still used to build
    // LayoutParams, and the call returns the inflated root rather than the parent, which bind
    // needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_profile_setup_eight, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so a parent
      // is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupEightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order and id is reassigned before each one, so when several views
    // are missing only the first in this order is reported. For example, if arcView is found but
    // back is not, id still holds R.id.back at the break.
    missingId: {
      id = R.id.arcView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when none has the id.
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

      id = R.id.btn_save_profile_eight;
      Button btnSaveProfileEight = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfileEight == null) {
        break missingId;
      }

      id = R.id.confirmBirthDateCheckBox;
      CheckBox confirmBirthDateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmBirthDateCheckBox == null) {
        break missingId;
      }

      id = R.id.eightDotsIndicator;
      DotsIndicator eightDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eightDotsIndicator == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      TextInputLayout etDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imgProfileEight;
      ImageView imgProfileEight = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileEight == null) {
        break missingId;
      }

      id = R.id.lblHowManyBabiesHeading;
      TextView lblHowManyBabiesHeading = ViewBindings.findChildViewById(rootView, id);
      if (lblHowManyBabiesHeading == null) {
        break missingId;
      }

      id = R.id.lblHowManyBabiesTitle;
      TextView lblHowManyBabiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblHowManyBabiesTitle == null) {
        break missingId;
      }

      id = R.id.numberOfBabiesRadioGroup;
      RadioGroup numberOfBabiesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (numberOfBabiesRadioGroup == null) {
        break missingId;
      }

      id = R.id.profile_setup_eight_scrollview;
      NestedScrollView profileSetupEightScrollview = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupEightScrollview == null) {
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

      id = R.id.radioOne;
      RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radioThree;
      RadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radioTwo;
      RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.textBirthDate;
      TextInputEditText textBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (textBirthDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, after all
      // twenty lookups have already passed.
      return new FragmentProfileSetupEightBinding((FrameLayout) rootView, arcView, back,
          bottomGuideline, btnSaveProfileEight, confirmBirthDateCheckBox, eightDotsIndicator,
          etDateOfBirth, imageView24, imgProfileEight, lblHowManyBabiesHeading,
          lblHowManyBabiesTitle, numberOfBabiesRadioGroup, profileSetupEightScrollview,
          profileSetupFiveLayout, profileSetupNestedLayout, radioOne, radioThree, radioTwo,
          textBirthDate);
    }
    // Reached only through a break, so id names the missing view. getResourceName turns it into a
    // readable name of the form package:id/back and throws Resources.NotFoundException if the id
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure signal, so callers see a missing view as a crash at bind
    // time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
