/*
 * Binds the feed-table screen layout to typed view references so callers can reach its views
 * without repeated lookups. Callers use either inflate, which builds the layout and then calls
 * bind, or bind directly on an existing view tree. bind looks up every required child by ID in a
 * fixed order. It wraps three included sub-layouts in their own binding classes, and throws on the
 * first view it cannot find. The resulting instance only holds final references into that one tree
 * and keeps no other state.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * Instances exist only through bind, because the constructor is private. A binding is therefore
 * never returned with a null field.
 */
public final class FeedingSenseFeedingTableBinding implements ViewBinding {
  /**
   * The inflated or supplied root of the tree. It is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Not looked up: bind fills it with the root view itself, so it is the same object as rootView,
   * not a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutFeedTable;

  /**
   * Included sub-layouts are held as their own bindings, so their inner views are reached through
   * these objects rather than as raw views here.
   */
  @NonNull
  public final FeedLogEmptyStateBinding feedLogEmptyState;

  @NonNull
  public final FeedPatternLayoutBinding feedPatternLayout;

  @NonNull
  public final ImageView ivFeedingSensePopup;

  @NonNull
  public final LayoutEditFeedRecordingBinding layoutEditFeedRecording;

  @NonNull
  public final ConstraintLayout layoutFeedTableTabLog;

  @NonNull
  public final ConstraintLayout layoutFeedTableTabPattern;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ProgressBar pbFeedLogTable;

  @NonNull
  public final ProgressBar pbFeedTable;

  @NonNull
  public final RecyclerView rvFeedLog;

  @NonNull
  public final ConstraintLayout rvFeedLogContainer;

  @NonNull
  public final RecyclerView rvTodayFeeds;

  @NonNull
  public final ConstraintLayout rvTodayFeedsContainer;

  @NonNull
  public final ConstraintLayout tabFeedTable;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView tvFeedingSenseTooltip;

  @NonNull
  public final View viewFeedTableTabLog;

  @NonNull
  public final View viewFeedTableTabPattern;

  @NonNull
  public final View viewFeedTableTabToday;

