/*
 * Keeps direct references to the views of the fragment_profile_setup_four layout, so callers do
 * not repeat id lookups. Callers get an instance from inflate, which builds the view tree and
 * passes its root to bind, or they call bind on a tree that is already inflated. bind looks up
 * every required child by id and wraps the popupSolidsStarted subtree in its own
 * PopupSolidStartBinding. It then hands all results to the private constructor. If any child is
 * absent it throws instead, so every instance has all of its fields filled.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.telsalor.telrino.R;

public final class FragmentProfileSetupFourBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to FrameLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imgProfileFour;

  @NonNull
  public final MaterialTextView lblBabyNameAndGender;

  @NonNull
  public final ConstraintLayout parentToBabyButton;

  @NonNull
  public final ConstraintLayout parentToToddlerButton;

  /**
   * Holds a nested binding over the popupSolidsStarted subtree rather than the raw view, so
   * callers reach the popup's children through that binding's fields.
   */
  @NonNull
  public final PopupSolidStartBinding popupSolidsStarted;

  @NonNull
  public final ConstraintLayout profileSetupFiveLayout;

  @NonNull
  public final ConstraintLayout soonToBeParentButton;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView88;

  /**
   * Private, so bind is the only way to build an instance. bind calls it only after every lookup
   * has succeeded, and the final fields are never reassigned afterwards.
   */
  private FragmentProfileSetupFourBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView33, @NonNull ImageView imageView34,
      @NonNull ImageView imageView35, @NonNull ImageView imageView36,
      @NonNull ImageView imgProfileFour, @NonNull MaterialTextView lblBabyNameAndGender,
      @NonNull ConstraintLayout parentToBabyButton,
      @NonNull ConstraintLayout parentToToddlerButton,
      @NonNull PopupSolidStartBinding popupSolidsStarted,
      @NonNull ConstraintLayout profileSetupFiveLayout,
      @NonNull ConstraintLayout soonToBeParentButton, @NonNull TextView textView13,
      @NonNull TextView textView26, @NonNull TextView textView28, @NonNull TextView textView30,
      @NonNull TextView textView88) {
    this.rootView = rootView;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.imgProfileFour = imgProfileFour;
    this.lblBabyNameAndGender = lblBabyNameAndGender;
    this.parentToBabyButton = parentToBabyButton;
    this.parentToToddlerButton = parentToToddlerButton;
    this.popupSolidsStarted = popupSolidsStarted;
    this.profileSetupFiveLayout = profileSetupFiveLayout;
    this.soonToBeParentButton = soonToBeParentButton;
    this.textView13 = textView13;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView88 = textView88;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters are resolved against it, but always with
    // attach set to false. Attaching happens in the next step, so the view kept is the layout's
    // own root and not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_profile_setup_four, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block. That skips the return and falls through to the
    // throw below, with id still holding the view that was not found.
    missingId: {
      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imgProfileFour;
      ImageView imgProfileFour = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileFour == null) {
        break missingId;
      }

      id = R.id.lblBabyNameAndGender;
      MaterialTextView lblBabyNameAndGender = ViewBindings.findChildViewById(rootView, id);
      if (lblBabyNameAndGender == null) {
        break missingId;
      }

      id = R.id.parentToBabyButton;
      ConstraintLayout parentToBabyButton = ViewBindings.findChildViewById(rootView, id);
      if (parentToBabyButton == null) {
        break missingId;
      }

      id = R.id.parentToToddlerButton;
      ConstraintLayout parentToToddlerButton = ViewBindings.findChildViewById(rootView, id);
      if (parentToToddlerButton == null) {
        break missingId;
      }

      // Found as a plain View, because only its subtree is needed here. It becomes the nested
      // binding in the next step.
      id = R.id.popupSolidsStarted;
      View popupSolidsStarted = ViewBindings.findChildViewById(rootView, id);
      if (popupSolidsStarted == null) {
        break missingId;
      }
      // The nested binding is built as soon as the view is found, before the remaining ids are
      // checked, and it is stored in place of the raw view.
      PopupSolidStartBinding binding_popupSolidsStarted = PopupSolidStartBinding.bind(popupSolidsStarted);

      id = R.id.profileSetupFiveLayout;
      ConstraintLayout profileSetupFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupFiveLayout == null) {
        break missingId;
      }

      id = R.id.soonToBeParentButton;
      ConstraintLayout soonToBeParentButton = ViewBindings.findChildViewById(rootView, id);
      if (soonToBeParentButton == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The cast fails with
      // ClassCastException if rootView is not a FrameLayout.
      return new FragmentProfileSetupFourBinding((FrameLayout) rootView, imageView33, imageView34,
          imageView35, imageView36, imgProfileFour, lblBabyNameAndGender, parentToBabyButton,
          parentToToddlerButton, binding_popupSolidsStarted, profileSetupFiveLayout,
          soonToBeParentButton, textView13, textView26, textView28, textView30, textView88);
    }
    // getResourceName turns the integer id into its full resource name. For example, if
    // imageView33 and imageView34 are found but imageView35 is not, id still holds
    // R.id.imageView35 and the message ends in id/imageView35.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the ids after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
