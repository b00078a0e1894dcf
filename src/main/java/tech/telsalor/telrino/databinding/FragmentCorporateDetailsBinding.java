/*
 * Exposes the fourteen required views of R.layout.fragment_corporate_details as typed final
 * fields. They include the library's ArcView, a TextInputLayout and a Spinner, plus the app's
 * DotsIndicator and AboveSoftKeyboardTextInputEditText. An instance is built one way: an inflate
 * overload inflates the layout and hands the root to bind, or a caller passes an already inflated
 * root to bind directly. bind looks up each child by ID in a fixed order and calls the private
 * constructor only once all fourteen are found, so every field of a returned instance is non-null.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentCorporateDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcView;

  @NonNull
  public final Button back;

  /**
   * A Guideline is a real child view of the ConstraintLayout, so it must be present at this ID
   * like any other entry, or bind fails.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button btnSaveProfileCorporateDetails;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextInputLayout etMember;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imgMotherwithbabyonlap;

  /**
   * Looked up among the root's descendants, so it is a different view from the one getRoot()
   * returns, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutCorporateDetails;

  @NonNull
  public final TextView lblParentDetails;

  @NonNull
  public final ConstraintLayout profileSetupNestedLayout;

  @NonNull
  public final NestedScrollView profileSetupSevenScrollview;

  @NonNull
  public final Spinner spPartner;

  /**
   * The declared field type decides the cast in bind, so the layout must place this class or a
   * subclass at this ID. Any other class throws ClassCastException.
   */
  @NonNull
  public final AboveSoftKeyboardTextInputEditText textInputMember;

  private FragmentCorporateDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcView, @NonNull Button back, @NonNull Guideline bottomGuideline,
      @NonNull Button btnSaveProfileCorporateDetails, @NonNull DotsIndicator dotsIndicator,
      @NonNull TextInputLayout etMember, @NonNull ImageView imageView24,
      @NonNull ImageView imgMotherwithbabyonlap, @NonNull ConstraintLayout layoutCorporateDetails,
      @NonNull TextView lblParentDetails, @NonNull ConstraintLayout profileSetupNestedLayout,
      @NonNull NestedScrollView profileSetupSevenScrollview, @NonNull Spinner spPartner,
      @NonNull AboveSoftKeyboardTextInputEditText textInputMember) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.back = back;
    this.bottomGuideline = bottomGuideline;
    this.btnSaveProfileCorporateDetails = btnSaveProfileCorporateDetails;
    this.dotsIndicator = dotsIndicator;
    this.etMember = etMember;
    this.imageView24 = imageView24;
    this.imgMotherwithbabyonlap = imgMotherwithbabyonlap;
    this.layoutCorporateDetails = layoutCorporateDetails;
    this.lblParentDetails = lblParentDetails;
    this.profileSetupNestedLayout = profileSetupNestedLayout;
    this.profileSetupSevenScrollview = profileSetupSevenScrollview;
    this.spPartner = spPartner;
    this.textInputMember = textInputMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind. Attaching happens
    // afterwards, so attachToParent true with a null parent throws a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.fragment_corporate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID set, which is then reported.
    int id;
    missingId: {
      id = R.id.arcView;
      // findChildViewById returns null when no descendant has the ID. Its generic result is cast
      // to the local's type on assignment, so a view of the wrong class throws ClassCastException
      // instead of breaking out of the block.
      ArcView arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Resource IDs in this layout mix snake_case and camelCase. Each constant must match the XML
      // ID exactly, which is not always the field name, as here with bottom_guideline and
      // bottomGuideline.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btn_save_profile_corporate_details;
      Button btnSaveProfileCorporateDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfileCorporateDetails == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.etMember;
      TextInputLayout etMember = ViewBindings.findChildViewById(rootView, id);
      if (etMember == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imgMotherwithbabyonlap;
      ImageView imgMotherwithbabyonlap = ViewBindings.findChildViewById(rootView, id);
      if (imgMotherwithbabyonlap == null) {
        break missingId;
      }

      id = R.id.layoutCorporateDetails;
      ConstraintLayout layoutCorporateDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorporateDetails == null) {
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

      id = R.id.spPartner;
      Spinner spPartner = ViewBindings.findChildViewById(rootView, id);
      if (spPartner == null) {
        break missingId;
      }

      id = R.id.textInputMember;
      AboveSoftKeyboardTextInputEditText textInputMember = ViewBindings.findChildViewById(rootView, id);
      if (textInputMember == null) {
        break missingId;
      }

      return new FragmentCorporateDetailsBinding((ConstraintLayout) rootView, arcView, back,
          bottomGuideline, btnSaveProfileCorporateDetails, dotsIndicator, etMember, imageView24,
          imgMotherwithbabyonlap, layoutCorporateDetails, lblParentDetails,
          profileSetupNestedLayout, profileSetupSevenScrollview, spPartner, textInputMember);
    }
    // Example: if only spPartner is absent, the twelve lookups before it pass, id holds
    // R.id.spPartner, and the message ends with its package:id/spPartner name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
