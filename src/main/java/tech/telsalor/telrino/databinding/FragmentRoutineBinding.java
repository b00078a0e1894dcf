/*
 * Holds direct references to the children of the routine screen's layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the tree from R.layout.fragment_routine
 * and hands it to bind. bind finds each required child by id in a fixed order and builds the
 * holder only if all of them exist. The root SwipeRefreshLayout is exposed both by getRoot and as
 * srRoutines, and a missing child stops binding with a NullPointerException that names that
 * resource.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentRoutineBinding implements ViewBinding {
  /**
   * Same object as srRoutines, held privately so getRoot can return it typed as the layout's root.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvRoutines;

  @NonNull
  public final SwipeRefreshLayout srRoutines;

  @NonNull
  public final ConstraintLayout topDetail;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvRoutineDate;

  @NonNull
  public final TextView tvSuggestedRoutine;

  @NonNull
  public final TextView tvWakeTime;

  @NonNull
  public final TextView tvWakeTimeSet;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentRoutineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvRoutines, @NonNull SwipeRefreshLayout srRoutines,
      @NonNull ConstraintLayout topDetail, @NonNull TextView tvEmptyState,
      @NonNull TextView tvRoutineDate, @NonNull TextView tvSuggestedRoutine,
      @NonNull TextView tvWakeTime, @NonNull TextView tvWakeTimeSet) {
    this.rootView = rootView;
    this.rvRoutines = rvRoutines;
    this.srRoutines = srRoutines;
    this.topDetail = topDetail;
    this.tvEmptyState = tvEmptyState;
    this.tvRoutineDate = tvRoutineDate;
    this.tvSuggestedRoutine = tvSuggestedRoutine;
    this.tvWakeTime = tvWakeTime;
    this.tvWakeTimeSet = tvWakeTimeSet;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree comes back unattached and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below; parent is still given so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_routine, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutineBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rvRoutines;
      RecyclerView rvRoutines = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutines == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so a root that is not a SwipeRefreshLayout
      // fails with ClassCastException instead of the missing-view error.
      SwipeRefreshLayout srRoutines = (SwipeRefreshLayout) rootView;

      id = R.id.topDetail;
      ConstraintLayout topDetail = ViewBindings.findChildViewById(rootView, id);
      if (topDetail == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvRoutineDate;
      TextView tvRoutineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutineDate == null) {
        break missingId;
      }

      id = R.id.tvSuggestedRoutine;
      TextView tvSuggestedRoutine = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedRoutine == null) {
        break missingId;
      }

      id = R.id.tvWakeTime;
      TextView tvWakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeTime == null) {
        break missingId;
      }

      id = R.id.tvWakeTimeSet;
      TextView tvWakeTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeTimeSet == null) {
        break missingId;
      }

      return new FragmentRoutineBinding((SwipeRefreshLayout) rootView, rvRoutines, srRoutines,
          topDetail, tvEmptyState, tvRoutineDate, tvSuggestedRoutine, tvWakeTime, tvWakeTimeSet);
    }
    // id holds the last lookup tried: if rvRoutines is found but topDetail is absent, the message
    // ends with topDetail's full resource name, of the form package:id/topDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
