/*
 * Wraps the weight history screen's view tree so callers reach its back button, progress bar, list
 * and labels through typed final fields instead of repeated lookups. Callers either inflate the
 * layout, which creates the views and passes the root to bind, or call bind directly on a root
 * that already exists. bind resolves every child by id in a fixed order. The private constructor
 * runs only once all of them are found, so every field of a returned instance is non-null. A
 * missing child stops the lookups with a NullPointerException that names the first absent id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentWeightHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under the layout root's own name; bind fills it by casting
   * the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout flWeightHistory;

  @NonNull
  public final ImageButton ibBackFromWeightHistory;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ProgressBar pbWeightHistory;

  @NonNull
  public final RecyclerView rvWeightHistory;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final ConstraintLayout weightHistoryViewGroup;

  private FragmentWeightHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flWeightHistory, @NonNull ImageButton ibBackFromWeightHistory,
      @NonNull ImageView imageView23, @NonNull ProgressBar pbWeightHistory,
      @NonNull RecyclerView rvWeightHistory, @NonNull TextView textView49,
      @NonNull ConstraintLayout weightHistoryViewGroup) {
    this.rootView = rootView;
    this.flWeightHistory = flWeightHistory;
    this.ibBackFromWeightHistory = ibBackFromWeightHistory;
    this.imageView23 = imageView23;
    this.pbWeightHistory = pbWeightHistory;
    this.rvWeightHistory = rvWeightHistory;
    this.textView49 = textView49;
    this.weightHistoryViewGroup = weightHistoryViewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view, the one to hand to a fragment or add to a parent; it is the same
    // instance as flWeightHistory.
    return rootView;
  }

  @NonNull
  public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type. It still returns the inflated root rather than parent, which is what bind
    // needs; attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.fragment_weight_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException before any
      // child is searched.
      ConstraintLayout flWeightHistory = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.ibBackFromWeightHistory;
      ImageButton ibBackFromWeightHistory = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromWeightHistory == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.pbWeightHistory;
      ProgressBar pbWeightHistory = ViewBindings.findChildViewById(rootView, id);
      if (pbWeightHistory == null) {
        break missingId;
      }

      id = R.id.rvWeightHistory;
      RecyclerView rvWeightHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvWeightHistory == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.weight_history_view_group;
      ConstraintLayout weightHistoryViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (weightHistoryViewGroup == null) {
        break missingId;
      }

      return new FragmentWeightHistoryBinding((ConstraintLayout) rootView, flWeightHistory,
          ibBackFromWeightHistory, imageView23, pbWeightHistory, rvWeightHistory, textView49,
          weightHistoryViewGroup);
    }
    // Example: if the back button exists but imageView23 does not, the break comes from the second
    // check. id then holds R.id.imageView23, and its full resource name goes into the message; the
    // later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
