/*
 * Binds the views of the popup_weight_update layout to typed final fields, so callers get each
 * input, button, label and progress bar without their own lookups. The inflate overloads inflate
 * the layout and then hand the tree to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up twelve children by id in a fixed order and returns an instance only if
 * all of them exist. Otherwise it throws on the first missing id. The field poWhenSolid is not
 * searched for at all; it is the root view, the same object getRoot returns.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.alterac.blurkit.BlurLayout;

import tech.telsalor.telrino.R;

/**
 * Carries only view references set once at construction. Instances come solely from inflate or
 * bind, since the constructor is private.
 */
public final class PopupWeightUpdateBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. It is returned by getRoot and also stored
   * in poWhenSolid.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final Button btnCancelWeightUpdate;

  @NonNull
  public final Button btnUpdateWeightPopup;

  @NonNull
  public final ConstraintLayout buBackgroundWeightUpdate;

  @NonNull
  public final TextInputLayout etDateWeighed;

  @NonNull
  public final TextInputLayout etWeight;

  @NonNull
  public final TextInputEditText etWeightUpdatePopupWeight;

  @NonNull
  public final TextInputEditText etWeightUpdateValue;

  @NonNull
  public final ProgressBar pbUpdatingWeight;

  /**
   * References the root view itself, not a child, so changing it changes the whole popup's top
   * view.
   */
  @NonNull
  public final ConstraintLayout poWhenSolid;

  @NonNull
  public final TextView tvWeightTypeLabelUpdateWeightPopup;

  @NonNull
  public final TextView txtUpdateWeightBabyName;

  /**
   * Stores references that bind has already checked for null. rootView and poWhenSolid are given
   * the same object.
   */
  private PopupWeightUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull Button btnCancelWeightUpdate,
      @NonNull Button btnUpdateWeightPopup, @NonNull ConstraintLayout buBackgroundWeightUpdate,
      @NonNull TextInputLayout etDateWeighed, @NonNull TextInputLayout etWeight,
      @NonNull TextInputEditText etWeightUpdatePopupWeight,
      @NonNull TextInputEditText etWeightUpdateValue, @NonNull ProgressBar pbUpdatingWeight,
      @NonNull ConstraintLayout poWhenSolid, @NonNull TextView tvWeightTypeLabelUpdateWeightPopup,
      @NonNull TextView txtUpdateWeightBabyName) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnCancelWeightUpdate = btnCancelWeightUpdate;
    this.btnUpdateWeightPopup = btnUpdateWeightPopup;
    this.buBackgroundWeightUpdate = buBackgroundWeightUpdate;
    this.etDateWeighed = etDateWeighed;
    this.etWeight = etWeight;
    this.etWeightUpdatePopupWeight = etWeightUpdatePopupWeight;
    this.etWeightUpdateValue = etWeightUpdateValue;
    this.pbUpdatingWeight = pbUpdatingWeight;
    this.poWhenSolid = poWhenSolid;
    this.tvWeightTypeLabelUpdateWeightPopup = tvWeightTypeLabelUpdateWeightPopup;
    this.txtUpdateWeightBabyName = txtUpdateWeightBabyName;
  }

  /**
   * Always returns the same root object for the life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without parent layout params and left unattached.
   */
  @NonNull
  public static PopupWeightUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static PopupWeightUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own top view, which
    // bind needs. A parent only lends layout params here.
    View root = inflater.inflate(R.layout.popup_weight_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWeightUpdateBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, which is what the throw below reports after a
    // break.
    int id;
    // Any break skips straight to the throw. Only a run with all twelve lookups successful reaches
    // the return.
    missingId: {
      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.btnCancelWeightUpdate;
      Button btnCancelWeightUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelWeightUpdate == null) {
        break missingId;
      }

      id = R.id.btnUpdateWeightPopup;
      Button btnUpdateWeightPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateWeightPopup == null) {
        break missingId;
      }

      id = R.id.buBackgroundWeightUpdate;
      ConstraintLayout buBackgroundWeightUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buBackgroundWeightUpdate == null) {
        break missingId;
      }

      id = R.id.etDateWeighed;
      TextInputLayout etDateWeighed = ViewBindings.findChildViewById(rootView, id);
      if (etDateWeighed == null) {
        break missingId;
      }

      id = R.id.etWeight;
      TextInputLayout etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.etWeightUpdatePopupWeight;
      TextInputEditText etWeightUpdatePopupWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeightUpdatePopupWeight == null) {
        break missingId;
      }

      id = R.id.etWeightUpdateValue;
      TextInputEditText etWeightUpdateValue = ViewBindings.findChildViewById(rootView, id);
      if (etWeightUpdateValue == null) {
        break missingId;
      }

      id = R.id.pbUpdatingWeight;
      ProgressBar pbUpdatingWeight = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdatingWeight == null) {
        break missingId;
      }

      // Needs no lookup or null check, because it is the root itself. If rootView is not a
      // ConstraintLayout, the cast throws ClassCastException before the two TextView lookups.
      ConstraintLayout poWhenSolid = (ConstraintLayout) rootView;

      id = R.id.tvWeightTypeLabelUpdateWeightPopup;
      TextView tvWeightTypeLabelUpdateWeightPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTypeLabelUpdateWeightPopup == null) {
        break missingId;
      }

      id = R.id.txtUpdateWeightBabyName;
      TextView txtUpdateWeightBabyName = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateWeightBabyName == null) {
        break missingId;
      }

      return new PopupWeightUpdateBinding((ConstraintLayout) rootView, blurLayout,
          btnCancelWeightUpdate, btnUpdateWeightPopup, buBackgroundWeightUpdate, etDateWeighed,
          etWeight, etWeightUpdatePopupWeight, etWeightUpdateValue, pbUpdatingWeight, poWhenSolid,
          tvWeightTypeLabelUpdateWeightPopup, txtUpdateWeightBabyName);
    }
    // Example: every view up to etWeight is present but etWeightUpdatePopupWeight is not. Then id
    // equals R.id.etWeightUpdatePopupWeight, and its resource name, ending in
    // id/etWeightUpdatePopupWeight, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, because later views are never
    // searched once a break happens.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
