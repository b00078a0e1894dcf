/*
 * Holds typed references to the views of the pop_up_confirm_account_deletion layout: the blur
 * layer, the cancel and okay buttons, the close button, the image and the decision text. Both
 * inflate overloads build the view tree and pass it to bind. bind can also be called directly on a
 * tree that was inflated elsewhere. bind looks up each required child in a fixed order and fails
 * on the first one it cannot find, so every field of a returned instance refers to a real view.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.alterac.blurkit.BlurLayout;

import tech.telsalor.telrino.R;

public final class PopUpConfirmAccountDeletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ConstraintLayout rootEnjoyPopup;

  @NonNull
  public final TextView textDecision;

  private PopUpConfirmAccountDeletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOkay, @NonNull ImageButton closeDialog,
      @NonNull ImageView imageView1, @NonNull ConstraintLayout rootEnjoyPopup,
      @NonNull TextView textDecision) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.closeDialog = closeDialog;
    this.imageView1 = imageView1;
    this.rootEnjoyPopup = rootEnjoyPopup;
    this.textDecision = textDecision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpConfirmAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpConfirmAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets layout params suited to it, but attaching is left
    // false and done by addView below. When attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.pop_up_confirm_account_deletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpConfirmAccountDeletionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the first missing view.
    // For example, if blurLayout and btn_cancel are found but btn_okay is absent, the exception
    // names btn_okay's resource.
    missingId: {
      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      MaterialButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // No lookup is needed here, since the root itself is this view. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootEnjoyPopup = (ConstraintLayout) rootView;

      id = R.id.text_decision;
      TextView textDecision = ViewBindings.findChildViewById(rootView, id);
      if (textDecision == null) {
        break missingId;
      }

      return new PopUpConfirmAccountDeletionBinding((ConstraintLayout) rootView, blurLayout,
          btnCancel, btnOkay, closeDialog, imageView1, rootEnjoyPopup, textDecision);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
