/*
 * Binds the list_item_feed_log_day row, a ConstraintLayout root, to a RecyclerView, two text views
 * and two arrow views. bind looks the five children up in a fixed order, throws on the first
 * absent one and otherwise builds the binding. The inflate overloads only create the row and pass
 * it to bind.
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

public final class ListItemFeedLogDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; nothing here gives this list an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvFeedLogEntry;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final View viewArrowDown;

  @NonNull
  public final View viewArrowUp;

  private ListItemFeedLogDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFeedLogEntry, @NonNull TextView textView74,
      @NonNull TextView textView75, @NonNull View viewArrowDown, @NonNull View viewArrowUp) {
    this.rootView = rootView;
    this.rvFeedLogEntry = rvFeedLogEntry;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.viewArrowDown = viewArrowDown;
    this.viewArrowUp = viewArrowUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeedLogDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeedLogDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but nothing is attached to it during inflation. The addView
    // below handles attaching, so bind gets the row.
    View root = inflater.inflate(R.layout.list_item_feed_log_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeedLogDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a failed lookup leaves its own id behind for the message
    // after the block.
    missingId: {
      id = R.id.rvFeedLogEntry;
      RecyclerView rvFeedLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedLogEntry == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.viewArrowDown;
      View viewArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowDown == null) {
        break missingId;
      }

      id = R.id.viewArrowUp;
      // This is the last lookup: reaching the return below means all five were found.
      View viewArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowUp == null) {
        break missingId;
      }

      return new ListItemFeedLogDayBinding((ConstraintLayout) rootView, rvFeedLogEntry, textView74,
          textView75, viewArrowDown, viewArrowUp);
    }
    // Example: if only viewArrowDown is missing, the four earlier checks pass, id becomes
    // R.id.viewArrowDown and viewArrowUp is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
