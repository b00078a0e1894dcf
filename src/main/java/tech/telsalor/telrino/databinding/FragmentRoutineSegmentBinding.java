/*
 * Binds the routine segment layout's root ConstraintLayout and its named children into one
 * immutable holder. The inflate overloads build the tree from R.layout.fragment_routine_segment
 * and pass it to bind. bind looks up back, both buttons, the container and the segment row in
 * turn, and only then calls the private constructor. The root doubles as clRoutineFragmentSegment,
 * and any absent child ends binding with a NullPointerException naming its id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentRoutineSegmentBinding implements ViewBinding {
  /**
   * Same object as clRoutineFragmentSegment; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final Button btnSuggested;

  @NonNull
  public final Button btnTracked;

  @NonNull
  public final ConstraintLayout clRoutineFragmentSegment;

  @NonNull
  public final FrameLayout flRoutineContainer;

  @NonNull
  public final LinearLayout segmentFeedingSenseMainFoodType;

  /**
   * Reached only from bind after every child has been found, so no field is ever null.
   */
  private FragmentRoutineSegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout back, @NonNull Button btnSuggested, @NonNull Button btnTracked,
      @NonNull ConstraintLayout clRoutineFragmentSegment, @NonNull FrameLayout flRoutineContainer,
      @NonNull LinearLayout segmentFeedingSenseMainFoodType) {
    this.rootView = rootView;
    this.back = back;
    this.btnSuggested = btnSuggested;
    this.btnTracked = btnTracked;
    this.clRoutineFragmentSegment = clRoutineFragmentSegment;
    this.flRoutineContainer = flRoutineContainer;
    this.segmentFeedingSenseMainFoodType = segmentFeedingSenseMainFoodType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutineSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into parent layout params,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutineSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view itself, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_routine_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutineSegmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ConstraintLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnSuggested;
      Button btnSuggested = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggested == null) {
        break missingId;
      }

      id = R.id.btnTracked;
      Button btnTracked = ViewBindings.findChildViewById(rootView, id);
      if (btnTracked == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so binding a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view error.
      ConstraintLayout clRoutineFragmentSegment = (ConstraintLayout) rootView;

      id = R.id.flRoutineContainer;
      FrameLayout flRoutineContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRoutineContainer == null) {
        break missingId;
      }

      id = R.id.segmentFeedingSenseMainFoodType;
      LinearLayout segmentFeedingSenseMainFoodType = ViewBindings.findChildViewById(rootView, id);
      if (segmentFeedingSenseMainFoodType == null) {
        break missingId;
      }

      return new FragmentRoutineSegmentBinding((ConstraintLayout) rootView, back, btnSuggested,
          btnTracked, clRoutineFragmentSegment, flRoutineContainer, segmentFeedingSenseMainFoodType);
    }
    // Reports only the first missing id in lookup order: if btnSuggested and flRoutineContainer
    // are both absent, only btnSuggested's resource name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
