/*
 * Wraps one inflated list_item_sleep_log_day layout in typed references to its RecyclerView, two
 * text views and two plain views, so callers do not repeat id lookups. Both inflate overloads lead
 * into bind. bind resolves every child once and either returns a fully populated instance or
 * throws, so no instance ever holds a null field. getRoot returns the ConstraintLayout root for
 * attaching or for returning from an adapter.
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

public final class ListItemSleepLogDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSleepLogEntry;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final View viewArrowDown;

  @NonNull
  public final View viewArrowUp;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only arguments it has
   * already checked for null.
   */
  private ListItemSleepLogDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSleepLogEntry, @NonNull TextView textView74,
      @NonNull TextView textView75, @NonNull View viewArrowDown, @NonNull View viewArrowUp) {
    this.rootView = rootView;
    this.rvSleepLogEntry = rvSleepLogEntry;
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
  public static ListItemSleepLogDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the inflater has no parent from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSleepLogDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the root's
    // layout attributes without adding the view. Adding is done by hand below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_sleep_log_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSleepLogDayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rvSleepLogEntry;
      RecyclerView rvSleepLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (rvSleepLogEntry == null) {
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
      View viewArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowUp == null) {
        break missingId;
      }

      return new ListItemSleepLogDayBinding((ConstraintLayout) rootView, rvSleepLogEntry,
          textView74, textView75, viewArrowDown, viewArrowUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
