/*
 * Holds typed references to the views of one course-section list row: a title text view and a
 * nested RecyclerView of lessons, both under a ConstraintLayout root. Both inflate overloads
 * inflate the row layout and hand the resulting tree to bind. bind looks up each child by id and
 * builds the instance, and callers then read the public fields or call getRoot.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListCourseSectionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseSectionTitleTextview;

  @NonNull
  public final RecyclerView lessonRecyclerview;

  private ListCourseSectionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseSectionTitleTextview, @NonNull RecyclerView lessonRecyclerview) {
    this.rootView = rootView;
    this.courseSectionTitleTextview = courseSectionTitleTextview;
    this.lessonRecyclerview = lessonRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCourseSectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCourseSectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater give the root layout params from
    // parent without attaching it. Attaching, when asked for, happens on the next line, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.list_course_section_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCourseSectionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first view that was
    // not found. The title is checked before the list.
    missingId: {
      id = R.id.courseSectionTitleTextview;
      TextView courseSectionTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (courseSectionTitleTextview == null) {
        break missingId;
      }

      id = R.id.lessonRecyclerview;
      RecyclerView lessonRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (lessonRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ListCourseSectionItemLayoutBinding((ConstraintLayout) rootView,
          courseSectionTitleTextview, lessonRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
