/*
 * Gives the pop_up_enjoying_app layout typed fields for its blur layer, the no and yes floating
 * action buttons, the close button, the root container and the rating text. inflate creates the
 * views and passes the root to bind. bind checks each required child in order and throws with the
 * name of the first absent one; otherwise it builds the binding.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.alterac.blurkit.BlurLayout;

import tech.telsalor.telrino.R;

public final class PopUpEnjoyingAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final FloatingActionButton btnNo;

  @NonNull
  public final FloatingActionButton btnYes;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final ConstraintLayout rootEnjoyPopup;

  @NonNull
  public final TextView tvRateApp;

  private PopUpEnjoyingAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull FloatingActionButton btnNo,
      @NonNull FloatingActionButton btnYes, @NonNull ImageButton closeDialog,
      @NonNull ConstraintLayout rootEnjoyPopup, @NonNull TextView tvRateApp) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.closeDialog = closeDialog;
    this.rootEnjoyPopup = rootEnjoyPopup;
    this.tvRateApp = tvRateApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpEnjoyingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpEnjoyingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without being attached to it. It is added through
    // addView only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.pop_up_enjoying_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpEnjoyingAppBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and each assigns id first. A failure at btnYes
    // therefore reports btnYes even though blurLayout and btnNo succeeded.
    missingId: {
      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.btnNo;
      FloatingActionButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      FloatingActionButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // This field is the root cast rather than a looked-up child. A root of any other type throws
      // ClassCastException here, before tvRateApp is checked.
      ConstraintLayout rootEnjoyPopup = (ConstraintLayout) rootView;

      id = R.id.tvRateApp;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      return new PopUpEnjoyingAppBinding((ConstraintLayout) rootView, blurLayout, btnNo, btnYes,
          closeDialog, rootEnjoyPopup, tvRateApp);
    }
    // Only the break paths reach this point. The id left by the last failed step is converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