  /**
   * Only stores references. All validation of presence and type happens in bind before this runs.
   */
  private FeedingSenseFeedingTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout9,
      @NonNull ConstraintLayout constraintLayoutFeedTable,
      @NonNull FeedLogEmptyStateBinding feedLogEmptyState,
      @NonNull FeedPatternLayoutBinding feedPatternLayout, @NonNull ImageView ivFeedingSensePopup,
      @NonNull LayoutEditFeedRecordingBinding layoutEditFeedRecording,
      @NonNull ConstraintLayout layoutFeedTableTabLog,
      @NonNull ConstraintLayout layoutFeedTableTabPattern, @NonNull LinearLayout linearLayout9,
      @NonNull ProgressBar pbFeedLogTable, @NonNull ProgressBar pbFeedTable,
      @NonNull RecyclerView rvFeedLog, @NonNull ConstraintLayout rvFeedLogContainer,
      @NonNull RecyclerView rvTodayFeeds, @NonNull ConstraintLayout rvTodayFeedsContainer,
      @NonNull ConstraintLayout tabFeedTable, @NonNull TextView textView41,
      @NonNull TextView textView72, @NonNull TextView textView73,
      @NonNull TextView tvFeedingSenseTooltip, @NonNull View viewFeedTableTabLog,
      @NonNull View viewFeedTableTabPattern, @NonNull View viewFeedTableTabToday) {
    this.rootView = rootView;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayoutFeedTable = constraintLayoutFeedTable;
    this.feedLogEmptyState = feedLogEmptyState;
    this.feedPatternLayout = feedPatternLayout;
    this.ivFeedingSensePopup = ivFeedingSensePopup;
    this.layoutEditFeedRecording = layoutEditFeedRecording;
    this.layoutFeedTableTabLog = layoutFeedTableTabLog;
    this.layoutFeedTableTabPattern = layoutFeedTableTabPattern;
    this.linearLayout9 = linearLayout9;
    this.pbFeedLogTable = pbFeedLogTable;
    this.pbFeedTable = pbFeedTable;
    this.rvFeedLog = rvFeedLog;
    this.rvFeedLogContainer = rvFeedLogContainer;
    this.rvTodayFeeds = rvTodayFeeds;
    this.rvTodayFeedsContainer = rvTodayFeedsContainer;
    this.tabFeedTable = tabFeedTable;
    this.textView41 = textView41;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.tvFeedingSenseTooltip = tvFeedingSenseTooltip;
    this.viewFeedTableTabLog = viewFeedTableTabLog;
    this.viewFeedTableTabPattern = viewFeedTableTabPattern;
    this.viewFeedTableTabToday = viewFeedTableTabToday;
  }

  /**
   * Returns the same root passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FeedingSenseFeedingTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced in addView.
   */
  @NonNull
  public static FeedingSenseFeedingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, even when attaching, so that it returns the layout's
    // own root. The parent is still given so the root's layout params are generated for that
    // container.
    View root = inflater.inflate(R.layout.feeding_sense_feeding_table, parent, false);
    // Attaching is done by hand after inflating, which leaves root as this layout's top view in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedingSenseFeedingTableBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a failed lookup it still names the
    // view that was missing.
    int id;
    // Any missing view breaks out of this block and falls through to the throw below. Only a
    // complete set reaches the return. Lookups run in order and stop at the first miss, so later
    // IDs are not checked. For example, if both textView72 and textView73 are absent, only
    // textView72 is reported.
    missingId: {
      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      // The cast comes after the constraintLayout9 check, so a missing constraintLayout9 is
      // reported before a root of the wrong type raises a ClassCastException.
      ConstraintLayout constraintLayoutFeedTable = (ConstraintLayout) rootView;

      id = R.id.feedLogEmptyState;
      View feedLogEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (feedLogEmptyState == null) {
        break missingId;
      }
      // The included view is handed straight to the nested binding's own bind, which resolves that
      // sub-layout's children.
      FeedLogEmptyStateBinding binding_feedLogEmptyState = FeedLogEmptyStateBinding.bind(feedLogEmptyState);

      id = R.id.feed_pattern_layout;
      View feedPatternLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedPatternLayout == null) {
        break missingId;
      }
      FeedPatternLayoutBinding binding_feedPatternLayout = FeedPatternLayoutBinding.bind(feedPatternLayout);

      id = R.id.ivFeedingSensePopup;
      ImageView ivFeedingSensePopup = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedingSensePopup == null) {
        break missingId;
      }

      id = R.id.layoutEditFeedRecording;
      View layoutEditFeedRecording = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditFeedRecording == null) {
        break missingId;
      }
      LayoutEditFeedRecordingBinding binding_layoutEditFeedRecording = LayoutEditFeedRecordingBinding.bind(layoutEditFeedRecording);

      id = R.id.layoutFeedTableTabLog;
      ConstraintLayout layoutFeedTableTabLog = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedTableTabLog == null) {
        break missingId;
      }

      id = R.id.layoutFeedTableTabPattern;
      ConstraintLayout layoutFeedTableTabPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedTableTabPattern == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.pbFeedLogTable;
      ProgressBar pbFeedLogTable = ViewBindings.findChildViewById(rootView, id);
      if (pbFeedLogTable == null) {
        break missingId;
      }

      id = R.id.pbFeedTable;
      ProgressBar pbFeedTable = ViewBindings.findChildViewById(rootView, id);
      if (pbFeedTable == null) {
        break missingId;
      }

      id = R.id.rvFeedLog;
      RecyclerView rvFeedLog = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedLog == null) {
        break missingId;
      }

      id = R.id.rvFeedLogContainer;
      ConstraintLayout rvFeedLogContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedLogContainer == null) {
        break missingId;
      }

      id = R.id.rvTodayFeeds;
      RecyclerView rvTodayFeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayFeeds == null) {
        break missingId;
      }

      id = R.id.rvTodayFeedsContainer;
      ConstraintLayout rvTodayFeedsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayFeedsContainer == null) {
        break missingId;
      }

      id = R.id.tabFeedTable;
      ConstraintLayout tabFeedTable = ViewBindings.findChildViewById(rootView, id);
      if (tabFeedTable == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.tvFeedingSenseTooltip;
      TextView tvFeedingSenseTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedingSenseTooltip == null) {
        break missingId;
      }

      id = R.id.viewFeedTableTabLog;
      View viewFeedTableTabLog = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedTableTabLog == null) {
        break missingId;
      }

      id = R.id.viewFeedTableTabPattern;
      View viewFeedTableTabPattern = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedTableTabPattern == null) {
        break missingId;
      }

      id = R.id.viewFeedTableTabToday;
      View viewFeedTableTabToday = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedTableTabToday == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field. This value and
      // constraintLayoutFeedTable refer to the same view.
      return new FeedingSenseFeedingTableBinding((ConstraintLayout) rootView, constraintLayout9,
          constraintLayoutFeedTable, binding_feedLogEmptyState, binding_feedPatternLayout,
          ivFeedingSensePopup, binding_layoutEditFeedRecording, layoutFeedTableTabLog,
          layoutFeedTableTabPattern, linearLayout9, pbFeedLogTable, pbFeedTable, rvFeedLog,
          rvFeedLogContainer, rvTodayFeeds, rvTodayFeedsContainer, tabFeedTable, textView41,
          textView72, textView73, tvFeedingSenseTooltip, viewFeedTableTabLog,
          viewFeedTableTabPattern, viewFeedTableTabToday);
    }
    // id still holds the last ID tried, so the message names the entry that failed.
    // getResourceName yields the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, rather
    // than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
