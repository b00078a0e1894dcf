/*
 * Binds the list_item_favourite row, a ConstraintLayout root, to six typed children: an image,
 * three text views, an overlay view and a nested ConstraintLayout. Instances come from either
 * inflate overload or from bind on an existing row. bind resolves all six in one fixed order and
 * throws on the first absent one, so every returned binding is complete.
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

public final class ListItemFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final TextView tvFavouriteDate;

  @NonNull
  public final TextView tvFavouriteTitle;

  @NonNull
  public final TextView tvFavouriteType;

  @NonNull
  public final View viewFavouriteOverlay;

  @NonNull
  public final ConstraintLayout viewFavouriteType;

  /**
   * Private, so bind's checks are the only route in and no field can be null.
   */
  private ListItemFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFavourite, @NonNull TextView tvFavouriteDate,
      @NonNull TextView tvFavouriteTitle, @NonNull TextView tvFavouriteType,
      @NonNull View viewFavouriteOverlay, @NonNull ConstraintLayout viewFavouriteType) {
    this.rootView = rootView;
    this.imgFavourite = imgFavourite;
    this.tvFavouriteDate = tvFavouriteDate;
    this.tvFavouriteTitle = tvFavouriteTitle;
    this.tvFavouriteType = tvFavouriteType;
    this.viewFavouriteOverlay = viewFavouriteOverlay;
    this.viewFavouriteType = viewFavouriteType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attaching, which leaves the row detached and without
    // parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does, so bind is handed the row. A null
    // parent with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.list_item_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavouriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The id variable tracks the lookup in progress. This lets the code after the block name the
    // failed child without knowing which check broke.
    missingId: {
      id = R.id.imgFavourite;
      ImageView imgFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavourite == null) {
        break missingId;
      }

      id = R.id.tvFavouriteDate;
      TextView tvFavouriteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteDate == null) {
        break missingId;
      }

      id = R.id.tvFavouriteTitle;
      TextView tvFavouriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteTitle == null) {
        break missingId;
      }

      id = R.id.tvFavouriteType;
      TextView tvFavouriteType = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteType == null) {
        break missingId;
      }

      id = R.id.viewFavouriteOverlay;
      // Declared as plain View, so this id may sit on any view class.
      View viewFavouriteOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewFavouriteOverlay == null) {
        break missingId;
      }

      id = R.id.viewFavouriteType;
      // Unlike the overlay, this view must be a ConstraintLayout. Another class here throws
      // ClassCastException at the assignment, since the generic lookup casts on return.
      ConstraintLayout viewFavouriteType = ViewBindings.findChildViewById(rootView, id);
      if (viewFavouriteType == null) {
        break missingId;
      }

      return new ListItemFavouriteBinding((ConstraintLayout) rootView, imgFavourite,
          tvFavouriteDate, tvFavouriteTitle, tvFavouriteType, viewFavouriteOverlay,
          viewFavouriteType);
    }
    // Example: if imgFavourite, tvFavouriteDate and tvFavouriteTitle exist but tvFavouriteType
    // does not, the exception names tvFavouriteType even if the last two views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
