/*
 * Binds the lessons tab layout to typed fields. Its root is a NestedScrollView with a course list
 * and an empty-state text. inflate loads R.layout.fragment_lessons_tab and hands the root to bind,
 * which requires both children and throws a NullPointerException naming the first missing id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentLessonsTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound without an adapter or layout manager, so it shows nothing until one is set.
   */
  @NonNull
  public final RecyclerView coursesSectionRecyclerView;

  @NonNull
  public final TextView noLessonsTextview;

  private FragmentLessonsTabBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView coursesSectionRecyclerView, @NonNull TextView noLessonsTextview) {
    this.rootView = rootView;
    this.coursesSectionRecyclerView = coursesSectionRecyclerView;
    this.noLessonsTextview = noLessonsTextview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. addView attaches it when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lessons_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonsTabBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.coursesSectionRecyclerView;
      RecyclerView coursesSectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coursesSectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.noLessonsTextview;
      TextView noLessonsTextview = ViewBindings.findChildViewById(rootView, id);
      if (noLessonsTextview == null) {
        break missingId;
      }

      // The NestedScrollView cast throws ClassCastException if bind is given a root of another
      // type.
      return new FragmentLessonsTabBinding((NestedScrollView) rootView, coursesSectionRecyclerView,
          noLessonsTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
