/*
 * Holds typed references into one list_item_tip_all layout: an image, two text views and an
 * overlay view, plus the root reached under two names. bind looks up each child in turn and jumps
 * to a single error path on the first absent id. Otherwise it returns an instance whose fields are
 * all non-null.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemTipAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTip;

  /**
   * Holds the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout linearLayout8;

  @NonNull
  public final TextView tvTipAge;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final View viewBgTipOverlay;

  private ListItemTipAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTip,
      @NonNull ConstraintLayout linearLayout8, @NonNull TextView tvTipAge,
      @NonNull TextView tvTipTitle, @NonNull View viewBgTipOverlay) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    this.linearLayout8 = linearLayout8;
    this.tvTipAge = tvTipAge;
    this.tvTipTitle = tvTipTitle;
    this.viewBgTipOverlay = viewBgTipOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTipAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTipAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_tip_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTipAllBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgTip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it. This cast runs between the imgTip and
      // tvTipAge lookups, so once imgTip has been found, a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout linearLayout8 = (ConstraintLayout) rootView;

      id = R.id.tvTipAge;
      TextView tvTipAge = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAge == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.viewBgTipOverlay;
      View viewBgTipOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTipOverlay == null) {
        break missingId;
      }

      return new ListItemTipAllBinding((ConstraintLayout) rootView, imgTip, linearLayout8, tvTipAge,
          tvTipTitle, viewBgTipOverlay);
    }
    // id still holds the id whose lookup returned null, for example R.id.tvTipTitle if only the
    // title is absent, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
