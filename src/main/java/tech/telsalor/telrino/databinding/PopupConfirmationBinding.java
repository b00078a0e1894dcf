/*
 * Gives typed access to the views of the popup_confirmation layout: a BlurLayout, two buttons, a
 * message TextView and two ConstraintLayouts. inflate inflates the layout and hands its root to
 * bind, which resolves each required child and throws if any is absent. The constructor therefore
 * only ever receives non-null views, and puConfirmation is the root itself.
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

import io.alterac.blurkit.BlurLayout;

import tech.telsalor.telrino.R;

public final class PopupConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final Button btnConfirmationCancelled;

  @NonNull
  public final Button btnConfirmationConfirmed;

  @NonNull
  public final ConstraintLayout puBackGround;

  /**
   * Always the same object as the root, so it and getRoot can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout puConfirmation;

  @NonNull
  public final TextView tvConfirmationMessage;

  private PopupConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull Button btnConfirmationCancelled,
      @NonNull Button btnConfirmationConfirmed, @NonNull ConstraintLayout puBackGround,
      @NonNull ConstraintLayout puConfirmation, @NonNull TextView tvConfirmationMessage) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnConfirmationCancelled = btnConfirmationCancelled;
    this.btnConfirmationConfirmed = btnConfirmationConfirmed;
    this.puBackGround = puBackGround;
    this.puConfirmation = puConfirmation;
    this.tvConfirmationMessage = tvConfirmationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root and not the parent; parent
    // still supplies layout params, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.popup_confirmation, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConfirmationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.btnConfirmationCancelled;
      Button btnConfirmationCancelled = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmationCancelled == null) {
        break missingId;
      }

      id = R.id.btnConfirmationConfirmed;
      Button btnConfirmationConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmationConfirmed == null) {
        break missingId;
      }

      id = R.id.puBackGround;
      ConstraintLayout puBackGround = ViewBindings.findChildViewById(rootView, id);
      if (puBackGround == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, since only descendants are searched; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout puConfirmation = (ConstraintLayout) rootView;

      id = R.id.tvConfirmationMessage;
      TextView tvConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationMessage == null) {
        break missingId;
      }

      return new PopupConfirmationBinding((ConstraintLayout) rootView, blurLayout,
          btnConfirmationCancelled, btnConfirmationConfirmed, puBackGround, puConfirmation,
          tvConfirmationMessage);
    }
    // id is whichever id was last assigned before the break. For example, a missing
    // tvConfirmationMessage produces a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
