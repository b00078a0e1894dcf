/*
 * Holds typed references to the views of the activity_subscription layout, so callers can reach
 * them without doing their own id lookups. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up thirty child views by id in a fixed order. If every lookup succeeds, the private constructor
 * stores them, so an instance only ever exists with all fields non-null. If any lookup fails, no
 * instance is made and bind throws a NullPointerException naming the first missing id; the
 * instance keeps no other state.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.github.florent37.shapeofview.shapes.ArcView;

import tech.telsalor.telrino.R;

/**
 * Final and built only through bind, so every public field below points at a view that was
 * actually found in the bound tree.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appAllInOne;

  @NonNull
  public final TextView appDescription;

  @NonNull
  public final ArcView archImageviewHolder;

  @NonNull
  public final ImageView ibTelrinoLogoImageview;

  @NonNull
  public final ImageButton ibSubscriptionsBack;

  @NonNull
  public final ImageView imgOfferBannerImageview;

  @NonNull
  public final LinearLayout layoutSubscriptionDetails;

  @NonNull
  public final TextView lblFirstBenefit;

  @NonNull
  public final TextView lblFourthBenefit;

  @NonNull
  public final TextView lblSecondBenefit;

  @NonNull
  public final TextView lblThirdBenefit;

  @NonNull
  public final TextView lifetimeDescription;

  /**
   * Unlike the monthly and quarterly groups, the lifetime group has this extra ConstraintLayout
   * and no heading or sub-heading views.
   */
  @NonNull
  public final ConstraintLayout lifetimeLayout;

  @NonNull
  public final TextView lifetimeSubscribedLabel;

  @NonNull
  public final MaterialCardView lifetimeSubscriptionCardview;

  @NonNull
  public final ProgressBar loader;

  /**
   * The monthly and quarterly groups mirror each other field for field: description, heading,
   * sub-heading, subscribed label and card view.
   */
  @NonNull
  public final TextView monthlyDescription;

  @NonNull
  public final TextView monthlyHeadingTextview;

  @NonNull
  public final TextView monthlySubHeadingTextview;

  @NonNull
  public final TextView monthlySubscribedLabel;

  @NonNull
  public final MaterialCardView monthlySubscriptionCardview;

  @NonNull
  public final TextView quarterlyDescription;

  @NonNull
  public final TextView quarterlyHeadingTextview;

  @NonNull
  public final TextView quarterlySubHeadingTextview;

  @NonNull
  public final TextView quarterlySubscribedLabel;

  @NonNull
  public final MaterialCardView quarterlySubscriptionCardview;

  @NonNull
  public final ConstraintLayout subsciptionCards;

  @NonNull
  public final TextView tvPopularBanner;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final TextView tvTrialLabel;

  /**
   * Only reached from bind after every argument has passed its null check, and it only stores
   * references. Argument order must match the call in bind exactly: many parameters share the type
   * TextView, so a swap would still compile but bind the wrong views.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appAllInOne, @NonNull TextView appDescription,
      @NonNull ArcView archImageviewHolder, @NonNull ImageView ibTelrinoLogoImageview,
      @NonNull ImageButton ibSubscriptionsBack, @NonNull ImageView imgOfferBannerImageview,
      @NonNull LinearLayout layoutSubscriptionDetails, @NonNull TextView lblFirstBenefit,
      @NonNull TextView lblFourthBenefit, @NonNull TextView lblSecondBenefit,
      @NonNull TextView lblThirdBenefit, @NonNull TextView lifetimeDescription,
      @NonNull ConstraintLayout lifetimeLayout, @NonNull TextView lifetimeSubscribedLabel,
      @NonNull MaterialCardView lifetimeSubscriptionCardview, @NonNull ProgressBar loader,
      @NonNull TextView monthlyDescription, @NonNull TextView monthlyHeadingTextview,
      @NonNull TextView monthlySubHeadingTextview, @NonNull TextView monthlySubscribedLabel,
      @NonNull MaterialCardView monthlySubscriptionCardview, @NonNull TextView quarterlyDescription,
      @NonNull TextView quarterlyHeadingTextview, @NonNull TextView quarterlySubHeadingTextview,
      @NonNull TextView quarterlySubscribedLabel, @NonNull MaterialCardView quarterlySubscriptionCardview,
      @NonNull ConstraintLayout subsciptionCards, @NonNull TextView tvPopularBanner,
      @NonNull TextView tvSubscriptionName, @NonNull TextView tvTrialLabel) {
    this.rootView = rootView;
    this.appAllInOne = appAllInOne;
    this.appDescription = appDescription;
    this.archImageviewHolder = archImageviewHolder;
    this.ibTelrinoLogoImageview = ibTelrinoLogoImageview;
    this.ibSubscriptionsBack = ibSubscriptionsBack;
    this.imgOfferBannerImageview = imgOfferBannerImageview;
    this.layoutSubscriptionDetails = layoutSubscriptionDetails;
    this.lblFirstBenefit = lblFirstBenefit;
    this.lblFourthBenefit = lblFourthBenefit;
    this.lblSecondBenefit = lblSecondBenefit;
    this.lblThirdBenefit = lblThirdBenefit;
    this.lifetimeDescription = lifetimeDescription;
    this.lifetimeLayout = lifetimeLayout;
    this.lifetimeSubscribedLabel = lifetimeSubscribedLabel;
    this.lifetimeSubscriptionCardview = lifetimeSubscriptionCardview;
    this.loader = loader;
    this.monthlyDescription = monthlyDescription;
    this.monthlyHeadingTextview = monthlyHeadingTextview;
    this.monthlySubHeadingTextview = monthlySubHeadingTextview;
    this.monthlySubscribedLabel = monthlySubscribedLabel;
    this.monthlySubscriptionCardview = monthlySubscriptionCardview;
    this.quarterlyDescription = quarterlyDescription;
    this.quarterlyHeadingTextview = quarterlyHeadingTextview;
    this.quarterlySubHeadingTextview = quarterlySubHeadingTextview;
    this.quarterlySubscribedLabel = quarterlySubscribedLabel;
    this.quarterlySubscriptionCardview = quarterlySubscriptionCardview;
    this.subsciptionCards = subsciptionCards;
    this.tvPopularBanner = tvPopularBanner;
    this.tvSubscriptionName = tvSubscriptionName;
    this.tvTrialLabel = tvTrialLabel;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout rather than the plain
   * View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it directly.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent for the root's
    // layout attributes while still returning the inflated root itself. With true it would return
    // parent, which bind could not use as the root.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // Attaching by hand after inflation gives the same end result as the inflater's own attach,
    // but keeps root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required view fails at inflation time
    // instead of on first use.
    return bind(root);
  }

  /**
   * Works on any view whose subtree has this layout's ids, not only one from inflate;
   * ViewBindings.findChildViewById searches beneath rootView and returns null when an id is
   * absent. Lookups run in the order below, and that order decides which id is reported when
   * several are missing.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step first stores the id it is about to look up, so a break leaves id holding the
    // failing one. Example: if appAllInOne is found but appDescription is not, the second check
    // breaks with id equal to R.id.appDescription and no later lookups run.
    missingId: {
      id = R.id.appAllInOne;
      TextView appAllInOne = ViewBindings.findChildViewById(rootView, id);
      if (appAllInOne == null) {
        break missingId;
      }

      id = R.id.appDescription;
      TextView appDescription = ViewBindings.findChildViewById(rootView, id);
      if (appDescription == null) {
        break missingId;
      }

      id = R.id.archImageviewHolder;
      ArcView archImageviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (archImageviewHolder == null) {
        break missingId;
      }

      id = R.id.ibTelrinoLogoImageview;
      ImageView ibTelrinoLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (ibTelrinoLogoImageview == null) {
        break missingId;
      }

      id = R.id.ibSubscriptionsBack;
      ImageButton ibSubscriptionsBack = ViewBindings.findChildViewById(rootView, id);
      if (ibSubscriptionsBack == null) {
        break missingId;
      }

      id = R.id.imgOfferBannerImageview;
      ImageView imgOfferBannerImageview = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferBannerImageview == null) {
        break missingId;
      }

      id = R.id.layoutSubscriptionDetails;
      LinearLayout layoutSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.lblFirstBenefit;
      TextView lblFirstBenefit = ViewBindings.findChildViewById(rootView, id);
      if (lblFirstBenefit == null) {
        break missingId;
      }

      id = R.id.lblFourthBenefit;
      TextView lblFourthBenefit = ViewBindings.findChildViewById(rootView, id);
      if (lblFourthBenefit == null) {
        break missingId;
      }

      id = R.id.lblSecondBenefit;
      TextView lblSecondBenefit = ViewBindings.findChildViewById(rootView, id);
      if (lblSecondBenefit == null) {
        break missingId;
      }

      id = R.id.lblThirdBenefit;
      TextView lblThirdBenefit = ViewBindings.findChildViewById(rootView, id);
      if (lblThirdBenefit == null) {
        break missingId;
      }

      id = R.id.lifetimeDescription;
      TextView lifetimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeDescription == null) {
        break missingId;
      }

      id = R.id.lifetimeLayout;
      ConstraintLayout lifetimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeLayout == null) {
        break missingId;
      }

      id = R.id.lifetimeSubscribedLabel;
      TextView lifetimeSubscribedLabel = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeSubscribedLabel == null) {
        break missingId;
      }

      // Lookups go by R.id constants, so this id keeps the layout's underscore spelling even
      // though the field is camelCase.
      id = R.id.lifetime_subscription_cardview;
      MaterialCardView lifetimeSubscriptionCardview = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeSubscriptionCardview == null) {
        break missingId;
      }

      // R.id constants are app-wide, so this same R.id.loader is also looked up by
      // ActivityWebViewBinding. Each binding searches only its own root, so the two lookups never
      // interfere.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.monthlyDescription;
      TextView monthlyDescription = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDescription == null) {
        break missingId;
      }

      id = R.id.monthlyHeadingTextview;
      TextView monthlyHeadingTextview = ViewBindings.findChildViewById(rootView, id);
      if (monthlyHeadingTextview == null) {
        break missingId;
      }

      id = R.id.monthlySubHeadingTextview;
      TextView monthlySubHeadingTextview = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubHeadingTextview == null) {
        break missingId;
      }

      id = R.id.monthlySubscribedLabel;
      TextView monthlySubscribedLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubscribedLabel == null) {
        break missingId;
      }

      id = R.id.monthlySubscriptionCardview;
      MaterialCardView monthlySubscriptionCardview = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubscriptionCardview == null) {
        break missingId;
      }

      id = R.id.quarterlyDescription;
      TextView quarterlyDescription = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyDescription == null) {
        break missingId;
      }

      id = R.id.quarterlyHeadingTextview;
      TextView quarterlyHeadingTextview = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyHeadingTextview == null) {
        break missingId;
      }

      id = R.id.quarterlySubHeadingTextview;
      TextView quarterlySubHeadingTextview = ViewBindings.findChildViewById(rootView, id);
      if (quarterlySubHeadingTextview == null) {
        break missingId;
      }

      id = R.id.quarterlySubscribedLabel;
      TextView quarterlySubscribedLabel = ViewBindings.findChildViewById(rootView, id);
      if (quarterlySubscribedLabel == null) {
        break missingId;
      }

      id = R.id.quarterlySubscriptionCardview;
      MaterialCardView quarterlySubscriptionCardview = ViewBindings.findChildViewById(rootView, id);
      if (quarterlySubscriptionCardview == null) {
        break missingId;
      }

      id = R.id.subsciptionCards;
      ConstraintLayout subsciptionCards = ViewBindings.findChildViewById(rootView, id);
      if (subsciptionCards == null) {
        break missingId;
      }

      id = R.id.tvPopularBanner;
      TextView tvPopularBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularBanner == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionName;
      TextView tvSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      id = R.id.tvTrialLabel;
      TextView tvTrialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialLabel == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned views. The cast assumes the root is a
      // ConstraintLayout; any other root type throws ClassCastException here, even though every
      // child lookup has already passed.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, appAllInOne,
          appDescription, archImageviewHolder, ibTelrinoLogoImageview, ibSubscriptionsBack,
          imgOfferBannerImageview, layoutSubscriptionDetails, lblFirstBenefit, lblFourthBenefit,
          lblSecondBenefit, lblThirdBenefit, lifetimeDescription, lifetimeLayout,
          lifetimeSubscribedLabel, lifetimeSubscriptionCardview, loader, monthlyDescription,
          monthlyHeadingTextview, monthlySubHeadingTextview, monthlySubscribedLabel,
          monthlySubscriptionCardview, quarterlyDescription, quarterlyHeadingTextview,
          quarterlySubHeadingTextview, quarterlySubscribedLabel, quarterlySubscriptionCardview,
          subsciptionCards, tvPopularBanner, tvSubscriptionName, tvTrialLabel);
    }
    // Only reached through a break. getResourceName turns the numeric id back into its full
    // resource name in package:type/entry form, so the message names the view instead of giving a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true; a caller that wants to
    // tolerate a missing view must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
