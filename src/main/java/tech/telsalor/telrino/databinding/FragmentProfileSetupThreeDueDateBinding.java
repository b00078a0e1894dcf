/*
 * Wraps the inflated due-date setup layout in an object whose public final fields give typed
 * access to its twelve required child views, with the root frame reached through getRoot. Both
 * inflate overloads lead to bind. bind looks up every required view by id, then either builds the
 * instance through the private constructor or throws, naming the first view it could not find.
 * Only bind creates instances, so every field is non-null once an object exists. The views stay
 * owned by the inflated hierarchy, not by this object.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class FragmentProfileSetupThreeDueDateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. Its
   * type is FrameLayout because bind casts the root to that class.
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
  public final Button btnSaveProfileThreeDueDate;

  @NonNull
  public final CheckBox confirmPregnancyCheckBox;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextInputLayout etDateOfBirth;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imgProfileEight;

  @NonNull
  public final TextView lblBabyDueDate;

  @NonNull
  public final ConstraintLayout profileSetupTwoDueDateLayout;

  @NonNull
  public final TextInputEditText textBirthDate;

  /**
   * Only stores views that bind has already checked for null. Arguments must follow the field
   * order, because several share a type: back and btnSaveProfileThreeDueDate are both Button, and
   * imageView24 and imgProfileEight are both ImageView. Swapping either pair would still compile
   * but would wire a field to the wrong widget.
   */
  private FragmentProfileSetupThreeDueDateBinding(@NonNull FrameLayout rootView,
      @NonNull ArcView arcView, @NonNull Button back, @NonNull Guideline bottomGuideline,
      @NonNull Button btnSaveProfileThreeDueDate, @NonNull CheckBox confirmPregnancyCheckBox,
      @NonNull DotsIndicator dotsIndicator, @NonNull TextInputLayout etDateOfBirth,
      @NonNull ImageView imageView24, @NonNull ImageView imgProfileEight,
      @NonNull TextView lblBabyDueDate, @NonNull ConstraintLayout profileSetupTwoDueDateLayout,
      @NonNull TextInputEditText textBirthDate) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.back = back;
    this.bottomGuideline = bottomGuideline;
    this.btnSaveProfileThreeDueDate = btnSaveProfileThreeDueDate;
    this.confirmPregnancyCheckBox = confirmPregnancyCheckBox;
    this.dotsIndicator = dotsIndicator;
    this.etDateOfBirth = etDateOfBirth;
    this.imageView24 = imageView24;
    this.imgProfileEight = imgProfileEight;
    this.lblBabyDueDate = lblBabyDueDate;
    this.profileSetupTwoDueDateLayout = profileSetupTwoDueDateLayout;
    this.textBirthDate = textBirthDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, which leaves the caller to attach the returned root
   * wherever it is needed.
   */
  @NonNull
  public static FragmentProfileSetupThreeDueDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupThreeDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the new root rather than the
    // parent, and the root is what bind must receive. The parent is still passed so that the
    // root's layout attributes resolve against it.
    View root = inflater.inflate(R.layout.fragment_profile_setup_three_due_date, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupThreeDueDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block gives an early exit. Any failed lookup breaks out past the return,
    // leaving id set to the view that was missing.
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

      id = R.id.btn_save_profile_three_due_date;
      Button btnSaveProfileThreeDueDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfileThreeDueDate == null) {
        break missingId;
      }

      id = R.id.confirmPregnancyCheckBox;
      CheckBox confirmPregnancyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmPregnancyCheckBox == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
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

      id = R.id.lblBabyDueDate;
      TextView lblBabyDueDate = ViewBindings.findChildViewById(rootView, id);
      if (lblBabyDueDate == null) {
        break missingId;
      }

      id = R.id.profileSetupTwoDueDateLayout;
      ConstraintLayout profileSetupTwoDueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupTwoDueDateLayout == null) {
        break missingId;
      }

      id = R.id.textBirthDate;
      TextInputEditText textBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (textBirthDate == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded. The cast requires the layout's top
      // element to be a FrameLayout, and it runs after the children are checked, so a missing
      // child is reported before a wrong root type.
      return new FragmentProfileSetupThreeDueDateBinding((FrameLayout) rootView, arcView, back,
          bottomGuideline, btnSaveProfileThreeDueDate, confirmPregnancyCheckBox, dotsIndicator,
          etDateOfBirth, imageView24, imgProfileEight, lblBabyDueDate, profileSetupTwoDueDateLayout,
          textBirthDate);
    }
    // Turns the saved id into its full resource name. For example, if back is absent, the first
    // three lookups pass, id equals R.id.back, and the message ends with a name of the form
    // package:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
