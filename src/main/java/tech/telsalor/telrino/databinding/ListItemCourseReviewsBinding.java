/*
 * Binds the list_item_course_reviews row, a ConstraintLayout root, to its two text views, one for
 * review text and one for the reviewer. inflate produces the row and passes it to bind, which
 * resolves both children or throws.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemCourseReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reviewTextTextview;

  @NonNull
  public final TextView reviewUser;

  private ListItemCourseReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reviewTextTextview, @NonNull TextView reviewUser) {
    this.rootView = rootView;
    this.reviewTextTextview = reviewTextTextview;
    this.reviewUser = reviewUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCourseReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCourseReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind sees the row, not the parent.
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.list_item_course_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCourseReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With only two lookups, the reported id is reviewTextTextview whenever both are missing,
    // since it is checked first.
    missingId: {
      id = R.id.reviewTextTextview;
      TextView reviewTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextTextview == null) {
        break missingId;
      }

      id = R.id.reviewUser;
      TextView reviewUser = ViewBindings.findChildViewById(rootView, id);
      if (reviewUser == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ListItemCourseReviewsBinding((ConstraintLayout) rootView, reviewTextTextview,
          reviewUser);
    }
    // id here is always the one assigned just before the break that left the block, which
    // satisfies Java's definite-assignment rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
