/*
 * Provides typed handles to the views of the pop_up_new_rate_app layout: the blur layer, no-thanks
 * and yes-rate buttons, close button, recommendation text, root container and rating text. The
 * inflate overloads create the tree and hand it to bind. bind resolves each required child by id
 * in a fixed sequence and throws on the first absence, so a returned binding has every field set.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.alterac.blurkit.BlurLayout;

import tech.telsalor.telrino.R;

public final class PopUpNewRateAppBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as rootRateApp.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final MaterialButton btnNoThanks;

  /**
   * Declared as Button rather than MaterialButton, matching the type its lookup in bind produces.
   */
  @NonNull
  public final Button btnYesRate;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final AppCompatTextView recommendTextView;

  @NonNull
  public final ConstraintLayout rootRateApp;

  @NonNull
  public final TextView tvRateApp;

  private PopUpNewRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull MaterialButton btnNoThanks,
      @NonNull Button btnYesRate, @NonNull ImageButton closeDialog,
      @NonNull AppCompatTextView recommendTextView, @NonNull ConstraintLayout rootRateApp,
      @NonNull TextView tvRateApp) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnNoThanks = btnNoThanks;
    this.btnYesRate = btnYesRate;
    this.closeDialog = closeDialog;
    this.recommendTextView = recommendTextView;
    this.rootRateApp = rootRateApp;
    this.tvRateApp = tvRateApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpNewRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpNewRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that the parent only shapes the root's layout params.
    // addView performs the attachment, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pop_up_new_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpNewRateAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, with id updated before each one. A break
    // thus carries the id of the first view not found to the throw below, and later lookups are
    // skipped.
    missingId: {
      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.btn_no_thanks;
      MaterialButton btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.btn_yes_rate;
      Button btnYesRate = ViewBindings.findChildViewById(rootView, id);
      if (btnYesRate == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.recommend_text_view;
      AppCompatTextView recommendTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendTextView == null) {
        break missingId;
      }

      // The root needs no lookup, because it is this field. A non-ConstraintLayout root makes this
      // cast throw ClassCastException.
      ConstraintLayout rootRateApp = (ConstraintLayout) rootView;

      id = R.id.tvRateApp;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      return new PopUpNewRateAppBinding((ConstraintLayout) rootView, blurLayout, btnNoThanks,
          btnYesRate, closeDialog, recommendTextView, rootRateApp, tvRateApp);
    }
    // For example, if close_dialog is absent, the three earlier lookups succeed and the message
    // names close_dialog's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
