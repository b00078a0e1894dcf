/*
 * Binds the list_item_course_in_progress row, a LinearLayout root, to twelve typed children. These
 * are a continue control with its icon and text, a card, a category pill with icon and text, a
 * thumbnail inside an image layout, a top border and two text fields. inflate always hands the
 * fresh row to bind, which resolves all twelve in one pass before calling the private constructor.
 * Any absent child aborts with an exception, so a returned binding has every field set, all
 * pointing into the same row.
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

public final class ListItemCourseInProgressBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final CardView cardCourseSelection;

  @NonNull
  public final LinearLayout categoryPill;

  @NonNull
  public final ImageView courseThumbnailImageview;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView pillIcon;

  @NonNull
  public final TextView pillText;

  @NonNull
  public final View topBorder;

  @NonNull
  public final TextView txtCourseName;

  @NonNull
  public final TextView txtTotalLessons;

  private ListItemCourseInProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnContinue, @NonNull ImageView btnIcon, @NonNull TextView btnText,
      @NonNull CardView cardCourseSelection, @NonNull LinearLayout categoryPill,
      @NonNull ImageView courseThumbnailImageview, @NonNull ConstraintLayout imageLayout,
      @NonNull ImageView pillIcon, @NonNull TextView pillText, @NonNull View topBorder,
      @NonNull TextView txtCourseName, @NonNull TextView txtTotalLessons) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnIcon = btnIcon;
    this.btnText = btnText;
    this.cardCourseSelection = cardCourseSelection;
    this.categoryPill = categoryPill;
    this.courseThumbnailImageview = courseThumbnailImageview;
    this.imageLayout = imageLayout;
    this.pillIcon = pillIcon;
    this.pillText = pillText;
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
  public static ListItemCourseInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCourseInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, never to attach during inflation. Adding the
    // row by hand afterwards keeps bind working on the row itself. With attachToParent true the
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.list_item_course_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCourseInProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order and each sets id first. When several children are absent, the
    // reported one is the earliest here, for example btnContinue ahead of txtTotalLessons.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById is generic, so a view of the wrong class under this id fails at this
      // assignment with ClassCastException rather than being reported as missing.
      LinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnIcon;
      ImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.cardCourseSelection;
      CardView cardCourseSelection = ViewBindings.findChildViewById(rootView, id);
      if (cardCourseSelection == null) {
        break missingId;
      }

      id = R.id.categoryPill;
      LinearLayout categoryPill = ViewBindings.findChildViewById(rootView, id);
      if (categoryPill == null) {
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

      id = R.id.pillIcon;
      ImageView pillIcon = ViewBindings.findChildViewById(rootView, id);
      if (pillIcon == null) {
        break missingId;
      }

      id = R.id.pillText;
      TextView pillText = ViewBindings.findChildViewById(rootView, id);
      if (pillText == null) {
        break missingId;
      }

      id = R.id.topBorder;
      // Typed as plain View, so any kind of view carrying this id satisfies the check.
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

      return new ListItemCourseInProgressBinding((LinearLayout) rootView, btnContinue, btnIcon,
          btnText, cardCourseSelection, categoryPill, courseThumbnailImageview, imageLayout,
          pillIcon, pillText, topBorder, txtCourseName, txtTotalLessons);
    }
    // Example: if all views through imageLayout exist but pillIcon does not, id holds
    // R.id.pillIcon and the NullPointerException message ends with a resource name of the form
    // package:id/pillIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
