/*
 * Binds the fragment_buy_book_detail layout to final fields: a book image, name, price and
 * description, a buy button, a back button, a loading progress bar and a scroll view. Either
 * inflate overload builds the tree and passes it to bind, which can also be called on an existing
 * view. bind resolves each child in a fixed order and throws a NullPointerException naming the
 * first missing id. A built instance therefore never holds a null field. The root ConstraintLayout
 * is exposed both by getRoot and as clBuyBookDetail.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * All eleven view fields are final and set once, so a binding stays tied to the tree passed to
 * bind; a new tree needs a new binding.
 */
public final class FragmentBuyBookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuyBook;

  @NonNull
  public final ConstraintLayout clBuyBookDetail;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageButton ibBackFromBuyBookDetail;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final ProgressBar pbLoadingBook;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvBookDetailDescr;

  @NonNull
  public final TextView tvBookNameBookDetail;

  @NonNull
  public final TextView tvBookPriceBookDetail;

  @NonNull
  public final TextView tvBuyBookDetailName;

  /**
   * Private so that instances come only from bind, which has verified every argument; rootView and
   * clBuyBookDetail arrive as the same object.
   */
  private FragmentBuyBookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBuyBook, @NonNull ConstraintLayout clBuyBookDetail,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageButton ibBackFromBuyBookDetail,
      @NonNull ImageView imgBook, @NonNull ProgressBar pbLoadingBook,
      @NonNull ScrollView scrollView2, @NonNull TextView tvBookDetailDescr,
      @NonNull TextView tvBookNameBookDetail, @NonNull TextView tvBookPriceBookDetail,
      @NonNull TextView tvBuyBookDetailName) {
    this.rootView = rootView;
    this.btnBuyBook = btnBuyBook;
    this.clBuyBookDetail = clBuyBookDetail;
    this.constraintLayout6 = constraintLayout6;
    this.ibBackFromBuyBookDetail = ibBackFromBuyBookDetail;
    this.imgBook = imgBook;
    this.pbLoadingBook = pbLoadingBook;
    this.scrollView2 = scrollView2;
    this.tvBookDetailDescr = tvBookDetailDescr;
    this.tvBookNameBookDetail = tvBookNameBookDetail;
    this.tvBookPriceBookDetail = tvBookPriceBookDetail;
    this.tvBuyBookDetailName = tvBuyBookDetailName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, the same object held in clBuyBookDetail.
    return rootView;
  }

  @NonNull
  public static FragmentBuyBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the caller to add the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; a given parent only shapes the root's layout
    // params, and the root is added to it by hand only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buy_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyBookDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching. A null result breaks out of the labeled block
    // with id still naming that view, and the code after the block reports it. Lookups stop at the
    // first miss: if imgBook is absent, the views after it are never searched and the message
    // names imgBook.
    missingId: {
      id = R.id.btnBuyBook;
      Button btnBuyBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyBook == null) {
        break missingId;
      }

      // The root is reused without a lookup, so id still holds R.id.btnBuyBook here; a root of
      // another type throws ClassCastException, not the missing-view error.
      ConstraintLayout clBuyBookDetail = (ConstraintLayout) rootView;

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.ibBackFromBuyBookDetail;
      ImageButton ibBackFromBuyBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromBuyBookDetail == null) {
        break missingId;
      }

      id = R.id.imgBook;
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.pbLoadingBook;
      ProgressBar pbLoadingBook = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingBook == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tvBookDetailDescr;
      TextView tvBookDetailDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDetailDescr == null) {
        break missingId;
      }

      id = R.id.tvBookNameBookDetail;
      TextView tvBookNameBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNameBookDetail == null) {
        break missingId;
      }

      id = R.id.tvBookPriceBookDetail;
      TextView tvBookPriceBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPriceBookDetail == null) {
        break missingId;
      }

      id = R.id.tvBuyBookDetailName;
      TextView tvBuyBookDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyBookDetailName == null) {
        break missingId;
      }

      // rootView is passed both as the root and as clBuyBookDetail, so the two fields refer to one
      // object.
      return new FragmentBuyBookDetailBinding((ConstraintLayout) rootView, btnBuyBook,
          clBuyBookDetail, constraintLayout6, ibBackFromBuyBookDetail, imgBook, pbLoadingBook,
          scrollView2, tvBookDetailDescr, tvBookNameBookDetail, tvBookPriceBookDetail,
          tvBuyBookDetailName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
