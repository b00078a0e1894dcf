/*
 * Gives typed access to the views of the popup_baby_update_profile layout, so callers can reach
 * each child without their own id lookups. The inflate overloads inflate the layout and pass its
 * root to bind, or a caller can bind a tree that is already inflated. bind finds every required
 * child by id and throws as soon as one is missing, so every public field is non-null once an
 * instance exists. The root view and poUpdateBabyProfile are the same ConstraintLayout object.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class PopupBabyUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final Button btnUpdateBabyCancel;

  @NonNull
  public final Button btnUpdateBabyUpdate;

  @NonNull
  public final TextInputLayout etBabyDueDate;

  @NonNull
  public final TextInputEditText etBabyDueDateUpdateValue;

  @NonNull
  public final TextInputLayout etBabyName;

  @NonNull
  public final TextInputEditText etBabyNameUpdateValue;

  /**
   * Always the root view itself, so changes made through this field also show on the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout poUpdateBabyProfile;

  @NonNull
  public final ConstraintLayout puBackGround;

  @NonNull
  public final TextView txtUpdateBabyTitle;

  /**
   * Called only from bind, after every argument has passed its null check; it stores references
   * and does no lookups of its own.
   */
  private PopupBabyUpdateProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull Button btnUpdateBabyCancel,
      @NonNull Button btnUpdateBabyUpdate, @NonNull TextInputLayout etBabyDueDate,
      @NonNull TextInputEditText etBabyDueDateUpdateValue, @NonNull TextInputLayout etBabyName,
      @NonNull TextInputEditText etBabyNameUpdateValue,
      @NonNull ConstraintLayout poUpdateBabyProfile, @NonNull ConstraintLayout puBackGround,
      @NonNull TextView txtUpdateBabyTitle) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnUpdateBabyCancel = btnUpdateBabyCancel;
    this.btnUpdateBabyUpdate = btnUpdateBabyUpdate;
    this.etBabyDueDate = etBabyDueDate;
    this.etBabyDueDateUpdateValue = etBabyDueDateUpdateValue;
    this.etBabyName = etBabyName;
    this.etBabyNameUpdateValue = etBabyNameUpdateValue;
    this.poUpdateBabyProfile = poUpdateBabyProfile;
    this.puBackGround = puBackGround;
    this.txtUpdateBabyTitle = txtUpdateBabyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBabyUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBabyUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attach set it would return the parent rather
    // than the layout root, and bind needs the root. Passing parent still gives the root layout
    // params that suit that container.
    View root = inflater.inflate(R.layout.popup_baby_update_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBabyUpdateProfileBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.blurLayout;
      // findChildViewById is generic, so the declared type drives a cast on assignment; a view
      // with this id but of another type throws ClassCastException here and never reaches the null
      // check.
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.btnUpdateBabyCancel;
      Button btnUpdateBabyCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateBabyCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdateBabyUpdate;
      Button btnUpdateBabyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateBabyUpdate == null) {
        break missingId;
      }

      id = R.id.etBabyDueDate;
      TextInputLayout etBabyDueDate = ViewBindings.findChildViewById(rootView, id);
      if (etBabyDueDate == null) {
        break missingId;
      }

      id = R.id.etBabyDueDateUpdateValue;
      TextInputEditText etBabyDueDateUpdateValue = ViewBindings.findChildViewById(rootView, id);
      if (etBabyDueDateUpdateValue == null) {
        break missingId;
      }

      id = R.id.etBabyName;
      TextInputLayout etBabyName = ViewBindings.findChildViewById(rootView, id);
      if (etBabyName == null) {
        break missingId;
      }

      id = R.id.etBabyNameUpdateValue;
      TextInputEditText etBabyNameUpdateValue = ViewBindings.findChildViewById(rootView, id);
      if (etBabyNameUpdateValue == null) {
        break missingId;
      }

      // Taken from the root by a cast and not searched for, because findChildViewById looks only
      // among the root's descendants.
      ConstraintLayout poUpdateBabyProfile = (ConstraintLayout) rootView;

      id = R.id.puBackGround;
      ConstraintLayout puBackGround = ViewBindings.findChildViewById(rootView, id);
      if (puBackGround == null) {
        break missingId;
      }

      id = R.id.txtUpdateBabyTitle;
      TextView txtUpdateBabyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateBabyTitle == null) {
        break missingId;
      }

      return new PopupBabyUpdateProfileBinding((ConstraintLayout) rootView, blurLayout,
          btnUpdateBabyCancel, btnUpdateBabyUpdate, etBabyDueDate, etBabyDueDateUpdateValue,
          etBabyName, etBabyNameUpdateValue, poUpdateBabyProfile, puBackGround, txtUpdateBabyTitle);
    }
    // Reached only through a break, when id holds the first id that was not found. For example, if
    // etBabyName is absent, the message ends with its full resource name, in package:id/etBabyName
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
