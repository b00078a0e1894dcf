/*
 * Holds typed references to the children of one list_item_sleep_log_entry layout: four text views,
 * a LinearLayout and four plain views. An instance is built only through inflate or bind. bind
 * looks up each child by id in field order and constructs the object only once all nine are found;
 * otherwise it throws an exception naming the first absent id. The ConstraintLayout root is
 * exposed through getRoot.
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

public final class ListItemSleepLogEntryBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View viewDay;

  @NonNull
  public final View viewNight;

  /**
   * No null checks here, because bind has already rejected any missing view before it calls this.
   */
  private ListItemSleepLogEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView76, @NonNull TextView textView77, @NonNull TextView textView79,
      @NonNull TextView textView80, @NonNull LinearLayout view16, @NonNull View view17,
      @NonNull View view18, @NonNull View viewDay, @NonNull View viewNight) {
    this.rootView = rootView;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.viewDay = viewDay;
    this.viewNight = viewNight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSleepLogEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's own layout width and height attributes
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSleepLogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. If attachToParent is set, the view is added afterwards, so parent
    // must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.list_item_sleep_log_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSleepLogEntryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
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
      // Declared as LinearLayout, so if the view with this id is some other type, the assignment
      // from the generic lookup fails with ClassCastException rather than yielding null.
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

      id = R.id.viewDay;
      View viewDay = ViewBindings.findChildViewById(rootView, id);
      if (viewDay == null) {
        break missingId;
      }

      id = R.id.viewNight;
      View viewNight = ViewBindings.findChildViewById(rootView, id);
      if (viewNight == null) {
        break missingId;
      }

      return new ListItemSleepLogEntryBinding((ConstraintLayout) rootView, textView76, textView77,
          textView79, textView80, view16, view17, view18, viewDay, viewNight);
    }
    // Reached only through a break, when id holds the lookup that failed. For example, if view17
    // is absent, id is R.id.view17 and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
