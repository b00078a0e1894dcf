/*
 * Binds one list_item_tip layout to typed fields for a lock image, a tip image, two text views and
 * an overlay view, with the ConstraintLayout root kept private behind getRoot. Unlike the tip-all
 * binding, every field here is a real child found by id, and none refers to the root. An instance
 * is built through inflate into bind, which either returns a complete instance or throws on the
 * first missing id.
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

public final class ListItemTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView tvTipAge;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final View viewBgTipOverlay;

  /**
   * Private and unchecked; bind is the only caller and passes only values it has already checked
   * for null.
   */
  private ListItemTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icLock,
      @NonNull ImageView imgTip, @NonNull TextView tvTipAge, @NonNull TextView tvTipTitle,
      @NonNull View viewBgTipOverlay) {
    this.rootView = rootView;
    this.icLock = icLock;
    this.imgTip = imgTip;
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
  public static ListItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater, so the returned view is always
    // the item root. Attachment, if requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icLock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.imgTip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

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

      return new ListItemTipBinding((ConstraintLayout) rootView, icLock, imgTip, tvTipAge,
          tvTipTitle, viewBgTipOverlay);
    }
    // If icLock is absent, id is still R.id.icLock, so the chain stops at the first lookup and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
