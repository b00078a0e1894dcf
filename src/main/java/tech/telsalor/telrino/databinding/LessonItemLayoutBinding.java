/*
 * Binds the layout lesson_item_layout, a ConstraintLayout root holding one RecyclerView, to a
 * typed final field. inflate builds the tree and passes it to bind. bind looks up the RecyclerView
 * by R.id and throws a NullPointerException naming it if it is absent.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class LessonItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lessonModuleRecyclerview;

  private LessonItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lessonModuleRecyclerview) {
    this.rootView = rootView;
    this.lessonModuleRecyclerview = lessonModuleRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching, when requested,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.lesson_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // There is only one lookup, so a break here always reports lessonModuleRecyclerview.
    missingId: {
      id = R.id.lessonModuleRecyclerview;
      RecyclerView lessonModuleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (lessonModuleRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed tree's root is not a ConstraintLayout.
      return new LessonItemLayoutBinding((ConstraintLayout) rootView, lessonModuleRecyclerview);
    }
    // Converts the id into its full resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
