/*
 * Binds one weight-history row: a date, a weight value, an edit button, a card and view5, under a
 * ConstraintLayout root. inflate loads the row detached, adds it to parent if asked, then calls
 * bind. bind resolves five children in order and aliases the root as linearLayout4. It throws a
 * NullPointerException naming the first missing id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemWeightHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card and the image button are found by separate lookups; nothing here requires one to
   * contain the other.
   */
  @NonNull
  public final CardView cvEditWeightHistory;

  @NonNull
  public final ImageButton ibEditWeightHistory;

  /**
   * Alias of the root, not a child; bind assigns rootView itself.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final TextView tvDateWeightHistory;

  @NonNull
  public final TextView tvWeightHistoryWeight;

  @NonNull
  public final View view5;

  private ListItemWeightHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvEditWeightHistory, @NonNull ImageButton ibEditWeightHistory,
      @NonNull ConstraintLayout linearLayout4, @NonNull TextView tvDateWeightHistory,
      @NonNull TextView tvWeightHistoryWeight, @NonNull View view5) {
    this.rootView = rootView;
    this.cvEditWeightHistory = cvEditWeightHistory;
    this.ibEditWeightHistory = ibEditWeightHistory;
    this.linearLayout4 = linearLayout4;
    this.tvDateWeightHistory = tvDateWeightHistory;
    this.tvWeightHistoryWeight = tvWeightHistoryWeight;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.list_item_weight_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWeightHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is card, button, date, weight, view5, and it fixes which id a failure
      // reports; a row lacking both the button and view5 reports ibEditWeightHistory.
      id = R.id.cvEditWeightHistory;
      CardView cvEditWeightHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvEditWeightHistory == null) {
        break missingId;
      }

      id = R.id.ibEditWeightHistory;
      ImageButton ibEditWeightHistory = ViewBindings.findChildViewById(rootView, id);
      if (ibEditWeightHistory == null) {
        break missingId;
      }

      // ClassCastException is raised here only after the card and the button were found.
      ConstraintLayout linearLayout4 = (ConstraintLayout) rootView;

      id = R.id.tvDateWeightHistory;
      TextView tvDateWeightHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWeightHistory == null) {
        break missingId;
      }

      id = R.id.tvWeightHistoryWeight;
      TextView tvWeightHistoryWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightHistoryWeight == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object already held in linearLayout4.
      return new ListItemWeightHistoryBinding((ConstraintLayout) rootView, cvEditWeightHistory,
          ibEditWeightHistory, linearLayout4, tvDateWeightHistory, tvWeightHistoryWeight, view5);
    }
    // id still holds the value from the failed step, since each step writes it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
