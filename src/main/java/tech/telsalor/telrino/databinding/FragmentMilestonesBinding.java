/*
 * Binds the fragment_milestones layout, the milestones screen: back, the content with its list and
 * a loader, to typed fields.
 * inflate builds the tree and passes its root to bind, which finds each view by id and throws with
 * the first missing id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * Holds final references to four views of the fragment_milestones tree and its ConstraintLayout
 * root. It holds a RecyclerView but gives it no adapter or layout manager, so the list shows
 * nothing until other code sets them. bind is the only path to an instance, so no field is null.
 */
public final class FragmentMilestonesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ConstraintLayout mileStoneFragmentContent;

  @NonNull
  public final ProgressBar mileStoneFragmentLoader;

  @NonNull
  public final RecyclerView rvMilestones;

  private FragmentMilestonesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ConstraintLayout mileStoneFragmentContent,
      @NonNull ProgressBar mileStoneFragmentLoader, @NonNull RecyclerView rvMilestones) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.mileStoneFragmentContent = mileStoneFragmentContent;
    this.mileStoneFragmentLoader = mileStoneFragmentLoader;
    this.rvMilestones = rvMilestones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMilestonesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent, no attach, and no container-based LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMilestonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent, which bind needs
    // for its search and cast.
    View root = inflater.inflate(R.layout.fragment_milestones, parent, false);
    if (attachToParent) {
      // parent must not be null here; addView on a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMilestonesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first id that fails in this order, starting with ibBack, is the one named in the
      // exception.
      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.mileStoneFragmentContent;
      ConstraintLayout mileStoneFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (mileStoneFragmentContent == null) {
        break missingId;
      }

      id = R.id.mileStoneFragmentLoader;
      ProgressBar mileStoneFragmentLoader = ViewBindings.findChildViewById(rootView, id);
      if (mileStoneFragmentLoader == null) {
        break missingId;
      }

      id = R.id.rvMilestones;
      // findChildViewById yields null on no match, which breaks out; a match of another view type
      // fails the assignment with ClassCastException instead.
      RecyclerView rvMilestones = ViewBindings.findChildViewById(rootView, id);
      if (rvMilestones == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root; otherwise ClassCastException,
      // after all four children were already found.
      return new FragmentMilestonesBinding((ConstraintLayout) rootView, ibBack,
          mileStoneFragmentContent, mileStoneFragmentLoader, rvMilestones);
    }
    // With only the loader missing, id is R.id.mileStoneFragmentLoader and its name appears as
    // <package>:id/mileStoneFragmentLoader in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
