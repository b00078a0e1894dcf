/*
 * Binds the three TextViews of the lesson_module_item_layout layout under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind searches for the three views in field order
 * and passes them to the private constructor only when all were found. The first view not found
 * ends the search with a NullPointerException carrying its resource name.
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

/**
 * Immutable after construction; bind, reached directly or through inflate, is the only way to
 * obtain an instance.
 */
public final class LessonModuleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lessonDescriptionTextview;

  @NonNull
  public final TextView lessonPlayTime;

  @NonNull
  public final TextView lessonStepNumberTextview;

  private LessonModuleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lessonDescriptionTextview, @NonNull TextView lessonPlayTime,
      @NonNull TextView lessonStepNumberTextview) {
    this.rootView = rootView;
    this.lessonDescriptionTextview = lessonDescriptionTextview;
    this.lessonPlayTime = lessonPlayTime;
    this.lessonStepNumberTextview = lessonStepNumberTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonModuleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonModuleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not attached to here, because attachToRoot is false, so the inflater returns
    // this layout's own root for bind.
    View root = inflater.inflate(R.layout.lesson_module_item_layout, parent, false);
    // attachToParent true requires a non-null parent; otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonModuleItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // id tracks the view currently being searched; for example, if lessonPlayTime is absent, id is
    // R.id.lessonPlayTime at the break, and lessonStepNumberTextview is never looked up.
    missingId: {
      id = R.id.lessonDescriptionTextview;
      TextView lessonDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.lessonPlayTime;
      TextView lessonPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (lessonPlayTime == null) {
        break missingId;
      }

      id = R.id.lessonStepNumberTextview;
      TextView lessonStepNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (lessonStepNumberTextview == null) {
        break missingId;
      }

      // All three views were found by this point; the cast fails with ClassCastException for a
      // root that is not a ConstraintLayout.
      return new LessonModuleItemLayoutBinding((ConstraintLayout) rootView,
          lessonDescriptionTextview, lessonPlayTime, lessonStepNumberTextview);
    }
    // The message ends with the full resource name, such as "<package>:id/lessonPlayTime", of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
