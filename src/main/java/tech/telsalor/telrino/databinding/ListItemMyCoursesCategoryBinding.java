/*
 * Binds a course row whose LinearLayout root contains sixteen required views: a card, a thumbnail
 * area, a category pill with icon and text, a circular progress indicator with its text, course,
 * module, next-up and lesson-count texts, a top border, and a continue control with its own icon
 * and label. Callers inflate the layout or pass an existing view to bind. Either way, bind checks
 * every view before the private constructor stores them, so all fields are set together or none
 * are.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import tech.telsalor.telrino.R;

public final class ListItemMyCoursesCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup requires a LinearLayout at this ID, so click listeners attach to a layout rather
   * than a Button. btnIcon and btnText are bound as separate fields.
   */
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

  /**
   * Typed as the Material CircularProgressIndicator. A different view class at this ID makes the
   * assignment in bind throw ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final CircularProgressIndicator circularProgressBar;

  @NonNull
  public final ImageView courseThumbnailImageview;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView pillIcon;

  @NonNull
  public final TextView pillText;

  @NonNull
  public final TextView progressText;

  /**
   * Plain View, so only its presence and generic View properties are available through this field.
   */
  @NonNull
  public final View topBorder;

  @NonNull
  public final TextView txtCourseName;

  @NonNull
  public final TextView txtModule;

  @NonNull
  public final TextView txtNextUp;

  @NonNull
  public final TextView txtTotalLessons;

  /**
   * Only stores views that bind has already checked. Being private, it cannot be reached with
   * unchecked arguments from outside this class.
   */
  private ListItemMyCoursesCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnContinue, @NonNull ImageView btnIcon, @NonNull TextView btnText,
      @NonNull CardView cardCourseSelection, @NonNull LinearLayout categoryPill,
      @NonNull CircularProgressIndicator circularProgressBar,
      @NonNull ImageView courseThumbnailImageview, @NonNull ConstraintLayout imageLayout,
      @NonNull ImageView pillIcon, @NonNull TextView pillText, @NonNull TextView progressText,
      @NonNull View topBorder, @NonNull TextView txtCourseName, @NonNull TextView txtModule,
      @NonNull TextView txtNextUp, @NonNull TextView txtTotalLessons) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnIcon = btnIcon;
    this.btnText = btnText;
    this.cardCourseSelection = cardCourseSelection;
    this.categoryPill = categoryPill;
    this.circularProgressBar = circularProgressBar;
    this.courseThumbnailImageview = courseThumbnailImageview;
    this.imageLayout = imageLayout;
    this.pillIcon = pillIcon;
    this.pillText = pillText;
    this.progressText = progressText;
    this.topBorder = topBorder;
    this.txtCourseName = txtCourseName;
    this.txtModule = txtModule;
    this.txtNextUp = txtNextUp;
    this.txtTotalLessons = txtTotalLessons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyCoursesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyCoursesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below controls attachment; a true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_my_courses_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyCoursesCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in field order, from btnContinue to txtTotalLessons, each overwriting id
    // before it searches. The first null exits the block. If both pillIcon and txtModule are
    // missing, id is R.id.pillIcon and only that name reaches the exception; the later views are
    // never searched.
    missingId: {
      id = R.id.btnContinue;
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

      id = R.id.circularProgressBar;
      CircularProgressIndicator circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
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

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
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

      id = R.id.txtModule;
      TextView txtModule = ViewBindings.findChildViewById(rootView, id);
      if (txtModule == null) {
        break missingId;
      }

      id = R.id.txtNextUp;
      TextView txtNextUp = ViewBindings.findChildViewById(rootView, id);
      if (txtNextUp == null) {
        break missingId;
      }

      id = R.id.txtTotalLessons;
      TextView txtTotalLessons = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLessons == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast is the last check that can
      // fail, with ClassCastException if the layout root is not a LinearLayout.
      return new ListItemMyCoursesCategoryBinding((LinearLayout) rootView, btnContinue, btnIcon,
          btnText, cardCourseSelection, categoryPill, circularProgressBar, courseThumbnailImageview,
          imageLayout, pillIcon, pillText, progressText, topBorder, txtCourseName, txtModule,
          txtNextUp, txtTotalLessons);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
