/*
 * Wraps the overview-tab layout in a holder whose final fields point at its rating bars, review
 * list, review text box, send button, headings and text blocks, so callers reach them without
 * repeated lookups. Callers either inflate the layout through inflate, which then calls bind, or
 * pass an already inflated view straight to bind. bind resolves every child once and fails fast if
 * any is absent. Only then does it call the private constructor, so a returned instance never
 * holds a null field. The root is a NestedScrollView, exposed through getRoot.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * The type Fragment overview tab binding.
 */
public final class FragmentOverviewTabBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and handed out only through getRoot; its static type
   * is NestedScrollView because bind casts the root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The Course reviews constraint layout bottom.
   */
  @NonNull
  public final ConstraintLayout courseReviewsConstraintLayoutBottom;

  /**
   * The Course reviews rating bar.
   */
  @NonNull
  public final RatingBar courseReviewsRatingBar;

  /**
   * The Main container constraint layout.
   */
  @NonNull
  public final ConstraintLayout mainContainerConstraintLayout;

  /**
   * The Overview course rating bar.
   */
  @NonNull
  public final RatingBar overviewCourseRatingBar;

  /**
   * The Overview heading textview.
   */
  @NonNull
  public final TextView overviewHeadingTextview;

  /**
   * The Overview introduction textview.
   */
  @NonNull
  public final TextView overviewIntroductionTextview;

  /**
   * The Rating heading.
   */
  @NonNull
  public final TextView ratingHeading;

  /**
   * The Review edit text.
   */
  @NonNull
  public final EditText reviewEditText;

  /**
   * The Review rating heading.
   */
  @NonNull
  public final TextView reviewRatingHeading;

  /**
   * The Reviews recycler view.
   */
  @NonNull
  public final RecyclerView reviewsRecyclerView;

  /**
   * The Send review button.
   */
  @NonNull
  public final Button sendReviewButton;

  /**
   * The Top course rating layout.
   */
  @NonNull
  public final ConstraintLayout topCourseRatingLayout;

  /**
   * The What you get list textview.
   */
  @NonNull
  public final TextView whatYouGetListTextview;

  /**
   * Private, so an instance can only come from bind, which has already checked that each argument
   * is non-null; the constructor itself only copies references.
   */
  private FragmentOverviewTabBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout courseReviewsConstraintLayoutBottom,
      @NonNull RatingBar courseReviewsRatingBar,
      @NonNull ConstraintLayout mainContainerConstraintLayout,
      @NonNull RatingBar overviewCourseRatingBar, @NonNull TextView overviewHeadingTextview,
      @NonNull TextView overviewIntroductionTextview, @NonNull TextView ratingHeading,
      @NonNull EditText reviewEditText, @NonNull TextView reviewRatingHeading,
      @NonNull RecyclerView reviewsRecyclerView, @NonNull Button sendReviewButton,
      @NonNull ConstraintLayout topCourseRatingLayout, @NonNull TextView whatYouGetListTextview) {
    this.rootView = rootView;
    this.courseReviewsConstraintLayoutBottom = courseReviewsConstraintLayoutBottom;
    this.courseReviewsRatingBar = courseReviewsRatingBar;
    this.mainContainerConstraintLayout = mainContainerConstraintLayout;
    this.overviewCourseRatingBar = overviewCourseRatingBar;
    this.overviewHeadingTextview = overviewHeadingTextview;
    this.overviewIntroductionTextview = overviewIntroductionTextview;
    this.ratingHeading = ratingHeading;
    this.reviewEditText = reviewEditText;
    this.reviewRatingHeading = reviewRatingHeading;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.sendReviewButton = sendReviewButton;
    this.topCourseRatingLayout = topCourseRatingLayout;
    this.whatYouGetListTextview = whatYouGetListTextview;
  }

  /**
   * Returns the same NestedScrollView on every call, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment overview tab binding.
   *
   * @param inflater the inflater
   * @return the fragment overview tab binding
   */
  @NonNull
  public static FragmentOverviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the inflated root gets no layout parameters from a parent and is
    // not attached anywhere, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment overview tab binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment overview tab binding
   */
  @NonNull
  public static FragmentOverviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, because LayoutInflater
    // would otherwise return the parent rather than the layout's own root, and bind needs that
    // root. Passing parent still lets the root's layout attributes become layout parameters suited
    // to that parent.
    View root = inflater.inflate(R.layout.fragment_overview_tab, parent, false);
    if (attachToParent) {
      // Attachment is done here instead; parent must be non-null whenever attachToParent is true,
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attachment, so if a required child is missing, the view has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Bind fragment overview tab binding.
   *
   * @param rootView the root view
   * @return the fragment overview tab binding
   */
  @NonNull
  public static FragmentOverviewTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the identifier
    // that was not found, so the code after the block always knows which view to report. Reaching
    // the end of the block means every view was found, and the method returns from inside it.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // order is named.
      id = R.id.courseReviewsConstraintLayoutBottom;
      // findChildViewById searches rootView's descendants and returns null when none carries the
      // id. The result is assigned to the declared type unchecked, so a view of another class with
      // this id fails with ClassCastException instead.
      ConstraintLayout courseReviewsConstraintLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (courseReviewsConstraintLayoutBottom == null) {
        break missingId;
      }

      id = R.id.courseReviewsRatingBar;
      RatingBar courseReviewsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (courseReviewsRatingBar == null) {
        break missingId;
      }

      id = R.id.mainContainerConstraintLayout;
      ConstraintLayout mainContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.overviewCourseRatingBar;
      RatingBar overviewCourseRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (overviewCourseRatingBar == null) {
        break missingId;
      }

      id = R.id.overviewHeadingTextview;
      TextView overviewHeadingTextview = ViewBindings.findChildViewById(rootView, id);
      if (overviewHeadingTextview == null) {
        break missingId;
      }

      id = R.id.overviewIntroductionTextview;
      TextView overviewIntroductionTextview = ViewBindings.findChildViewById(rootView, id);
      if (overviewIntroductionTextview == null) {
        break missingId;
      }

      id = R.id.ratingHeading;
      TextView ratingHeading = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeading == null) {
        break missingId;
      }

      // For example, if reviewEditText is absent, the block exits here with id equal to
      // R.id.reviewEditText. The seven views found so far are discarded, and nothing after this
      // point is looked up.
      id = R.id.reviewEditText;
      EditText reviewEditText = ViewBindings.findChildViewById(rootView, id);
      if (reviewEditText == null) {
        break missingId;
      }

      id = R.id.reviewRatingHeading;
      TextView reviewRatingHeading = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingHeading == null) {
        break missingId;
      }

      id = R.id.reviewsRecyclerView;
      RecyclerView reviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.sendReviewButton;
      Button sendReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (sendReviewButton == null) {
        break missingId;
      }

      id = R.id.topCourseRatingLayout;
      ConstraintLayout topCourseRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (topCourseRatingLayout == null) {
        break missingId;
      }

      id = R.id.whatYouGetListTextview;
      TextView whatYouGetListTextview = ViewBindings.findChildViewById(rootView, id);
      if (whatYouGetListTextview == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView; a different root type
      // throws ClassCastException here rather than a missing-view error.
      return new FragmentOverviewTabBinding((NestedScrollView) rootView,
          courseReviewsConstraintLayoutBottom, courseReviewsRatingBar, mainContainerConstraintLayout,
          overviewCourseRatingBar, overviewHeadingTextview, overviewIntroductionTextview,
          ratingHeading, reviewEditText, reviewRatingHeading, reviewsRecyclerView, sendReviewButton,
          topCourseRatingLayout, whatYouGetListTextview);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view as it is written in resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
