/*
 * Binds the feeding-tips layout to typed view references: the root ConstraintLayout, a lock icon,
 * a progress bar, a RecyclerView and two text views. inflate builds the layout and passes it to
 * bind. bind casts the root, checks each required child in order and throws on the first one
 * missing.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FeedingSenseFeedingTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the root view itself in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTips;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ProgressBar pbFeedingTips;

  @NonNull
  public final RecyclerView rvFeedingTips;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView tvFeedingViewAllTips;

  private FeedingSenseFeedingTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTips, @NonNull ImageView icLock,
      @NonNull ProgressBar pbFeedingTips, @NonNull RecyclerView rvFeedingTips,
      @NonNull TextView textView42, @NonNull TextView tvFeedingViewAllTips) {
    this.rootView = rootView;
    this.constraintLayoutTips = constraintLayoutTips;
    this.icLock = icLock;
    this.pbFeedingTips = pbFeedingTips;
    this.rvFeedingTips = rvFeedingTips;
    this.textView42 = textView42;
    this.tvFeedingViewAllTips = tvFeedingViewAllTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedingSenseFeedingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedingSenseFeedingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater so it returns this layout's root. The parent only supplies layout
    // params, and attaching happens manually below when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feeding_sense_feeding_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedingSenseFeedingTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout constraintLayoutTips = (ConstraintLayout) rootView;

      id = R.id.icLock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.pbFeedingTips;
      ProgressBar pbFeedingTips = ViewBindings.findChildViewById(rootView, id);
      if (pbFeedingTips == null) {
        break missingId;
      }

      id = R.id.rvFeedingTips;
      RecyclerView rvFeedingTips = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedingTips == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.tvFeedingViewAllTips;
      TextView tvFeedingViewAllTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedingViewAllTips == null) {
        break missingId;
      }

      // rootView and constraintLayoutTips are passed the same object.
      return new FeedingSenseFeedingTipsBinding((ConstraintLayout) rootView, constraintLayoutTips,
          icLock, pbFeedingTips, rvFeedingTips, textView42, tvFeedingViewAllTips);
    }
    // id holds the ID of the lookup that just failed. For example, a missing rvFeedingTips leaves
    // id at R.id.rvFeedingTips, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
