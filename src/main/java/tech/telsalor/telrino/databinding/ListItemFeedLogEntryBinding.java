/*
 * Binds the list_item_feed_log_entry row, a ConstraintLayout root, to ten children: four text
 * views, a LinearLayout and five plain views. bind is the single construction path. It runs ten
 * lookups in declaration order, stops at the first absent child with an exception naming it, and
 * otherwise hands all ten to the private constructor. The inflate overloads only create the row
 * and delegate to bind.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemFeedLogEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  /**
   * The only child here with a specific container type; the other non-text children are plain
   * View.
   */
  @NonNull
  public final LinearLayout view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View viewBreast;

  @NonNull
  public final View viewMilk;

  @NonNull
  public final View viewSolids;

  /**
   * Private: instances come only from bind, after all ten lookups succeed.
   */
  private ListItemFeedLogEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView76, @NonNull TextView textView77, @NonNull TextView textView79,
      @NonNull TextView textView80, @NonNull LinearLayout view16, @NonNull View view17,
      @NonNull View view18, @NonNull View viewBreast, @NonNull View viewMilk,
      @NonNull View viewSolids) {
    this.rootView = rootView;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.viewBreast = viewBreast;
    this.viewMilk = viewMilk;
    this.viewSolids = viewSolids;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeedLogEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is neither attached nor given parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeedLogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, so bind always works on the row itself.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_feed_log_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeedLogEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before every lookup, so the throw after the block always names the child whose
    // lookup failed. With several missing, it names the earliest in this sequence.
    missingId: {
      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.view16;
      // A view of another class under this id throws ClassCastException at this assignment, since
      // the generic lookup casts on return.
      LinearLayout view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.viewBreast;
      View viewBreast = ViewBindings.findChildViewById(rootView, id);
      if (viewBreast == null) {
        break missingId;
      }

      id = R.id.viewMilk;
      View viewMilk = ViewBindings.findChildViewById(rootView, id);
      if (viewMilk == null) {
        break missingId;
      }

      id = R.id.viewSolids;
      View viewSolids = ViewBindings.findChildViewById(rootView, id);
      if (viewSolids == null) {
        break missingId;
      }

      return new ListItemFeedLogEntryBinding((ConstraintLayout) rootView, textView76, textView77,
          textView79, textView80, view16, view17, view18, viewBreast, viewMilk, viewSolids);
    }
    // Example: if textView76 through view17 are found but view18 is not, id holds R.id.view18 and
    // the remaining three lookups are skipped. The message then ends with a name of the form
    // package:id/view18.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
