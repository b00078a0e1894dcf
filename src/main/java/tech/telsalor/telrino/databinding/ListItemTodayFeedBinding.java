/*
 * Wraps one today-feed list row and exposes its views as typed final fields, so callers do not
 * repeat view lookups. Both inflate overloads end in bind. bind checks each required child in a
 * fixed order, then either builds the binding through the private constructor or throws, naming
 * the first id it could not find. The root layout is held twice, as rootView and as
 * tableFeedLIstItemContent.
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

public final class ListItemTodayFeedBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind always passes the cast root here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout tableFeedLIstItemContent;

  @NonNull
  public final TextView tvFeedTableQuantites;

  @NonNull
  public final TextView tvFeedTableTime;

  @NonNull
  public final TextView tvFeedTableType;

  @NonNull
  public final View view16;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewLast;

  private ListItemTodayFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tableFeedLIstItemContent, @NonNull TextView tvFeedTableQuantites,
      @NonNull TextView tvFeedTableTime, @NonNull TextView tvFeedTableType,
      @NonNull View view16, @NonNull View viewFirst, @NonNull View viewLast) {
    this.rootView = rootView;
    this.tableFeedLIstItemContent = tableFeedLIstItemContent;
    this.tvFeedTableQuantites = tvFeedTableQuantites;
    this.tvFeedTableTime = tvFeedTableTime;
    this.tvFeedTableType = tvFeedTableType;
    this.view16 = view16;
    this.viewFirst = viewFirst;
    this.viewLast = viewLast;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTodayFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the row's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTodayFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // done separately below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_today_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTodayFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing view;
    // if both tvFeedTableTime and viewLast are absent, the message names tvFeedTableTime.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout tableFeedLIstItemContent = (ConstraintLayout) rootView;

      id = R.id.tvFeedTableQuantites;
      TextView tvFeedTableQuantites = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTableQuantites == null) {
        break missingId;
      }

      id = R.id.tvFeedTableTime;
      TextView tvFeedTableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTableTime == null) {
        break missingId;
      }

      id = R.id.tvFeedTableType;
      TextView tvFeedTableType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTableType == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.viewFirst;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.viewLast;
      View viewLast = ViewBindings.findChildViewById(rootView, id);
      if (viewLast == null) {
        break missingId;
      }

      return new ListItemTodayFeedBinding((ConstraintLayout) rootView, tableFeedLIstItemContent,
          tvFeedTableQuantites, tvFeedTableTime, tvFeedTableType, view16, viewFirst, viewLast);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
