/*
 * Gives typed, non-null access to the fourteen required child views of the second setup step's
 * layout, whose root is a ConstraintLayout. inflate builds the tree and passes its root to bind.
 * bind finds each view by id, then either constructs an instance through the private constructor
 * or throws a NullPointerException naming the first id it could not find. No state is shared
 * beyond the views themselves, which stay owned by the inflated hierarchy.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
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

public final class FragmentProfileSetupTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcView;

  @NonNull
  public final Button back;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button btnSaveProfileTwo;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextInputLayout etSecondName;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imgProfileTwo;

  @NonNull
  public final CheckBox isOnboard;

  @NonNull
  public final TextView lblParentDetails;

  @NonNull
  public final ConstraintLayout profileSetupNestedLayout;

  @NonNull
  public final NestedScrollView profileSetupSevenScrollview;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final AboveSoftKeyboardTextInputEditText textFirstName;

  /**
   * Only stores its arguments. back and btnSaveProfileTwo share a type, as do imageView24 and
   * imgProfileTwo, and the root and profileSetupNestedLayout. A swap within any of these pairs
   * would compile unnoticed, so the argument order must match the fields.
   */
  private FragmentProfileSetupTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcView, @NonNull Button back, @NonNull Guideline bottomGuideline,
      @NonNull Button btnSaveProfileTwo, @NonNull DotsIndicator dotsIndicator,
      @NonNull TextInputLayout etSecondName, @NonNull ImageView imageView24,
      @NonNull ImageView imgProfileTwo, @NonNull CheckBox isOnboard,
      @NonNull TextView lblParentDetails, @NonNull ConstraintLayout profileSetupNestedLayout,
      @NonNull NestedScrollView profileSetupSevenScrollview, @NonNull Spinner spCountry,
      @NonNull AboveSoftKeyboardTextInputEditText textFirstName) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.back = back;
    this.bottomGuideline = bottomGuideline;
    this.btnSaveProfileTwo = btnSaveProfileTwo;
    this.dotsIndicator = dotsIndicator;
    this.etSecondName = etSecondName;
    this.imageView24 = imageView24;
    this.imgProfileTwo = imgProfileTwo;
    this.isOnboard = isOnboard;
    this.lblParentDetails = lblParentDetails;
    this.profileSetupNestedLayout = profileSetupNestedLayout;
    this.profileSetupSevenScrollview = profileSetupSevenScrollview;
    this.spCountry = spCountry;
    this.textFirstName = textFirstName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the binding of an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the new root, which is what
    // bind needs. The parent is still given so the root's layout attributes resolve against it.
    View root = inflater.inflate(R.layout.fragment_profile_setup_two, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source. It must contain all fourteen ids looked up below and must
   * itself be a ConstraintLayout.
   */
  @NonNull
  public static FragmentProfileSetupTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A labelled block gives the early exit. The first null lookup breaks past the return,
    // skipping every later lookup with id left pointing at the missing view.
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

      id = R.id.btn_save_profile_two;
      Button btnSaveProfileTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfileTwo == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.etSecondName;
      TextInputLayout etSecondName = ViewBindings.findChildViewById(rootView, id);
      if (etSecondName == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imgProfileTwo;
      ImageView imgProfileTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileTwo == null) {
        break missingId;
      }

      id = R.id.isOnboard;
      CheckBox isOnboard = ViewBindings.findChildViewById(rootView, id);
      if (isOnboard == null) {
        break missingId;
      }

      id = R.id.lblParentDetails;
      TextView lblParentDetails = ViewBindings.findChildViewById(rootView, id);
      if (lblParentDetails == null) {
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

      id = R.id.spCountry;
      Spinner spCountry = ViewBindings.findChildViewById(rootView, id);
      if (spCountry == null) {
        break missingId;
      }

      // This is the last check. The generic lookup returns whatever the local's type demands, so a
      // view of another class at this id fails at this assignment with a ClassCastException rather
      // than at the null check.
      id = R.id.textFirstName;
      AboveSoftKeyboardTextInputEditText textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a wrong root type is reported only when every
      // child exists.
      return new FragmentProfileSetupTwoBinding((ConstraintLayout) rootView, arcView, back,
          bottomGuideline, btnSaveProfileTwo, dotsIndicator, etSecondName, imageView24, imgProfileTwo,
          isOnboard, lblParentDetails, profileSetupNestedLayout, profileSetupSevenScrollview,
          spCountry, textFirstName);
    }
    // id still holds the value set just before the failing lookup. For example, if spCountry is
    // absent, twelve lookups pass, textFirstName is never checked, and the message ends with a
    // name of the form package:id/spCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
