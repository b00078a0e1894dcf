/*
 * Holds typed references to every view in the tracking bottom-sheet layout, so callers can reach
 * them without their own findViewById calls. The layout reaches an instance in one of two ways:
 * either an inflate overload builds the view tree and passes it to bind, or a caller that already
 * has the inflated tree calls bind directly. bind looks up each required id below the root in a
 * fixed order and fails on the first missing one. Only when every lookup succeeds does it call the
 * private constructor. The instance then owns nothing but final references into that one tree,
 * including a nested binding for the included popup.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.telsalor.telrino.R;

/**
 * Immutable once built: the only constructor is private, so an instance exists only after bind has
 * checked every required view. A caller that keeps an instance also keeps the whole view tree
 * reachable, so it should drop the reference when those views are discarded.
 */
public final class TrackingBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy the ViewBinding contract; bind casts the
   * caller's root view to CoordinatorLayout to fill it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found below the root by the R.id.bottomSheet lookup; being a NestedScrollView, it is the part
   * of the sheet that scrolls.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetTracking;

  @NonNull
  public final ConstraintLayout clDivider1;

  @NonNull
  public final ConstraintLayout clDivider2;

  @NonNull
  public final ConstraintLayout clFeedPanel;

  @NonNull
  public final ConstraintLayout clReadMorePanel;

  @NonNull
  public final ConstraintLayout clSleepPanel;

  @NonNull
  public final ConstraintLayout clTrackingPanelHeader;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Typed as plain View, so bind accepts any widget class carrying R.id.extraSpace and never needs
   * a narrower cast.
   */
  @NonNull
  public final View extraSpace;

  /**
   * The fab fields from here to fabSolidsFeed each hold the FloatingActionButton found under the
   * id of the same name; the numbered variants are separate ids and separate views, not copies of
   * fabBottleFeed or fabSleep.
   */
  @NonNull
  public final FloatingActionButton fabBottleFeed;

  @NonNull
  public final FloatingActionButton fabBottleFeed3;

  @NonNull
  public final FloatingActionButton fabBottleFeed4;

  @NonNull
  public final FloatingActionButton fabBottleFeed5;

  @NonNull
  public final FloatingActionButton fabBreastFeed;

  @NonNull
  public final FloatingActionButton fabCloseTracking;

  @NonNull
  public final FloatingActionButton fabSleep;

  @NonNull
  public final FloatingActionButton fabSleep3;

  @NonNull
  public final FloatingActionButton fabSleep4;

  @NonNull
  public final FloatingActionButton fabSleep5;

  @NonNull
  public final FloatingActionButton fabSolidsFeed;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView7;

  /**
   * Despite its name, this holds a ConstraintLayout reference found under R.id.isTrackingBreast,
   * not a boolean.
   */
  @NonNull
  public final ConstraintLayout isTrackingBreast;

  @NonNull
  public final ConstraintLayout layoutBreastPanel;

  @NonNull
  public final ConstraintLayout layoutSleep;

  @NonNull
  public final ConstraintLayout layoutSleepPanel;

  @NonNull
  public final ConstraintLayout layoutSleepTracking;

  @NonNull
  public final ConstraintLayout layoutTrackingBreast;

  @NonNull
  public final LinearLayout linearLayoutFeedBar;

  /**
   * Unlike the other fields, this is a binding object rather than a view. bind builds it from the
   * included layout's root, so that layout's own views are reached through it.
   */
  @NonNull
  public final PopUpEnjoyingAppBinding newPopupEnjoyingApp;

  @NonNull
  public final LinearLayout panelContainer;

  /**
   * The numbered TextView fields that follow are bound by id only; nothing in this class sets
   * their text or ties them to one another.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView160;

  @NonNull
  public final TextView textView161;

  @NonNull
  public final TextView textView162;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView261;

  @NonNull
  public final TextView textView262;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView65;

  /**
   * The Summary and Title TextView pairs are looked up one by one like every other field; bind
   * treats them as required, so losing any one makes the whole bind fail.
   */
  @NonNull
  public final TextView textViewSummaryBottle;

  @NonNull
  public final TextView textViewSummaryBreast;

  @NonNull
  public final TextView textViewSummarySleep;

  @NonNull
  public final TextView textViewSummarySolids;

  @NonNull
  public final TextView textViewTitleBottle;

  @NonNull
  public final TextView textViewTitleBreast;

  @NonNull
  public final TextView textViewTitleSleep;

  @NonNull
  public final TextView textViewTitleSolids;

  /**
   * Takes every view already resolved and non-null, and only bind calls it, after all of its null
   * checks have passed. The parameter order must match the argument list at the end of bind
   * exactly: several neighbouring parameters share a type, so a swapped pair would still compile
   * but bind the wrong views.
   */
  private TrackingBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NestedScrollView bottomSheet,
      @NonNull LinearLayout bottomSheetTracking, @NonNull ConstraintLayout clDivider1,
      @NonNull ConstraintLayout clDivider2, @NonNull ConstraintLayout clFeedPanel,
      @NonNull ConstraintLayout clReadMorePanel, @NonNull ConstraintLayout clSleepPanel,
      @NonNull ConstraintLayout clTrackingPanelHeader,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout3,
      @NonNull View extraSpace, @NonNull FloatingActionButton fabBottleFeed,
      @NonNull FloatingActionButton fabBottleFeed3, @NonNull FloatingActionButton fabBottleFeed4,
      @NonNull FloatingActionButton fabBottleFeed5, @NonNull FloatingActionButton fabBreastFeed,
      @NonNull FloatingActionButton fabCloseTracking, @NonNull FloatingActionButton fabSleep,
      @NonNull FloatingActionButton fabSleep3, @NonNull FloatingActionButton fabSleep4,
      @NonNull FloatingActionButton fabSleep5, @NonNull FloatingActionButton fabSolidsFeed,
      @NonNull ImageView imageView17, @NonNull ImageView imageView7,
      @NonNull ConstraintLayout isTrackingBreast, @NonNull ConstraintLayout layoutBreastPanel,
      @NonNull ConstraintLayout layoutSleep, @NonNull ConstraintLayout layoutSleepPanel,
      @NonNull ConstraintLayout layoutSleepTracking,
      @NonNull ConstraintLayout layoutTrackingBreast, @NonNull LinearLayout linearLayoutFeedBar,
      @NonNull PopUpEnjoyingAppBinding newPopupEnjoyingApp, @NonNull LinearLayout panelContainer,
      @NonNull TextView textView11, @NonNull TextView textView143, @NonNull TextView textView145,
      @NonNull TextView textView147, @NonNull TextView textView151, @NonNull TextView textView160,
      @NonNull TextView textView161, @NonNull TextView textView162, @NonNull TextView textView18,
      @NonNull TextView textView261, @NonNull TextView textView262, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView43, @NonNull TextView textView45,
      @NonNull TextView textView47, @NonNull TextView textView51, @NonNull TextView textView60,
      @NonNull TextView textView61, @NonNull TextView textView62, @NonNull TextView textView63,
      @NonNull TextView textView65, @NonNull TextView textViewSummaryBottle,
      @NonNull TextView textViewSummaryBreast, @NonNull TextView textViewSummarySleep,
      @NonNull TextView textViewSummarySolids, @NonNull TextView textViewTitleBottle,
      @NonNull TextView textViewTitleBreast, @NonNull TextView textViewTitleSleep,
      @NonNull TextView textViewTitleSolids) {
    // Plain field copies with no validation; the non-null guarantee comes entirely from the checks
    // in bind that run before this constructor.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheet = bottomSheet;
    this.bottomSheetTracking = bottomSheetTracking;
    this.clDivider1 = clDivider1;
    this.clDivider2 = clDivider2;
    this.clFeedPanel = clFeedPanel;
    this.clReadMorePanel = clReadMorePanel;
    this.clSleepPanel = clSleepPanel;
    this.clTrackingPanelHeader = clTrackingPanelHeader;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout3 = constraintLayout3;
    this.extraSpace = extraSpace;
    this.fabBottleFeed = fabBottleFeed;
    this.fabBottleFeed3 = fabBottleFeed3;
    this.fabBottleFeed4 = fabBottleFeed4;
    this.fabBottleFeed5 = fabBottleFeed5;
    this.fabBreastFeed = fabBreastFeed;
    this.fabCloseTracking = fabCloseTracking;
    this.fabSleep = fabSleep;
    this.fabSleep3 = fabSleep3;
    this.fabSleep4 = fabSleep4;
    this.fabSleep5 = fabSleep5;
    this.fabSolidsFeed = fabSolidsFeed;
    this.imageView17 = imageView17;
    this.imageView7 = imageView7;
    this.isTrackingBreast = isTrackingBreast;
    this.layoutBreastPanel = layoutBreastPanel;
    this.layoutSleep = layoutSleep;
    this.layoutSleepPanel = layoutSleepPanel;
    this.layoutSleepTracking = layoutSleepTracking;
    this.layoutTrackingBreast = layoutTrackingBreast;
    this.linearLayoutFeedBar = linearLayoutFeedBar;
    // Stores the nested binding object, not the raw included view that bind located under
    // R.id.new_popup_enjoying_app.
    this.newPopupEnjoyingApp = newPopupEnjoyingApp;
    this.panelContainer = panelContainer;
    this.textView11 = textView11;
    this.textView143 = textView143;
    this.textView145 = textView145;
    this.textView147 = textView147;
    this.textView151 = textView151;
    this.textView160 = textView160;
    this.textView161 = textView161;
    this.textView162 = textView162;
    this.textView18 = textView18;
    this.textView261 = textView261;
    this.textView262 = textView262;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView43 = textView43;
    this.textView45 = textView45;
    this.textView47 = textView47;
    this.textView51 = textView51;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView65 = textView65;
    this.textViewSummaryBottle = textViewSummaryBottle;
    this.textViewSummaryBreast = textViewSummaryBreast;
    this.textViewSummarySleep = textViewSummarySleep;
    this.textViewSummarySolids = textViewSummarySolids;
    this.textViewTitleBottle = textViewTitleBottle;
    this.textViewTitleBreast = textViewTitleBreast;
    this.textViewTitleSleep = textViewTitleSleep;
    this.textViewTitleSolids = textViewTitleSolids;
  }

  /**
   * Returns the CoordinatorLayout that bind received, which is the same root the inflate overloads
   * produced, so callers can hand it to setContentView or attach it elsewhere.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a caller that will attach the root itself: no parent, no attaching, and
   * the result is identical to calling the three-argument overload with null and false.
   */
  @NonNull
  public static TrackingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root takes no layout params from a parent, and
    // attachToParent is false, so parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.tracking_bottom_sheet, optionally adds the new root to parent, then binds
   * it. The parent is used twice: once for layout params during inflation, and again for addView
   * when attachToParent is true.
   */
  @NonNull
  public static TrackingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the new root, and bind would then cast and
    // search the wrong view. Attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.tracking_bottom_sheet, parent, false);
    // Only in this branch is parent dereferenced. A caller that passes true must therefore also
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the fresh root rather than the parent, so getRoot returns the inflated
    // CoordinatorLayout whether or not it was attached.
    return bind(root);
  }

  /**
   * Resolves every required view below rootView and returns a binding only if all of them are
   * present. rootView must itself be a CoordinatorLayout, because the cast at the end would
   * otherwise throw ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static TrackingBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path
    // below. The id variable still holds the id of the view that was not found.
    missingId: {
      // Lookups run in the order of the lines below and stop at the first null. For example, if
      // both fabSleep3 and textView11 were absent, the exception would name fabSleep3, and
      // textView11 would be reported only after fabSleep3 was restored.
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when no
      // view carries the id, which is what each following null check relies on.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomSheetTracking;
      LinearLayout bottomSheetTracking = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTracking == null) {
        break missingId;
      }

      id = R.id.clDivider1;
      ConstraintLayout clDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (clDivider1 == null) {
        break missingId;
      }

      id = R.id.clDivider2;
      ConstraintLayout clDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (clDivider2 == null) {
        break missingId;
      }

      id = R.id.clFeedPanel;
      ConstraintLayout clFeedPanel = ViewBindings.findChildViewById(rootView, id);
      if (clFeedPanel == null) {
        break missingId;
      }

      id = R.id.clReadMorePanel;
      ConstraintLayout clReadMorePanel = ViewBindings.findChildViewById(rootView, id);
      if (clReadMorePanel == null) {
        break missingId;
      }

      id = R.id.clSleepPanel;
      ConstraintLayout clSleepPanel = ViewBindings.findChildViewById(rootView, id);
      if (clSleepPanel == null) {
        break missingId;
      }

      id = R.id.clTrackingPanelHeader;
      ConstraintLayout clTrackingPanelHeader = ViewBindings.findChildViewById(rootView, id);
      if (clTrackingPanelHeader == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.extraSpace;
      // The result is assigned to a View, so any widget type under R.id.extraSpace passes. The
      // other lookups infer a narrower type from their assignment, so a view of the wrong class
      // under one of their ids would fail with a ClassCastException rather than reach the
      // missing-view error.
      View extraSpace = ViewBindings.findChildViewById(rootView, id);
      if (extraSpace == null) {
        break missingId;
      }

      id = R.id.fabBottleFeed;
      FloatingActionButton fabBottleFeed = ViewBindings.findChildViewById(rootView, id);
      if (fabBottleFeed == null) {
        break missingId;
      }

      id = R.id.fabBottleFeed3;
      FloatingActionButton fabBottleFeed3 = ViewBindings.findChildViewById(rootView, id);
      if (fabBottleFeed3 == null) {
        break missingId;
      }

      id = R.id.fabBottleFeed4;
      FloatingActionButton fabBottleFeed4 = ViewBindings.findChildViewById(rootView, id);
      if (fabBottleFeed4 == null) {
        break missingId;
      }

      id = R.id.fabBottleFeed5;
      FloatingActionButton fabBottleFeed5 = ViewBindings.findChildViewById(rootView, id);
      if (fabBottleFeed5 == null) {
        break missingId;
      }

      id = R.id.fabBreastFeed;
      FloatingActionButton fabBreastFeed = ViewBindings.findChildViewById(rootView, id);
      if (fabBreastFeed == null) {
        break missingId;
      }

      id = R.id.fabCloseTracking;
      FloatingActionButton fabCloseTracking = ViewBindings.findChildViewById(rootView, id);
      if (fabCloseTracking == null) {
        break missingId;
      }

      id = R.id.fabSleep;
      FloatingActionButton fabSleep = ViewBindings.findChildViewById(rootView, id);
      if (fabSleep == null) {
        break missingId;
      }

      id = R.id.fabSleep3;
      FloatingActionButton fabSleep3 = ViewBindings.findChildViewById(rootView, id);
      if (fabSleep3 == null) {
        break missingId;
      }

      id = R.id.fabSleep4;
      FloatingActionButton fabSleep4 = ViewBindings.findChildViewById(rootView, id);
      if (fabSleep4 == null) {
        break missingId;
      }

      id = R.id.fabSleep5;
      FloatingActionButton fabSleep5 = ViewBindings.findChildViewById(rootView, id);
      if (fabSleep5 == null) {
        break missingId;
      }

      id = R.id.fabSolidsFeed;
      FloatingActionButton fabSolidsFeed = ViewBindings.findChildViewById(rootView, id);
      if (fabSolidsFeed == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.isTrackingBreast;
      ConstraintLayout isTrackingBreast = ViewBindings.findChildViewById(rootView, id);
      if (isTrackingBreast == null) {
        break missingId;
      }

      id = R.id.layoutBreastPanel;
      ConstraintLayout layoutBreastPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBreastPanel == null) {
        break missingId;
      }

      id = R.id.layoutSleep;
      ConstraintLayout layoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleep == null) {
        break missingId;
      }

      id = R.id.layoutSleepPanel;
      ConstraintLayout layoutSleepPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepPanel == null) {
        break missingId;
      }

      id = R.id.layoutSleepTracking;
      ConstraintLayout layoutSleepTracking = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepTracking == null) {
        break missingId;
      }

      id = R.id.layoutTrackingBreast;
      ConstraintLayout layoutTrackingBreast = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackingBreast == null) {
        break missingId;
      }

      id = R.id.linearLayoutFeedBar;
      LinearLayout linearLayoutFeedBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFeedBar == null) {
        break missingId;
      }

      // The included popup is located by its include id like any other view; only its null check
      // is shared with the rest of the missing-view handling.
      id = R.id.new_popup_enjoying_app;
      View newPopupEnjoyingApp = ViewBindings.findChildViewById(rootView, id);
      if (newPopupEnjoyingApp == null) {
        break missingId;
      }
      // Hands the included root to PopUpEnjoyingAppBinding.bind. Any exception thrown there
      // propagates straight out of this bind instead of going through the missingId path, so a
      // missing view inside the popup surfaces from the nested class.
      PopUpEnjoyingAppBinding binding_newPopupEnjoyingApp = PopUpEnjoyingAppBinding.bind(newPopupEnjoyingApp);

      // Lookups continue after the nested bind. If panelContainer or a later view is missing, the
      // nested binding just built is discarded along with everything else.
      id = R.id.panelContainer;
      LinearLayout panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = ViewBindings.findChildViewById(rootView, id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView145;
      TextView textView145 = ViewBindings.findChildViewById(rootView, id);
      if (textView145 == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = ViewBindings.findChildViewById(rootView, id);
      if (textView147 == null) {
        break missingId;
      }

      id = R.id.textView151;
      TextView textView151 = ViewBindings.findChildViewById(rootView, id);
      if (textView151 == null) {
        break missingId;
      }

      id = R.id.textView160;
      TextView textView160 = ViewBindings.findChildViewById(rootView, id);
      if (textView160 == null) {
        break missingId;
      }

      id = R.id.textView161;
      TextView textView161 = ViewBindings.findChildViewById(rootView, id);
      if (textView161 == null) {
        break missingId;
      }

      id = R.id.textView162;
      TextView textView162 = ViewBindings.findChildViewById(rootView, id);
      if (textView162 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView261;
      TextView textView261 = ViewBindings.findChildViewById(rootView, id);
      if (textView261 == null) {
        break missingId;
      }

      id = R.id.textView262;
      TextView textView262 = ViewBindings.findChildViewById(rootView, id);
      if (textView262 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textViewSummaryBottle;
      TextView textViewSummaryBottle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummaryBottle == null) {
        break missingId;
      }

      id = R.id.textViewSummaryBreast;
      TextView textViewSummaryBreast = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummaryBreast == null) {
        break missingId;
      }

      id = R.id.textViewSummarySleep;
      TextView textViewSummarySleep = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummarySleep == null) {
        break missingId;
      }

      id = R.id.textViewSummarySolids;
      TextView textViewSummarySolids = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummarySolids == null) {
        break missingId;
      }

      id = R.id.textViewTitleBottle;
      TextView textViewTitleBottle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleBottle == null) {
        break missingId;
      }

      id = R.id.textViewTitleBreast;
      TextView textViewTitleBreast = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleBreast == null) {
        break missingId;
      }

      id = R.id.textViewTitleSleep;
      TextView textViewTitleSleep = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSleep == null) {
        break missingId;
      }

      // Last required lookup. Passing it means every local below the label is non-null, which the
      // constructor's NonNull parameters depend on.
      id = R.id.textViewTitleSolids;
      TextView textViewTitleSolids = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSolids == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast turns the caller's View into the
      // CoordinatorLayout that getRoot exposes, and the argument order mirrors the constructor's
      // parameter order, with the nested binding taking the slot where the raw popup view would
      // otherwise go.
      return new TrackingBottomSheetBinding((CoordinatorLayout) rootView, appBarLayout, bottomSheet,
          bottomSheetTracking, clDivider1, clDivider2, clFeedPanel, clReadMorePanel, clSleepPanel,
          clTrackingPanelHeader, constraintLayout13, constraintLayout3, extraSpace, fabBottleFeed,
          fabBottleFeed3, fabBottleFeed4, fabBottleFeed5, fabBreastFeed, fabCloseTracking, fabSleep,
          fabSleep3, fabSleep4, fabSleep5, fabSolidsFeed, imageView17, imageView7, isTrackingBreast,
          layoutBreastPanel, layoutSleep, layoutSleepPanel, layoutSleepTracking,
          layoutTrackingBreast, linearLayoutFeedBar, binding_newPopupEnjoyingApp, panelContainer,
          textView11, textView143, textView145, textView147, textView151, textView160, textView161,
          textView162, textView18, textView261, textView262, textView37, textView38, textView43,
          textView45, textView47, textView51, textView60, textView61, textView62, textView63,
          textView65, textViewSummaryBottle, textViewSummaryBreast, textViewSummarySleep,
          textViewSummarySolids, textViewTitleBottle, textViewTitleBreast, textViewTitleSleep,
          textViewTitleSolids);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in the
    // package:type/entry form, so the message names the view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException. No partial binding is ever returned, so
    // callers either get every reference or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
