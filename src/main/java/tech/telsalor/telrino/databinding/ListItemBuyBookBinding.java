/*
 * Binds a book-purchase row: a ConstraintLayout root with a view-more button, a thumbnail, and
 * description, name and price text views. inflate creates the row from its layout, and bind looks
 * up the five children in order. Callers get either a binding whose fields are all non-null or a
 * NullPointerException naming the first missing view.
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

import tech.telsalor.telrino.R;

public final class ListItemBuyBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewMore;

  @NonNull
  public final ImageView imgBookThumbnail;

  @NonNull
  public final TextView tvBookDescr;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvPrice;

  private ListItemBuyBookBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnViewMore,
      @NonNull ImageView imgBookThumbnail, @NonNull TextView tvBookDescr,
      @NonNull TextView tvBookName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnViewMore = btnViewMore;
    this.imgBookThumbnail = imgBookThumbnail;
    this.tvBookDescr = tvBookDescr;
    this.tvBookName = tvBookName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBuyBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBuyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The next step adds the root only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_buy_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBuyBookBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides what is reported. For example, with both tvBookName and tvPrice
    // absent, the break comes at tvBookName and the message names only that id.
    missingId: {
      id = R.id.btnViewMore;
      Button btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.imgBookThumbnail;
      ImageView imgBookThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgBookThumbnail == null) {
        break missingId;
      }

      id = R.id.tvBookDescr;
      TextView tvBookDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDescr == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ListItemBuyBookBinding((ConstraintLayout) rootView, btnViewMore, imgBookThumbnail,
          tvBookDescr, tvBookName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
