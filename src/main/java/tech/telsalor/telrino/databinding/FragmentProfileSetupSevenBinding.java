/*
 * Wraps one inflated profile-setup screen and hands out typed references to its root and
 * twenty-one child views, so callers never call findViewById themselves. Both inflate methods
 * build the view tree from R.layout.fragment_profile_setup_seven and pass it to bind. bind
 * resolves each child by id and only then calls the private constructor, so a binding exists only
 * when every listed view was found. Instances hold nothing beyond these final references, and the
 * views belong to whatever hierarchy the root is placed in.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.github.florent37.shapeofview.shapes.ArcView;

import tech.telsalor.telrino.R;
import tech.telsalor.telrino.views.AboveSoftKeyboardTextInputEditText;
import tech.telsalor.telrino.views.DotsIndicator;

public final class FragmentProfileSetupSevenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcView;

  @NonNull
  public final RadioGroup babyRadioGroup;

  @NonNull
  public final Button back;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button btnSaveProfileTwo;

  @NonNull
  public final TextInputLayout etSecondName;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imgProfileSeven;

  @NonNull
  public final TextView lblBabyNameAndGender;

  @NonNull
  public final TextView lblGenderTitle;

  @NonNull
  public final ConstraintLayout profileSetupFiveLayout;

  @NonNull
  public final ConstraintLayout profileSetupNestedLayout;

  @NonNull
  public final NestedScrollView profileSetupSevenScrollview;

  /**
   * The three baby buttons and two gender buttons are stored as separate references; the binding
   * tracks no checked state, so a selection must be read from the views themselves at run time.
   */
  @NonNull
  public final RadioButton radioBabyOne;

  @NonNull
  public final RadioButton radioBabyThree;

  @NonNull
  public final RadioButton radioBabyTwo;

  @NonNull
  public final RadioButton radioBoy;

  @NonNull
  public final RadioButton radioGirl;

  @NonNull
  public final DotsIndicator sevenDotsIndicator;

  @NonNull
  public final AboveSoftKeyboardTextInputEditText txtBabyName;

  private FragmentProfileSetupSevenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcView, @NonNull RadioGroup babyRadioGroup, @NonNull Button back,
      @NonNull Guideline bottomGuideline, @NonNull Button btnSaveProfileTwo,
      @NonNull TextInputLayout etSecondName, @NonNull RadioGroup genderRadioGroup,
      @NonNull ImageView imageView24, @NonNull ImageView imgProfileSeven,
      @NonNull TextView lblBabyNameAndGender, @NonNull TextView lblGenderTitle,
      @NonNull ConstraintLayout profileSetupFiveLayout,
      @NonNull ConstraintLayout profileSetupNestedLayout,
      @NonNull NestedScrollView profileSetupSevenScrollview, @NonNull RadioButton radioBabyOne,
      @NonNull RadioButton radioBabyThree, @NonNull RadioButton radioBabyTwo,
      @NonNull RadioButton radioBoy, @NonNull RadioButton radioGirl,
      @NonNull DotsIndicator sevenDotsIndicator,
      @NonNull AboveSoftKeyboardTextInputEditText txtBabyName) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.babyRadioGroup = babyRadioGroup;
    this.back = back;
    this.bottomGuideline = bottomGuideline;
    this.btnSaveProfileTwo = btnSaveProfileTwo;
    this.etSecondName = etSecondName;
    this.genderRadioGroup = genderRadioGroup;
    this.imageView24 = imageView24;
    this.imgProfileSeven = imgProfileSeven;
    this.lblBabyNameAndGender = lblBabyNameAndGender;
    this.lblGenderTitle = lblGenderTitle;
    this.profileSetupFiveLayout = profileSetupFiveLayout;
    this.profileSetupNestedLayout = profileSetupNestedLayout;
    this.profileSetupSevenScrollview = profileSetupSevenScrollview;
    this.radioBabyOne = radioBabyOne;
    this.radioBabyThree = radioBabyThree;
    this.radioBabyTwo = radioBabyTwo;
    this.radioBoy = radioBoy;
    this.radioGirl = radioGirl;
    this.sevenDotsIndicator = sevenDotsIndicator;
    this.txtBabyName = txtBabyName;
  }

  /**
   * Returns the same root object on every call; this is the view to attach or return as the
   * screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes that depend on a parent's
   * LayoutParams are not applied; use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentProfileSetupSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // which is the tree bind must search. The parent, when given, still supplies LayoutParams for
    // the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_profile_setup_seven, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the root may already sit inside the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupSevenBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    // spotless:off
    int id;
    // The labelled block lets every failed lookup jump straight past the constructor call to the
    // throw below, with id still set to the view that was not found. Checks run in this fixed
    // order. If radioBabyTwo is missing, arcView through radioBabyThree are found, id becomes
    // R.id.radioBabyTwo, and that id is reported even if later views are also missing.
    missingId: {
      id = R.id.arcView;
      ArcView arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.babyRadioGroup;
      RadioGroup babyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (babyRadioGroup == null) {
        break missingId;
      }

      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Resource ids keep the layout's own names such as bottom_guideline, which differ from the
      // camelCase field names; the error message shows the resource name, not the field name.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btn_save_profile_two;
      Button btnSaveProfileTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfileTwo == null) {
        break missingId;
      }

      id = R.id.etSecondName;
      TextInputLayout etSecondName = ViewBindings.findChildViewById(rootView, id);
      if (etSecondName == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imgProfileSeven;
      ImageView imgProfileSeven = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSeven == null) {
        break missingId;
      }

      id = R.id.lblBabyNameAndGender;
      TextView lblBabyNameAndGender = ViewBindings.findChildViewById(rootView, id);
      if (lblBabyNameAndGender == null) {
        break missingId;
      }

      id = R.id.lblGenderTitle;
      TextView lblGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblGenderTitle == null) {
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

      id = R.id.profile_setup_seven_scrollview;
      NestedScrollView profileSetupSevenScrollview = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupSevenScrollview == null) {
        break missingId;
      }

      id = R.id.radioBabyOne;
      RadioButton radioBabyOne = ViewBindings.findChildViewById(rootView, id);
      if (radioBabyOne == null) {
        break missingId;
      }

      id = R.id.radioBabyThree;
      RadioButton radioBabyThree = ViewBindings.findChildViewById(rootView, id);
      if (radioBabyThree == null) {
        break missingId;
      }

      id = R.id.radioBabyTwo;
      RadioButton radioBabyTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioBabyTwo == null) {
        break missingId;
      }

      id = R.id.radioBoy;
      RadioButton radioBoy = ViewBindings.findChildViewById(rootView, id);
      if (radioBoy == null) {
        break missingId;
      }

      id = R.id.radioGirl;
      RadioButton radioGirl = ViewBindings.findChildViewById(rootView, id);
      if (radioGirl == null) {
        break missingId;
      }

      id = R.id.sevenDotsIndicator;
      DotsIndicator sevenDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sevenDotsIndicator == null) {
        break missingId;
      }

      id = R.id.txtBabyName;
      AboveSoftKeyboardTextInputEditText txtBabyName = ViewBindings.findChildViewById(rootView, id);
      if (txtBabyName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast of rootView happens here,
      // after the searches, so a root of another type fails with a ClassCastException rather than
      // a missing-view message.
      return new FragmentProfileSetupSevenBinding((ConstraintLayout) rootView, arcView,
          babyRadioGroup, back, bottomGuideline, btnSaveProfileTwo, etSecondName, genderRadioGroup,
          imageView24, imgProfileSeven, lblBabyNameAndGender, lblGenderTitle, profileSetupFiveLayout,
          profileSetupNestedLayout, profileSetupSevenScrollview, radioBabyOne, radioBabyThree,
          radioBabyTwo, radioBoy, radioGirl, sevenDotsIndicator, txtBabyName);
    }
    // getResourceName turns the int id into the readable package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by throwing, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // spotless:on
  }
}
