/*
 * Binds the sleep detail screen's layout to typed, non-null view fields. inflate builds the tree
 * from R.layout.fragment_sleep_detail and passes its root to bind. bind looks up each required
 * child by ID and hands them all to the private constructor. Because bind is the only way to
 * construct the class, a binding either holds every view or is never created; a missing child ends
 * in a NullPointerException naming its ID. getRoot returns the top ConstraintLayout, which
 * frameLayout20 also holds.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentSleepDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it with the same object it stores in
   * frameLayout20.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewMore;

  @NonNull
  public final ConstraintLayout clSleepDetail;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final CardView cvChapterDetail;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and
   * getRoot() are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout frameLayout20;

  @NonNull
  public final ImageButton ibBackFromSleepDetail;

  @NonNull
  public final ImageView imgBookThumbnail;

  @NonNull
  public final ProgressBar pbLoadingBook;

  @NonNull
  public final ProgressBar pbSleepDetail;

  @NonNull
  public final ScrollView svSleepDetail;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvBookDescr;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSleepDetailHeader;

  @NonNull
  public final TextView tvSleepNavBarTop;

  @NonNull
  public final TextView tvSleepTipTypeHeader;

  @NonNull
  public final TextView tvWantToKnowMore;

  /**
   * Private, so bind is the only way in. Arguments are positional and many share a type (eight are
   * TextViews), so swapping two of them still compiles but silently wires a field to the wrong
   * view.
   */
  private FragmentSleepDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnViewMore,
      @NonNull ConstraintLayout clSleepDetail, @NonNull ConstraintLayout constraintLayout6,
      @NonNull CardView cvChapterDetail, @NonNull ConstraintLayout frameLayout20,
      @NonNull ImageButton ibBackFromSleepDetail, @NonNull ImageView imgBookThumbnail,
      @NonNull ProgressBar pbLoadingBook, @NonNull ProgressBar pbSleepDetail,
      @NonNull ScrollView svSleepDetail, @NonNull TextView tvBody, @NonNull TextView tvBookDescr,
      @NonNull TextView tvBookName, @NonNull TextView tvPrice, @NonNull TextView tvSleepDetailHeader,
      @NonNull TextView tvSleepNavBarTop, @NonNull TextView tvSleepTipTypeHeader,
      @NonNull TextView tvWantToKnowMore) {
    this.rootView = rootView;
    this.btnViewMore = btnViewMore;
    this.clSleepDetail = clSleepDetail;
    this.constraintLayout6 = constraintLayout6;
    this.cvChapterDetail = cvChapterDetail;
    this.frameLayout20 = frameLayout20;
    this.ibBackFromSleepDetail = ibBackFromSleepDetail;
    this.imgBookThumbnail = imgBookThumbnail;
    this.pbLoadingBook = pbLoadingBook;
    this.pbSleepDetail = pbSleepDetail;
    this.svSleepDetail = svSleepDetail;
    this.tvBody = tvBody;
    this.tvBookDescr = tvBookDescr;
    this.tvBookName = tvBookName;
    this.tvPrice = tvPrice;
    this.tvSleepDetailHeader = tvSleepDetailHeader;
    this.tvSleepNavBarTop = tvSleepNavBarTop;
    this.tvSleepTipTypeHeader = tvSleepTipTypeHeader;
    this.tvWantToKnowMore = tvWantToKnowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from any container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSleepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself. The parent is still
    // passed so that the root's layout params are built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_sleep_detail, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever overload is used, all view lookups and the missing-view check happen in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentSleepDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, past the return, while id still holds
    // the ID just tried. For example, if tvPrice is absent, id equals R.id.tvPrice at the break,
    // and the code after the block reports that name.
    missingId: {
      id = R.id.btnViewMore;
      Button btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.clSleepDetail;
      ConstraintLayout clSleepDetail = ViewBindings.findChildViewById(rootView, id);
      if (clSleepDetail == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.cvChapterDetail;
      CardView cvChapterDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvChapterDetail == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast runs before the later lookups. A root
      // that is not a ConstraintLayout therefore fails with ClassCastException even if a later
      // child is also missing.
      ConstraintLayout frameLayout20 = (ConstraintLayout) rootView;

      id = R.id.ibBackFromSleepDetail;
      ImageButton ibBackFromSleepDetail = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromSleepDetail == null) {
        break missingId;
      }

      id = R.id.imgBookThumbnail;
      ImageView imgBookThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgBookThumbnail == null) {
        break missingId;
      }

      id = R.id.pbLoadingBook;
      ProgressBar pbLoadingBook = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingBook == null) {
        break missingId;
      }

      id = R.id.pbSleepDetail;
      ProgressBar pbSleepDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbSleepDetail == null) {
        break missingId;
      }

      id = R.id.svSleepDetail;
      ScrollView svSleepDetail = ViewBindings.findChildViewById(rootView, id);
      if (svSleepDetail == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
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

      id = R.id.tvSleepDetailHeader;
      TextView tvSleepDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDetailHeader == null) {
        break missingId;
      }

      id = R.id.tvSleepNavBarTop;
      TextView tvSleepNavBarTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepNavBarTop == null) {
        break missingId;
      }

      id = R.id.tvSleepTipTypeHeader;
      TextView tvSleepTipTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTipTypeHeader == null) {
        break missingId;
      }

      id = R.id.tvWantToKnowMore;
      TextView tvWantToKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWantToKnowMore == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes every public
      // field non-null.
      return new FragmentSleepDetailBinding((ConstraintLayout) rootView, btnViewMore, clSleepDetail,
          constraintLayout6, cvChapterDetail, frameLayout20, ibBackFromSleepDetail, imgBookThumbnail,
          pbLoadingBook, pbSleepDetail, svSleepDetail, tvBody, tvBookDescr, tvBookName, tvPrice,
          tvSleepDetailHeader, tvSleepNavBarTop, tvSleepTipTypeHeader, tvWantToKnowMore);
    }
    // Turns the numeric ID of the first missing view into its resource name, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
