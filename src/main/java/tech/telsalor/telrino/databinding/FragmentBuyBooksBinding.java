/*
 * Wraps the views of R.layout.fragment_buy_books in typed, non-null fields so callers can reach
 * them without their own lookups. Either inflate overload passes a freshly inflated root into
 * bind. bind resolves every required child by ID, casts each to its field's type and hands them
 * all to the private constructor. bind can also be called directly with a root inflated elsewhere.
 * Any absent child stops construction with a NullPointerException naming it, so a built instance
 * always has every field set.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentBuyBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBooks;

  @NonNull
  public final Button btnChapters;

  @NonNull
  public final Button btnEBooks;

  @NonNull
  public final CardView cardView;

  /**
   * Not a child of the root: bind fills it with the root itself, so anything done to it acts on
   * the view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clBuyBooks;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageButton ibBackBuyBooks;

  @NonNull
  public final ProgressBar pbBuyBooks;

  @NonNull
  public final RecyclerView rvBuyBooks;

  @NonNull
  public final LinearLayout segmentBookType;

  @NonNull
  public final TextView tvBuyBooksTitle;

  private FragmentBuyBooksBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBooks,
      @NonNull Button btnChapters, @NonNull Button btnEBooks, @NonNull CardView cardView,
      @NonNull ConstraintLayout clBuyBooks, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ImageButton ibBackBuyBooks, @NonNull ProgressBar pbBuyBooks,
      @NonNull RecyclerView rvBuyBooks, @NonNull LinearLayout segmentBookType,
      @NonNull TextView tvBuyBooksTitle) {
    this.rootView = rootView;
    this.btnBooks = btnBooks;
    this.btnChapters = btnChapters;
    this.btnEBooks = btnEBooks;
    this.cardView = cardView;
    this.clBuyBooks = clBuyBooks;
    this.constraintLayout6 = constraintLayout6;
    this.ibBackBuyBooks = ibBackBuyBooks;
    this.pbBuyBooks = pbBuyBooks;
    this.rvBuyBooks = rvBuyBooks;
    this.segmentBookType = segmentBookType;
    this.tvBuyBooksTitle = tvBuyBooksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the layout's root are not resolved against
    // any container, and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the parent only supplies layout params and the inflated root, not
    // the parent, comes back. Attaching is done by hand below, so attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_buy_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyBooksBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID set, which is then reported.
    int id;
    missingId: {
      id = R.id.btnBooks;
      Button btnBooks = ViewBindings.findChildViewById(rootView, id);
      if (btnBooks == null) {
        break missingId;
      }

      id = R.id.btnChapters;
      Button btnChapters = ViewBindings.findChildViewById(rootView, id);
      if (btnChapters == null) {
        break missingId;
      }

      id = R.id.btnEBooks;
      Button btnEBooks = ViewBindings.findChildViewById(rootView, id);
      if (btnEBooks == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // findChildViewById only searches the root's descendants, so the view this field names,
      // which is the root itself, is taken by a cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, and only after the four lookups above have passed.
      ConstraintLayout clBuyBooks = (ConstraintLayout) rootView;

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.ibBackBuyBooks;
      ImageButton ibBackBuyBooks = ViewBindings.findChildViewById(rootView, id);
      if (ibBackBuyBooks == null) {
        break missingId;
      }

      id = R.id.pbBuyBooks;
      ProgressBar pbBuyBooks = ViewBindings.findChildViewById(rootView, id);
      if (pbBuyBooks == null) {
        break missingId;
      }

      id = R.id.rvBuyBooks;
      RecyclerView rvBuyBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyBooks == null) {
        break missingId;
      }

      id = R.id.segmentBookType;
      LinearLayout segmentBookType = ViewBindings.findChildViewById(rootView, id);
      if (segmentBookType == null) {
        break missingId;
      }

      id = R.id.tvBuyBooksTitle;
      TextView tvBuyBooksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyBooksTitle == null) {
        break missingId;
      }

      return new FragmentBuyBooksBinding((ConstraintLayout) rootView, btnBooks, btnChapters,
          btnEBooks, cardView, clBuyBooks, constraintLayout6, ibBackBuyBooks, pbBuyBooks,
          rvBuyBooks, segmentBookType, tvBuyBooksTitle);
    }
    // getResourceName turns the int ID into package:type/entry form. For example, if btnChapters
    // alone is absent, id holds R.id.btnChapters at this point and the message ends with its
    // id/btnChapters name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
