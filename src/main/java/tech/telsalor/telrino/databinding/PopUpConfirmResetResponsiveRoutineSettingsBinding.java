/*
 * Wraps the pop_up_confirm_reset_responsive_routine_settings layout, giving typed access to its
 * blur layer, cancel and reset buttons, close button, image and decision text. The inflate
 * overloads create the tree and delegate to bind. bind resolves each child by id in a fixed order
 * and throws as soon as one is missing, so an instance exists only when all of its views were
 * found.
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

public final class PopUpConfirmResetResponsiveRoutineSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike some sibling popups, the root has no separate public field here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textDecision;

  private PopUpConfirmResetResponsiveRoutineSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnReset, @NonNull ImageButton closeDialog,
      @NonNull ImageView imageView1, @NonNull TextView textDecision) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.closeDialog = closeDialog;
    this.imageView1 = imageView1;
    this.textDecision = textDecision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpConfirmResetResponsiveRoutineSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpConfirmResetResponsiveRoutineSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself. The parent only supplies layout params, and
    // addView attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_confirm_reset_responsive_routine_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpConfirmResetResponsiveRoutineSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw.
    // Because id is assigned just before each lookup, it always holds the id that failed.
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

      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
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

      id = R.id.text_decision;
      TextView textDecision = ViewBindings.findChildViewById(rootView, id);
      if (textDecision == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when all children were found.
      return new PopUpConfirmResetResponsiveRoutineSettingsBinding((ConstraintLayout) rootView, blurLayout,
          btnCancel, btnReset, closeDialog, imageView1, textDecision);
    }
    // For example, a missing text_decision makes the message end with that view's full resource
    // name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
