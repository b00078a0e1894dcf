/*
 * Binds the list_item_course_categories row, whose root is a LinearLayout, to six typed child
 * references: a card, two images, a layout and two text views. Callers then reach these children
 * without id lookups. Both inflate overloads end in bind, and bind can also wrap a row that is
 * already inflated. All children are resolved once, up front, and a missing one stops construction
 * with an exception, so a binding never exists half-filled.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemCourseCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardCourseSelection;

  @NonNull
  public final ImageView courseThumbnailImageview;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtTotalCourses;

  private ListItemCourseCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardCourseSelection, @NonNull ImageView courseThumbnailImageview,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView imgChevron,
      @NonNull TextView txtCategoryName, @NonNull TextView txtTotalCourses) {
    this.rootView = rootView;
    this.cardCourseSelection = cardCourseSelection;
    this.courseThumbnailImageview = courseThumbnailImageview;
    this.imageLayout = imageLayout;
    this.imgChevron = imgChevron;
    this.txtCategoryName = txtCategoryName;
    this.txtTotalCourses = txtTotalCourses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCourseCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no layout params to build, so the root's own layout_
    // attributes are dropped until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCourseCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is always refused during inflation
    // and done by hand below, so bind receives the row rather than the parent. Passing
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.list_item_course_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCourseCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id is written just before its lookup, so after a break it names the failed view. If
    // several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.cardCourseSelection;
      CardView cardCourseSelection = ViewBindings.findChildViewById(rootView, id);
      if (cardCourseSelection == null) {
        break missingId;
      }

      id = R.id.courseThumbnailImageview;
      ImageView courseThumbnailImageview = ViewBindings.findChildViewById(rootView, id);
      if (courseThumbnailImageview == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txtTotalCourses;
      TextView txtTotalCourses = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCourses == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the given root is not a
      // LinearLayout.
      return new ListItemCourseCategoriesBinding((LinearLayout) rootView, cardCourseSelection,
          courseThumbnailImageview, imageLayout, imgChevron, txtCategoryName, txtTotalCourses);
    }
    // Example: if the card and thumbnail are found but imageLayout is not, id holds
    // R.id.imageLayout and the message ends in a name of the form package:id/imageLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
