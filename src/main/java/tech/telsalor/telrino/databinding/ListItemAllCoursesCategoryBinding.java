/*
 * Binds a course card row: a LinearLayout root holding a card, a thumbnail inside an image layout,
 * a rating bar, name and lesson-count texts, a top border, and a learn-more LinearLayout with its
 * label. inflate turns the row layout into a view tree, and bind resolves all nine children in
 * order, building the instance only when every one is present. The public fields are final, so to
 * show different data a caller writes into these same views rather than replacing them.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemAllCoursesCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnLearnMore is typed as a LinearLayout, so click handling goes through the layout itself, and
   * btnLearnMoreText is kept as a separate field for the label.
   */
  @NonNull
  public final LinearLayout btnLearnMore;

  @NonNull
  public final TextView btnLearnMoreText;

  @NonNull
  public final CardView cardCourseSelection;

  @NonNull
  public final RatingBar courseRatingBar;

  @NonNull
  public final ImageView courseThumbnailImageview;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final View topBorder;

  @NonNull
  public final TextView txtCourseName;

  @NonNull
  public final TextView txtTotalLessons;

  private ListItemAllCoursesCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLearnMore, @NonNull TextView btnLearnMoreText,
      @NonNull CardView cardCourseSelection, @NonNull RatingBar courseRatingBar,
      @NonNull ImageView courseThumbnailImageview, @NonNull ConstraintLayout imageLayout,
      @NonNull View topBorder, @NonNull TextView txtCourseName,
      @NonNull TextView txtTotalLessons) {
    this.rootView = rootView;
    this.btnLearnMore = btnLearnMore;
    this.btnLearnMoreText = btnLearnMoreText;
    this.cardCourseSelection = cardCourseSelection;
    this.courseRatingBar = courseRatingBar;
    this.courseThumbnailImageview = courseThumbnailImageview;
    this.imageLayout = imageLayout;
    this.topBorder = topBorder;
    this.txtCourseName = txtCourseName;
    this.txtTotalLessons = txtTotalLessons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAllCoursesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAllCoursesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here false only skips the inflater's own attach; parent still supplies layout params.
    // Attaching is done below when asked for, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_all_courses_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAllCoursesCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so when any check breaks out, id names exactly the
    // first absent view. For example, a layout without courseRatingBar fails after the card is
    // found and reports courseRatingBar, leaving the thumbnail and later views unsearched.
    missingId: {
      id = R.id.btnLearnMore;
      LinearLayout btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.btnLearnMoreText;
      TextView btnLearnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMoreText == null) {
        break missingId;
      }

      id = R.id.cardCourseSelection;
      CardView cardCourseSelection = ViewBindings.findChildViewById(rootView, id);
      if (cardCourseSelection == null) {
        break missingId;
      }

      id = R.id.courseRatingBar;
      RatingBar courseRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (courseRatingBar == null) {
        break missingId;
      }

      id = R.id.courseThumbnailImageview;
      ImageView courseThumbnailImageview = ViewBindings.findChildViewById(rootView, id);
      if (courseThumbnailImageview == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // The lookup result is cast to the declared local type, so a view with this id that is not a
      // ConstraintLayout fails with ClassCastException rather than returning null.
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.topBorder;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.txtCourseName;
      TextView txtCourseName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseName == null) {
        break missingId;
      }

      id = R.id.txtTotalLessons;
      TextView txtTotalLessons = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLessons == null) {
        break missingId;
      }

      return new ListItemAllCoursesCategoryBinding((LinearLayout) rootView, btnLearnMore,
          btnLearnMoreText, cardCourseSelection, courseRatingBar, courseThumbnailImageview,
          imageLayout, topBorder, txtCourseName, txtTotalLessons);
    }
    // This line is reached only through a break, so id is always one of the lookup ids here, and
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
