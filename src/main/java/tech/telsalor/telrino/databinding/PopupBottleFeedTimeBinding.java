/*
 * Gives typed access to the views of the popup_bottle_feed_time layout: buttons, image views, text
 * views, TextInputLayout and TextInputEditText fields, a plain overlay View, and two
 * ConstraintLayouts. Callers get an instance from inflate, which inflates the layout and passes
 * its root to bind, or from bind on a tree that is already inflated. bind resolves each required
 * child in a fixed order, throws on the first one it cannot find, and only then calls the private
 * constructor. As a result every public field is non-null, and puTest is the root itself.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class PopupBottleFeedTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final Button btnClose;

  /**
   * Declared as ImageView despite its btn prefix, so bind fails with ClassCastException if the
   * view with this id is not an ImageView.
   */
  @NonNull
  public final ImageView btnShowTrackingTip;

  @NonNull
  public final Button btnTrackingWithQuantityCancel;

  @NonNull
  public final Button btnTrackingWithQuantityUpdate;

  @NonNull
  public final TextInputLayout etBottleFeedQuantity;

  @NonNull
  public final TextInputLayout etEndTimeWithQuantity;

  @NonNull
  public final TextInputLayout etStartTimeWithQuantity;

  @NonNull
  public final ImageView imgFeedStartStop;

  @NonNull
  public final ConstraintLayout puBackGround;

  /**
   * Not looked up by id: bind assigns the root view here, so puTest and getRoot always return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout puTest;

  @NonNull
  public final TextView textViewUnit;

  @NonNull
  public final TextInputEditText tiBottleFeedQuantity;

  @NonNull
  public final TextInputEditText tiEndTimeWithQuantity;

  @NonNull
  public final TextInputEditText tiStartTimeWithQuantity;

  @NonNull
  public final TextView tvBottleFeedTip;

  @NonNull
  public final TextView tvCurrentRecordingFeed;

  @NonNull
  public final TextView tvTrackingWithQuantityDate;

  @NonNull
  public final TextView tvTrackingWithQuantityHeader;

  /**
   * Typed as plain View, so any widget carrying this id passes the type check in bind.
   */
  @NonNull
  public final View viewBottleFeedtipOverlay;

  /**
   * Called only from bind once all twenty lookups have succeeded; it just copies the references
   * into final fields.
   */
  private PopupBottleFeedTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull Button btnClose,
      @NonNull ImageView btnShowTrackingTip, @NonNull Button btnTrackingWithQuantityCancel,
      @NonNull Button btnTrackingWithQuantityUpdate, @NonNull TextInputLayout etBottleFeedQuantity,
      @NonNull TextInputLayout etEndTimeWithQuantity,
      @NonNull TextInputLayout etStartTimeWithQuantity, @NonNull ImageView imgFeedStartStop,
      @NonNull ConstraintLayout puBackGround, @NonNull ConstraintLayout puTest,
      @NonNull TextView textViewUnit, @NonNull TextInputEditText tiBottleFeedQuantity,
      @NonNull TextInputEditText tiEndTimeWithQuantity,
      @NonNull TextInputEditText tiStartTimeWithQuantity, @NonNull TextView tvBottleFeedTip,
      @NonNull TextView tvCurrentRecordingFeed, @NonNull TextView tvTrackingWithQuantityDate,
      @NonNull TextView tvTrackingWithQuantityHeader, @NonNull View viewBottleFeedtipOverlay) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnClose = btnClose;
    this.btnShowTrackingTip = btnShowTrackingTip;
    this.btnTrackingWithQuantityCancel = btnTrackingWithQuantityCancel;
    this.btnTrackingWithQuantityUpdate = btnTrackingWithQuantityUpdate;
    this.etBottleFeedQuantity = etBottleFeedQuantity;
    this.etEndTimeWithQuantity = etEndTimeWithQuantity;
    this.etStartTimeWithQuantity = etStartTimeWithQuantity;
    this.imgFeedStartStop = imgFeedStartStop;
    this.puBackGround = puBackGround;
    this.puTest = puTest;
    this.textViewUnit = textViewUnit;
    this.tiBottleFeedQuantity = tiBottleFeedQuantity;
    this.tiEndTimeWithQuantity = tiEndTimeWithQuantity;
    this.tiStartTimeWithQuantity = tiStartTimeWithQuantity;
    this.tvBottleFeedTip = tvBottleFeedTip;
    this.tvCurrentRecordingFeed = tvCurrentRecordingFeed;
    this.tvTrackingWithQuantityDate = tvTrackingWithQuantityDate;
    this.tvTrackingWithQuantityHeader = tvTrackingWithQuantityHeader;
    this.viewBottleFeedtipOverlay = viewBottleFeedtipOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, not the parent given to inflate, even when the root was attached to
    // that parent.
    return rootView;
  }

  @NonNull
  public static PopupBottleFeedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottleFeedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the layout root rather than the parent. The
    // parent is still passed so the root receives layout params suited to it, and attaching is
    // done just below.
    View root = inflater.inflate(R.layout.popup_bottle_feed_time, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottleFeedTimeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.blurLayout;
      // The declared type fixes a cast on assignment, so a wrong view type throws
      // ClassCastException here, before the null check is reached.
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      // The lookups run in field-name order, and that order decides what is reported when several
      // views are missing. If btnClose and tvBottleFeedTip were both absent, the exception would
      // name btnClose, because the block is left at that point.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShowTrackingTip;
      ImageView btnShowTrackingTip = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTrackingTip == null) {
        break missingId;
      }

      id = R.id.btnTrackingWithQuantityCancel;
      Button btnTrackingWithQuantityCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackingWithQuantityCancel == null) {
        break missingId;
      }

      id = R.id.btnTrackingWithQuantityUpdate;
      Button btnTrackingWithQuantityUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackingWithQuantityUpdate == null) {
        break missingId;
      }

      id = R.id.etBottleFeedQuantity;
      TextInputLayout etBottleFeedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etBottleFeedQuantity == null) {
        break missingId;
      }

      id = R.id.etEndTimeWithQuantity;
      TextInputLayout etEndTimeWithQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etEndTimeWithQuantity == null) {
        break missingId;
      }

      id = R.id.etStartTimeWithQuantity;
      TextInputLayout etStartTimeWithQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etStartTimeWithQuantity == null) {
        break missingId;
      }

      id = R.id.imgFeedStartStop;
      ImageView imgFeedStartStop = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedStartStop == null) {
        break missingId;
      }

      id = R.id.puBackGround;
      ConstraintLayout puBackGround = ViewBindings.findChildViewById(rootView, id);
      if (puBackGround == null) {
        break missingId;
      }

      // Comes from a cast of the root, not from a lookup, because findChildViewById searches only
      // beneath the root; it sits here only to keep the field order.
      ConstraintLayout puTest = (ConstraintLayout) rootView;

      id = R.id.textViewUnit;
      TextView textViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnit == null) {
        break missingId;
      }

      id = R.id.tiBottleFeedQuantity;
      TextInputEditText tiBottleFeedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tiBottleFeedQuantity == null) {
        break missingId;
      }

      id = R.id.tiEndTimeWithQuantity;
      TextInputEditText tiEndTimeWithQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tiEndTimeWithQuantity == null) {
        break missingId;
      }

      id = R.id.tiStartTimeWithQuantity;
      TextInputEditText tiStartTimeWithQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tiStartTimeWithQuantity == null) {
        break missingId;
      }

      id = R.id.tvBottleFeedTip;
      TextView tvBottleFeedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottleFeedTip == null) {
        break missingId;
      }

      id = R.id.tvCurrentRecordingFeed;
      TextView tvCurrentRecordingFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRecordingFeed == null) {
        break missingId;
      }

      id = R.id.tvTrackingWithQuantityDate;
      TextView tvTrackingWithQuantityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingWithQuantityDate == null) {
        break missingId;
      }

      id = R.id.tvTrackingWithQuantityHeader;
      TextView tvTrackingWithQuantityHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingWithQuantityHeader == null) {
        break missingId;
      }

      id = R.id.viewBottleFeedtipOverlay;
      // Last check; once it passes, every one of the twenty local views is non-null.
      View viewBottleFeedtipOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBottleFeedtipOverlay == null) {
        break missingId;
      }

      return new PopupBottleFeedTimeBinding((ConstraintLayout) rootView, blurLayout, btnClose,
          btnShowTrackingTip, btnTrackingWithQuantityCancel, btnTrackingWithQuantityUpdate,
          etBottleFeedQuantity, etEndTimeWithQuantity, etStartTimeWithQuantity, imgFeedStartStop,
          puBackGround, puTest, textViewUnit, tiBottleFeedQuantity, tiEndTimeWithQuantity,
          tiStartTimeWithQuantity, tvBottleFeedTip, tvCurrentRecordingFeed,
          tvTrackingWithQuantityDate, tvTrackingWithQuantityHeader, viewBottleFeedtipOverlay);
    }
    // id still holds the value set just before the failing lookup, so getResourceName turns it
    // into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
