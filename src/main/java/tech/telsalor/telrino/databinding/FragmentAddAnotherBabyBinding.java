/*
 * Binds the children of the fragment_add_another_baby layout, whose root is a ConstraintLayout, to
 * typed public fields. Control enters through either inflate overload, which inflates the layout
 * and passes its root to bind. bind looks up each child in a fixed order, casts the root once for
 * frameLayout8, and passes all views to the private constructor. If any expected id is absent,
 * bind stops at the first one and throws an exception naming it. Input views of three kinds are
 * exposed: TextInputLayout containers, TextInputEditText fields and Spinners.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.telsalor.telrino.R;

/**
 * Built only through bind, because the constructor is private. All fields are final and guaranteed
 * non-null once an instance exists.
 */
public final class FragmentAddAnotherBabyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as frameLayout8, because bind takes both from one
   * root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddBaby;

  @NonNull
  public final ImageButton btnBackProfileThree;

  /**
   * Typed as a TextInputLayout, the wrapping container, like etDateOfBirth and etStartTime.
   * textBirthDate and textBirthWeight are the only TextInputEditText fields here.
   */
  @NonNull
  public final TextInputLayout etAddAnotherBaby;

  @NonNull
  public final TextInputLayout etDateOfBirth;

  @NonNull
  public final TextInputLayout etStartTime;

  /**
   * Filled by casting the root rather than by a lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout frameLayout8;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView lblBabyNameAndGender;

  @NonNull
  public final ProgressBar pbAddAnotherBaby;

  @NonNull
  public final Spinner spBabyFeedPreference;

  @NonNull
  public final Spinner spBabyGender2;

  @NonNull
  public final Spinner spWeeksPremature;

  @NonNull
  public final TextInputEditText textBirthDate;

  @NonNull
  public final TextInputEditText textBirthWeight;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView tvFeedingPreferencesLabel;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvWeeksPrematureLabel;

  /**
   * Performs no checks and only stores what bind supplies. The argument order in bind's final call
   * must match this parameter list, because several parameters share a type and a swap would still
   * compile.
   */
  private FragmentAddAnotherBabyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddBaby, @NonNull ImageButton btnBackProfileThree,
      @NonNull TextInputLayout etAddAnotherBaby, @NonNull TextInputLayout etDateOfBirth,
      @NonNull TextInputLayout etStartTime, @NonNull ConstraintLayout frameLayout8,
      @NonNull ImageView imageView5, @NonNull TextView lblBabyNameAndGender,
      @NonNull ProgressBar pbAddAnotherBaby, @NonNull Spinner spBabyFeedPreference,
      @NonNull Spinner spBabyGender2, @NonNull Spinner spWeeksPremature,
      @NonNull TextInputEditText textBirthDate, @NonNull TextInputEditText textBirthWeight,
      @NonNull TextView textView30, @NonNull TextView tvFeedingPreferencesLabel,
      @NonNull TextView tvGenderLabel, @NonNull TextView tvWeeksPrematureLabel) {
    this.rootView = rootView;
    this.btnAddBaby = btnAddBaby;
    this.btnBackProfileThree = btnBackProfileThree;
    this.etAddAnotherBaby = etAddAnotherBaby;
    this.etDateOfBirth = etDateOfBirth;
    this.etStartTime = etStartTime;
    this.frameLayout8 = frameLayout8;
    this.imageView5 = imageView5;
    this.lblBabyNameAndGender = lblBabyNameAndGender;
    this.pbAddAnotherBaby = pbAddAnotherBaby;
    this.spBabyFeedPreference = spBabyFeedPreference;
    this.spBabyGender2 = spBabyGender2;
    this.spWeeksPremature = spWeeksPremature;
    this.textBirthDate = textBirthDate;
    this.textBirthWeight = textBirthWeight;
    this.textView30 = textView30;
    this.tvFeedingPreferencesLabel = tvFeedingPreferencesLabel;
    this.tvGenderLabel = tvGenderLabel;
    this.tvWeeksPrematureLabel = tvWeeksPrematureLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAnotherBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and leaves the root unattached; the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAnotherBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a non-null parent supply LayoutParams without attaching. The root
    // itself is returned, so bind receives the layout's ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_add_another_baby, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a failing lookup throws even when the root already
    // sits in the parent.
    return bind(root);
  }

  /**
   * Returns a binding only if every child below is found. The first null, in the order written,
   * stops the method and skips all later lookups.
   */
  @NonNull
  public static FragmentAddAnotherBabyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break lands after this block with id still holding the failing id. Every break follows an
    // assignment to id, which is why id can be read there.
    missingId: {
      // The resource id is written btn_add_baby while the field is btnAddBaby, so renaming the id
      // in the layout means changing this reference, not the field name.
      id = R.id.btn_add_baby;
      Button btnAddBaby = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBaby == null) {
        break missingId;
      }

      id = R.id.btnBackProfileThree;
      ImageButton btnBackProfileThree = ViewBindings.findChildViewById(rootView, id);
      if (btnBackProfileThree == null) {
        break missingId;
      }

      id = R.id.etAddAnotherBaby;
      TextInputLayout etAddAnotherBaby = ViewBindings.findChildViewById(rootView, id);
      if (etAddAnotherBaby == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      TextInputLayout etDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      // Example: if etDateOfBirth is found but this lookup returns null, id is R.id.etStartTime at
      // the break, and frameLayout8 and all later views are never reached.
      id = R.id.etStartTime;
      TextInputLayout etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      // This cast sets no id and cannot break. If the root is not a ConstraintLayout, the
      // ClassCastException is thrown only after the five lookups above succeed.
      ConstraintLayout frameLayout8 = (ConstraintLayout) rootView;

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.lblBabyNameAndGender;
      TextView lblBabyNameAndGender = ViewBindings.findChildViewById(rootView, id);
      if (lblBabyNameAndGender == null) {
        break missingId;
      }

      id = R.id.pbAddAnotherBaby;
      ProgressBar pbAddAnotherBaby = ViewBindings.findChildViewById(rootView, id);
      if (pbAddAnotherBaby == null) {
        break missingId;
      }

      id = R.id.spBabyFeedPreference;
      Spinner spBabyFeedPreference = ViewBindings.findChildViewById(rootView, id);
      if (spBabyFeedPreference == null) {
        break missingId;
      }

      id = R.id.spBabyGender2;
      Spinner spBabyGender2 = ViewBindings.findChildViewById(rootView, id);
      if (spBabyGender2 == null) {
        break missingId;
      }

      id = R.id.spWeeksPremature;
      Spinner spWeeksPremature = ViewBindings.findChildViewById(rootView, id);
      if (spWeeksPremature == null) {
        break missingId;
      }

      id = R.id.textBirthDate;
      TextInputEditText textBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (textBirthDate == null) {
        break missingId;
      }

      id = R.id.textBirthWeight;
      TextInputEditText textBirthWeight = ViewBindings.findChildViewById(rootView, id);
      if (textBirthWeight == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.tvFeedingPreferencesLabel;
      TextView tvFeedingPreferencesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedingPreferencesLabel == null) {
        break missingId;
      }

      id = R.id.tvGenderLabel;
      TextView tvGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderLabel == null) {
        break missingId;
      }

      // This is the final lookup; only after it succeeds is the binding built.
      id = R.id.tvWeeksPrematureLabel;
      TextView tvWeeksPrematureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeksPrematureLabel == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as frameLayout8, because both come from
      // the same view.
      return new FragmentAddAnotherBabyBinding((ConstraintLayout) rootView, btnAddBaby,
          btnBackProfileThree, etAddAnotherBaby, etDateOfBirth, etStartTime, frameLayout8,
          imageView5, lblBabyNameAndGender, pbAddAnotherBaby, spBabyFeedPreference, spBabyGender2,
          spWeeksPremature, textBirthDate, textBirthWeight, textView30, tvFeedingPreferencesLabel,
          tvGenderLabel, tvWeeksPrematureLabel);
    }
    // getResourceName converts id into a name of the form package:id/entry, so the message names
    // the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so code that catches it by type must expect
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
