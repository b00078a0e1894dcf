/*
 * Wraps the feeding-preferences layout so callers reach its radio buttons, meal-time text fields,
 * milk-feed spinner and headings through typed fields instead of repeated id lookups. Either
 * inflate overload builds the view tree from R.layout.responsive_routine_feeding_preferences and
 * hands it to bind. bind finds every required child by id, and only then calls the private
 * constructor. A binding therefore exists only when all twenty-one child views were found. The
 * first absent one ends bind with a NullPointerException naming that id, and the object holds
 * references only, with no other state.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.telsalor.telrino.R;

public final class ResponsiveRoutineFeedingPreferencesBinding implements ViewBinding {
  /**
   * The inflated root itself: bind casts the view it is given to ConstraintLayout, so this is the
   * very object passed to bind and the one getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton bothRadioButton;

  @NonNull
  public final RadioButton bottleRadioButton;

  @NonNull
  public final TextInputEditText breakfastInputEditText;

  @NonNull
  public final TextInputLayout breakfastInputLayout;

  @NonNull
  public final RadioButton breastmilkRadioButton;

  @NonNull
  public final TextInputEditText lunchInputEditText;

  @NonNull
  public final TextInputLayout lunchInputLayout;

  @NonNull
  public final ConstraintLayout solidsLayout;

  @NonNull
  public final RadioButton solidsNotStarted;

  @NonNull
  public final RadioButton solidsStarted;

  @NonNull
  public final RadioGroup startedSolidsChoice;

  @NonNull
  public final TextInputEditText supperInputEditText;

  @NonNull
  public final TextInputLayout supperInputLayout;

  @NonNull
  public final AppCompatSpinner timeBetweenMilkFeedsSpinner;

  @NonNull
  public final FrameLayout timeBetweenMilkFeedsSpinnerLayout;

  @NonNull
  public final AppCompatTextView timeBetweenMilkFeedsTitle;

  @NonNull
  public final AppCompatTextView txtHasBabyStartedSolids;

  @NonNull
  public final AppCompatTextView txtPreferredMealTimes;

  @NonNull
  public final AppCompatTextView txtSetFeedingPreferences;

  @NonNull
  public final RadioGroup typeOfMilkFeeds;

  @NonNull
  public final AppCompatTextView typeOfMilkFeedsHeading;

  private ResponsiveRoutineFeedingPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton bothRadioButton, @NonNull RadioButton bottleRadioButton,
      @NonNull TextInputEditText breakfastInputEditText,
      @NonNull TextInputLayout breakfastInputLayout, @NonNull RadioButton breastmilkRadioButton,
      @NonNull TextInputEditText lunchInputEditText, @NonNull TextInputLayout lunchInputLayout,
      @NonNull ConstraintLayout solidsLayout, @NonNull RadioButton solidsNotStarted,
      @NonNull RadioButton solidsStarted, @NonNull RadioGroup startedSolidsChoice,
      @NonNull TextInputEditText supperInputEditText, @NonNull TextInputLayout supperInputLayout,
      @NonNull AppCompatSpinner timeBetweenMilkFeedsSpinner,
      @NonNull FrameLayout timeBetweenMilkFeedsSpinnerLayout,
      @NonNull AppCompatTextView timeBetweenMilkFeedsTitle,
      @NonNull AppCompatTextView txtHasBabyStartedSolids,
      @NonNull AppCompatTextView txtPreferredMealTimes,
      @NonNull AppCompatTextView txtSetFeedingPreferences, @NonNull RadioGroup typeOfMilkFeeds,
      @NonNull AppCompatTextView typeOfMilkFeedsHeading) {
    this.rootView = rootView;
    this.bothRadioButton = bothRadioButton;
    this.bottleRadioButton = bottleRadioButton;
    this.breakfastInputEditText = breakfastInputEditText;
    this.breakfastInputLayout = breakfastInputLayout;
    this.breastmilkRadioButton = breastmilkRadioButton;
    this.lunchInputEditText = lunchInputEditText;
    this.lunchInputLayout = lunchInputLayout;
    this.solidsLayout = solidsLayout;
    this.solidsNotStarted = solidsNotStarted;
    this.solidsStarted = solidsStarted;
    this.startedSolidsChoice = startedSolidsChoice;
    this.supperInputEditText = supperInputEditText;
    this.supperInputLayout = supperInputLayout;
    this.timeBetweenMilkFeedsSpinner = timeBetweenMilkFeedsSpinner;
    this.timeBetweenMilkFeedsSpinnerLayout = timeBetweenMilkFeedsSpinnerLayout;
    this.timeBetweenMilkFeedsTitle = timeBetweenMilkFeedsTitle;
    this.txtHasBabyStartedSolids = txtHasBabyStartedSolids;
    this.txtPreferredMealTimes = txtPreferredMealTimes;
    this.txtSetFeedingPreferences = txtSetFeedingPreferences;
    this.typeOfMilkFeeds = typeOfMilkFeeds;
    this.typeOfMilkFeedsHeading = typeOfMilkFeedsHeading;
  }

  /**
   * Returns the same stored root on every call with nothing inflated here, so after inflating
   * without attaching, the caller places this view in a hierarchy itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is inflated with no parent and left
   * detached, so the caller must add getRoot() somewhere.
   */
  @NonNull
  public static ResponsiveRoutineFeedingPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponsiveRoutineFeedingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true; passing the parent still
    // lets the inflater build layout params from it, and the view is added by hand below so that
    // inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.responsive_routine_feeding_preferences, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly; with attachToParent false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ResponsiveRoutineFeedingPreferencesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the reported id is the
      // first absent one in the sequence; e.g. with both_radio_button present but
      // bottle_radio_button and lunch_input_edit_text absent, the error names bottle_radio_button.
      id = R.id.both_radio_button;
      // findChildViewById returns null rather than throwing when no descendant has the id, which
      // is why each result is tested before moving on; a view with the id but of another class
      // fails with ClassCastException instead of being reported as missing.
      RadioButton bothRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bothRadioButton == null) {
        break missingId;
      }

      id = R.id.bottle_radio_button;
      RadioButton bottleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bottleRadioButton == null) {
        break missingId;
      }

      id = R.id.breakfast_input_edit_text;
      TextInputEditText breakfastInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (breakfastInputEditText == null) {
        break missingId;
      }

      id = R.id.breakfast_input_layout;
      TextInputLayout breakfastInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakfastInputLayout == null) {
        break missingId;
      }

      id = R.id.breastmilk_radio_button;
      RadioButton breastmilkRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (breastmilkRadioButton == null) {
        break missingId;
      }

      id = R.id.lunch_input_edit_text;
      TextInputEditText lunchInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (lunchInputEditText == null) {
        break missingId;
      }

      id = R.id.lunch_input_layout;
      TextInputLayout lunchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lunchInputLayout == null) {
        break missingId;
      }

      id = R.id.solids_layout;
      ConstraintLayout solidsLayout = ViewBindings.findChildViewById(rootView, id);
      if (solidsLayout == null) {
        break missingId;
      }

      id = R.id.solids_not_started;
      RadioButton solidsNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (solidsNotStarted == null) {
        break missingId;
      }

      id = R.id.solids_started;
      RadioButton solidsStarted = ViewBindings.findChildViewById(rootView, id);
      if (solidsStarted == null) {
        break missingId;
      }

      id = R.id.started_solids_choice;
      RadioGroup startedSolidsChoice = ViewBindings.findChildViewById(rootView, id);
      if (startedSolidsChoice == null) {
        break missingId;
      }

      id = R.id.supper_input_edit_text;
      TextInputEditText supperInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (supperInputEditText == null) {
        break missingId;
      }

      id = R.id.supper_input_layout;
      TextInputLayout supperInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (supperInputLayout == null) {
        break missingId;
      }

      id = R.id.time_between_milk_feeds_spinner;
      AppCompatSpinner timeBetweenMilkFeedsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeBetweenMilkFeedsSpinner == null) {
        break missingId;
      }

      id = R.id.time_between_milk_feeds_spinner_layout;
      FrameLayout timeBetweenMilkFeedsSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeBetweenMilkFeedsSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.time_between_milk_feeds_title;
      AppCompatTextView timeBetweenMilkFeedsTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeBetweenMilkFeedsTitle == null) {
        break missingId;
      }

      id = R.id.txt_has_baby_started_solids;
      AppCompatTextView txtHasBabyStartedSolids = ViewBindings.findChildViewById(rootView, id);
      if (txtHasBabyStartedSolids == null) {
        break missingId;
      }

      id = R.id.txt_preferred_meal_times;
      AppCompatTextView txtPreferredMealTimes = ViewBindings.findChildViewById(rootView, id);
      if (txtPreferredMealTimes == null) {
        break missingId;
      }

      id = R.id.txt_set_feeding_preferences;
      AppCompatTextView txtSetFeedingPreferences = ViewBindings.findChildViewById(rootView, id);
      if (txtSetFeedingPreferences == null) {
        break missingId;
      }

      id = R.id.type_of_milk_feeds;
      RadioGroup typeOfMilkFeeds = ViewBindings.findChildViewById(rootView, id);
      if (typeOfMilkFeeds == null) {
        break missingId;
      }

      id = R.id.type_of_milk_feeds_heading;
      AppCompatTextView typeOfMilkFeedsHeading = ViewBindings.findChildViewById(rootView, id);
      if (typeOfMilkFeedsHeading == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout; a root of another type fails here with ClassCastException, not the
      // missing-view error.
      return new ResponsiveRoutineFeedingPreferencesBinding((ConstraintLayout) rootView,
          bothRadioButton, bottleRadioButton, breakfastInputEditText, breakfastInputLayout,
          breastmilkRadioButton, lunchInputEditText, lunchInputLayout, solidsLayout,
          solidsNotStarted, solidsStarted, startedSolidsChoice, supperInputEditText,
          supperInputLayout, timeBetweenMilkFeedsSpinner, timeBetweenMilkFeedsSpinnerLayout,
          timeBetweenMilkFeedsTitle, txtHasBabyStartedSolids, txtPreferredMealTimes,
          txtSetFeedingPreferences, typeOfMilkFeeds, typeOfMilkFeedsHeading);
    }
    // Only the break path reaches this, with id holding the failing lookup; getResourceName turns
    // the integer into its full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
