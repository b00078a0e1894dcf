/*
 * Turns the activity_new_subscription layout into one object whose public final fields point at 65
 * of its child views, plus the ConstraintLayout root. Control enters through either inflate
 * overload, which builds the view tree with LayoutInflater and hands its root to bind. bind looks
 * up every required id under that root and stops at the first one that is absent; otherwise it
 * passes all the views to the private constructor. The binding holds references only and changes
 * no view, so each binding is tied to the one tree it was built from. Fields are usable only after
 * inflate or bind has returned.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tech.telsalor.telrino.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot without
 * knowing this type. Instances come only from bind, directly or through inflate, because the
 * constructor is private. That single path is what guarantees every field is non-null when a
 * caller first sees the object.
 */
public final class ActivityNewSubscriptionBinding implements ViewBinding {
  /**
   * Top of the tree that every other field was found under. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root has another type fails there with ClassCastException
   * instead of reaching this field. It is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of seven views for the annual option. The monthly, quarterly and lifetime options repeat
   * the same seven roles (label, price, subtitle, subscribe button, card, title, trial time) under
   * matching names, so code written for one option can be mirrored for the others by swapping the
   * prefix.
   */
  @NonNull
  public final AppCompatTextView annual;

  @NonNull
  public final AppCompatTextView annualPrice;

  @NonNull
  public final AppCompatTextView annualSubTitle;

  /**
   * Declared as AppCompatTextView, not Button, so any click listener for subscribing is set on a
   * text view. The same holds for the monthly, quarterly and lifetime subscribe fields.
   */
  @NonNull
  public final AppCompatTextView annualSubscribeButton;

  /**
   * Card for the annual option; each of the four options has its own MaterialCardView, separate
   * from the unprefixed cardview field below.
   */
  @NonNull
  public final MaterialCardView annualSubscriptionCardview;

  @NonNull
  public final AppCompatTextView annualTitle;

  @NonNull
  public final AppCompatTextView annualTrialTime;

  @NonNull
  public final TextView appAllInOne;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView chooseSubscription;

  /**
   * A vertical ScrollView, unlike subscriptionOptions, which is a HorizontalScrollView; code that
   * scrolls either one must use the matching axis.
   */
  @NonNull
  public final ScrollView compareSubscriptions;

  @NonNull
  public final AppCompatTextView discountPercentage;

  /**
   * Feature text views come in two sets: eight numbered subscription features (first to eighth)
   * and five numbered free features (first to fifth). Fields are ordered alphabetically, not by
   * number, so eighth appears before first both here and in bind.
   */
  @NonNull
  public final TextView eighthSubscriptionFeature;

  @NonNull
  public final TextView fifthFreeFeature;

  @NonNull
  public final TextView fifthSubscriptionFeature;

  @NonNull
  public final TextView firstFreeFeature;

  @NonNull
  public final TextView firstSubscriptionFeature;

  @NonNull
  public final TextView fourthFreeFeature;

  @NonNull
  public final TextView fourthSubscriptionFeature;

  @NonNull
  public final LinearLayout freeDetailsLayout;

  @NonNull
  public final TextView freeSwitchBtn;

  @NonNull
  public final TextView freeVersionReminder;

  @NonNull
  public final ImageButton ibSubscriptionsBack;

  @NonNull
  public final AppCompatTextView lifetime;

  @NonNull
  public final AppCompatTextView lifetimePrice;

  @NonNull
  public final AppCompatTextView lifetimeSubTitle;

  @NonNull
  public final AppCompatTextView lifetimeSubscribeButton;

  @NonNull
  public final MaterialCardView lifetimeSubscriptionCardview;

  @NonNull
  public final AppCompatTextView lifetimeTitle;

  @NonNull
  public final AppCompatTextView lifetimeTrialTime;

  /**
   * listProducts, subscriptionCycle and subscriptionDetails are LinearLayoutCompat, whereas
   * freeDetailsLayout, subscriptionDetailsLayout and subscriptionSwitch are plain LinearLayout. A
   * cast written for one group will fail on the other.
   */
  @NonNull
  public final LinearLayoutCompat listProducts;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatTextView monthly;

  @NonNull
  public final AppCompatTextView monthlyPrice;

  @NonNull
  public final AppCompatTextView monthlySubTitle;

  @NonNull
  public final AppCompatTextView monthlySubscribeButton;

  @NonNull
  public final MaterialCardView monthlySubscriptionCardview;

  @NonNull
  public final AppCompatTextView monthlyTitle;

  @NonNull
  public final AppCompatTextView monthlyTrialTime;

  /**
   * A ConstraintLayout nested under the root; it is a different object from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout productAnnual;

  @NonNull
  public final AppCompatTextView quarterly;

  @NonNull
  public final AppCompatTextView quarterlyPrice;

  @NonNull
  public final AppCompatTextView quarterlySubTitle;

  @NonNull
  public final AppCompatTextView quarterlySubscribeButton;

  @NonNull
  public final MaterialCardView quarterlySubscriptionCardview;

  @NonNull
  public final AppCompatTextView quarterlyTitle;

  @NonNull
  public final AppCompatTextView quarterlyTrialTime;

  @NonNull
  public final TextView reminder;

  @NonNull
  public final TextView secondFreeFeature;

  @NonNull
  public final TextView secondSubscriptionFeature;

  @NonNull
  public final TextView seventhSubscriptionFeature;

  @NonNull
  public final TextView sixthSubscriptionFeature;

  @NonNull
  public final TextView subs;

  @NonNull
  public final ConstraintLayout subscriptionBanner;

  @NonNull
  public final LinearLayoutCompat subscriptionCycle;

  @NonNull
  public final LinearLayoutCompat subscriptionDetails;

  @NonNull
  public final LinearLayout subscriptionDetailsLayout;

  /**
   * The only EditText among the fields, so it is the one view here whose text the user can type
   * into. Its content is read through this field whenever the caller chooses; nothing is captured
   * during bind.
   */
  @NonNull
  public final EditText subscriptionExtraInfo;

  @NonNull
  public final HorizontalScrollView subscriptionOptions;

  @NonNull
  public final TextView subscriptionPlan;

  @NonNull
  public final TextView subscriptionReminder;

  @NonNull
  public final LinearLayout subscriptionSwitch;

  @NonNull
  public final TextView subscriptionSwitchBtn;

  @NonNull
  public final TextView thirdFreeFeature;

  @NonNull
  public final TextView thirdSubscriptionFeature;

  /**
   * Stores each looked-up view in the field of the same name. The parameter order must match the
   * argument list at the end of bind exactly. Because 65 views share only a handful of types, two
   * swapped neighbours of the same type would still compile and leave each field pointing at the
   * other's view.
   */
  private ActivityNewSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView annual, @NonNull AppCompatTextView annualPrice,
      @NonNull AppCompatTextView annualSubTitle, @NonNull AppCompatTextView annualSubscribeButton,
      @NonNull MaterialCardView annualSubscriptionCardview, @NonNull AppCompatTextView annualTitle,
      @NonNull AppCompatTextView annualTrialTime, @NonNull TextView appAllInOne,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView chooseSubscription,
      @NonNull ScrollView compareSubscriptions, @NonNull AppCompatTextView discountPercentage,
      @NonNull TextView eighthSubscriptionFeature, @NonNull TextView fifthFreeFeature,
      @NonNull TextView fifthSubscriptionFeature, @NonNull TextView firstFreeFeature,
      @NonNull TextView firstSubscriptionFeature, @NonNull TextView fourthFreeFeature,
      @NonNull TextView fourthSubscriptionFeature, @NonNull LinearLayout freeDetailsLayout,
      @NonNull TextView freeSwitchBtn, @NonNull TextView freeVersionReminder,
      @NonNull ImageButton ibSubscriptionsBack, @NonNull AppCompatTextView lifetime,
      @NonNull AppCompatTextView lifetimePrice, @NonNull AppCompatTextView lifetimeSubTitle,
      @NonNull AppCompatTextView lifetimeSubscribeButton,
      @NonNull MaterialCardView lifetimeSubscriptionCardview,
      @NonNull AppCompatTextView lifetimeTitle, @NonNull AppCompatTextView lifetimeTrialTime,
      @NonNull LinearLayoutCompat listProducts, @NonNull ProgressBar loader,
      @NonNull AppCompatTextView monthly, @NonNull AppCompatTextView monthlyPrice,
      @NonNull AppCompatTextView monthlySubTitle, @NonNull AppCompatTextView monthlySubscribeButton,
      @NonNull MaterialCardView monthlySubscriptionCardview, @NonNull AppCompatTextView monthlyTitle,
      @NonNull AppCompatTextView monthlyTrialTime, @NonNull ConstraintLayout productAnnual,
      @NonNull AppCompatTextView quarterly, @NonNull AppCompatTextView quarterlyPrice,
      @NonNull AppCompatTextView quarterlySubTitle, @NonNull AppCompatTextView quarterlySubscribeButton,
      @NonNull MaterialCardView quarterlySubscriptionCardview,
      @NonNull AppCompatTextView quarterlyTitle, @NonNull AppCompatTextView quarterlyTrialTime,
      @NonNull TextView reminder, @NonNull TextView secondFreeFeature,
      @NonNull TextView secondSubscriptionFeature, @NonNull TextView seventhSubscriptionFeature,
      @NonNull TextView sixthSubscriptionFeature, @NonNull TextView subs,
      @NonNull ConstraintLayout subscriptionBanner,
      @NonNull LinearLayoutCompat subscriptionCycle, @NonNull LinearLayoutCompat subscriptionDetails,
      @NonNull LinearLayout subscriptionDetailsLayout, @NonNull EditText subscriptionExtraInfo,
      @NonNull HorizontalScrollView subscriptionOptions, @NonNull TextView subscriptionPlan,
      @NonNull TextView subscriptionReminder, @NonNull LinearLayout subscriptionSwitch,
      @NonNull TextView subscriptionSwitchBtn, @NonNull TextView thirdFreeFeature,
      @NonNull TextView thirdSubscriptionFeature) {
    // Plain assignments with no copying or null checks: the fields alias the live views, so
    // changes made through a field show on screen. If the layout is inflated again, these fields
    // still point at the old tree.
    this.rootView = rootView;
    this.annual = annual;
    this.annualPrice = annualPrice;
    this.annualSubTitle = annualSubTitle;
    this.annualSubscribeButton = annualSubscribeButton;
    this.annualSubscriptionCardview = annualSubscriptionCardview;
    this.annualTitle = annualTitle;
    this.annualTrialTime = annualTrialTime;
    this.appAllInOne = appAllInOne;
    this.cardview = cardview;
    this.chooseSubscription = chooseSubscription;
    this.compareSubscriptions = compareSubscriptions;
    this.discountPercentage = discountPercentage;
    this.eighthSubscriptionFeature = eighthSubscriptionFeature;
    this.fifthFreeFeature = fifthFreeFeature;
    this.fifthSubscriptionFeature = fifthSubscriptionFeature;
    this.firstFreeFeature = firstFreeFeature;
    this.firstSubscriptionFeature = firstSubscriptionFeature;
    this.fourthFreeFeature = fourthFreeFeature;
    this.fourthSubscriptionFeature = fourthSubscriptionFeature;
    this.freeDetailsLayout = freeDetailsLayout;
    this.freeSwitchBtn = freeSwitchBtn;
    this.freeVersionReminder = freeVersionReminder;
    this.ibSubscriptionsBack = ibSubscriptionsBack;
    this.lifetime = lifetime;
    this.lifetimePrice = lifetimePrice;
    this.lifetimeSubTitle = lifetimeSubTitle;
    this.lifetimeSubscribeButton = lifetimeSubscribeButton;
    this.lifetimeSubscriptionCardview = lifetimeSubscriptionCardview;
    this.lifetimeTitle = lifetimeTitle;
    this.lifetimeTrialTime = lifetimeTrialTime;
    this.listProducts = listProducts;
    this.loader = loader;
    this.monthly = monthly;
    this.monthlyPrice = monthlyPrice;
    this.monthlySubTitle = monthlySubTitle;
    this.monthlySubscribeButton = monthlySubscribeButton;
    this.monthlySubscriptionCardview = monthlySubscriptionCardview;
    this.monthlyTitle = monthlyTitle;
    this.monthlyTrialTime = monthlyTrialTime;
    this.productAnnual = productAnnual;
    this.quarterly = quarterly;
    this.quarterlyPrice = quarterlyPrice;
    this.quarterlySubTitle = quarterlySubTitle;
    this.quarterlySubscribeButton = quarterlySubscribeButton;
    this.quarterlySubscriptionCardview = quarterlySubscriptionCardview;
    this.quarterlyTitle = quarterlyTitle;
    this.quarterlyTrialTime = quarterlyTrialTime;
    this.reminder = reminder;
    this.secondFreeFeature = secondFreeFeature;
    this.secondSubscriptionFeature = secondSubscriptionFeature;
    this.seventhSubscriptionFeature = seventhSubscriptionFeature;
    this.sixthSubscriptionFeature = sixthSubscriptionFeature;
    this.subs = subs;
    this.subscriptionBanner = subscriptionBanner;
    this.subscriptionCycle = subscriptionCycle;
    this.subscriptionDetails = subscriptionDetails;
    this.subscriptionDetailsLayout = subscriptionDetailsLayout;
    this.subscriptionExtraInfo = subscriptionExtraInfo;
    this.subscriptionOptions = subscriptionOptions;
    this.subscriptionPlan = subscriptionPlan;
    this.subscriptionReminder = subscriptionReminder;
    this.subscriptionSwitch = subscriptionSwitch;
    this.subscriptionSwitchBtn = subscriptionSwitchBtn;
    this.thirdFreeFeature = thirdFreeFeature;
    this.thirdSubscriptionFeature = thirdSubscriptionFeature;
  }

  /**
   * Returns the same root object on every call. Callers attach this view to their window or
   * container, not the individual fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: it passes null and false, so the root is built
   * standalone. Its layout_ attributes get no LayoutParams from a parent until something adds it
   * to one.
   */
  @NonNull
  public static ActivityNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView directly. When attachToParent is false, parent may be null or not, and the
   * inflater only uses it to build LayoutParams.
   */
  @NonNull
  public static ActivityNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag. With true, LayoutInflater would return parent
    // instead of the inflated root, and bind would then search the wrong view. Passing parent
    // still lets the inflater create LayoutParams of the parent's type, which addView then
    // applies.
    View root = inflater.inflate(R.layout.activity_new_subscription, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent once inflation is complete, so the tree is
      // already attached by the time bind runs on it.
      parent.addView(root);
    }
    // A missing id surfaces here as the NullPointerException thrown by bind, and by then the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one just made by inflate. rootView must be a
   * ConstraintLayout and must contain all 65 ids below, each with a matching view type. No view is
   * optional, so one absent id makes the whole call fail.
   */
  @NonNull
  public static ActivityNewSubscriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block used as a forward jump. Every failed lookup breaks out to the error path
    // after the block, while a full pass ends in the return, so the code after the block runs only
    // on failure. id is declared outside the block so it still holds the failing id after the
    // break.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing.
      // Lookups run in the alphabetical order of the field names. If, say, both loader and
      // reminder are absent, the checks stop at loader and reminder is never checked, so the error
      // names only loader.
      id = R.id.annual;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself and returns the first match, or null. The result is cast to the declared type on
      // assignment, so a view with the right id but a different class throws ClassCastException
      // here instead of taking the missing-view path.
      AppCompatTextView annual = ViewBindings.findChildViewById(rootView, id);
      if (annual == null) {
        break missingId;
      }

      id = R.id.annual_price;
      AppCompatTextView annualPrice = ViewBindings.findChildViewById(rootView, id);
      if (annualPrice == null) {
        break missingId;
      }

      id = R.id.annual_sub_title;
      AppCompatTextView annualSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (annualSubTitle == null) {
        break missingId;
      }

      id = R.id.annual_subscribe_button;
      AppCompatTextView annualSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (annualSubscribeButton == null) {
        break missingId;
      }

      id = R.id.annual_subscription_cardview;
      MaterialCardView annualSubscriptionCardview = ViewBindings.findChildViewById(rootView, id);
      if (annualSubscriptionCardview == null) {
        break missingId;
      }

      id = R.id.annual_title;
      AppCompatTextView annualTitle = ViewBindings.findChildViewById(rootView, id);
      if (annualTitle == null) {
        break missingId;
      }

      id = R.id.annual_trial_time;
      AppCompatTextView annualTrialTime = ViewBindings.findChildViewById(rootView, id);
      if (annualTrialTime == null) {
        break missingId;
      }

      // This id is camel-case, like ibSubscriptionsBack, while most ids here use underscores. The
      // R.id constant keeps the spelling the layout uses, and both forms map to the same
      // camel-case field name.
      id = R.id.appAllInOne;
      TextView appAllInOne = ViewBindings.findChildViewById(rootView, id);
      if (appAllInOne == null) {
        break missingId;
      }

      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.choose_subscription;
      AppCompatTextView chooseSubscription = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubscription == null) {
        break missingId;
      }

      id = R.id.compare_subscriptions;
      ScrollView compareSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (compareSubscriptions == null) {
        break missingId;
      }

      id = R.id.discount_percentage;
      AppCompatTextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.eighth_subscription_feature;
      TextView eighthSubscriptionFeature = ViewBindings.findChildViewById(rootView, id);
      if (eighthSubscriptionFeature == null) {
        break missingId;
      }

      id = R.id.fifth_free_feature;
      TextView fifthFreeFeature = ViewBindings.findChildViewById(rootView, id);
      if (fifthFreeFeature == null) {
        break missingId;
      }

      id = R.id.fifth_subscription_feature;
      TextView fifthSubscriptionFeature = ViewBindings.findChildViewById(rootView, id);
      if (fifthSubscriptionFeature == null) {
        break missingId;
      }

      id = R.id.first_free_feature;
      TextView firstFreeFeature = ViewBindings.findChildViewById(rootView, id);
      if (firstFreeFeature == null) {
        break missingId;
      }

      id = R.id.first_subscription_feature;
      TextView firstSubscriptionFeature = ViewBindings.findChildViewById(rootView, id);
      if (firstSubscriptionFeature == null) {
        break missingId;
      }

      id = R.id.fourth_free_feature;
      TextView fourthFreeFeature = ViewBindings.findChildViewById(rootView, id);
      if (fourthFreeFeature == null) {
        break missingId;
      }

      id = R.id.fourth_subscription_feature;
      TextView fourthSubscriptionFeature = ViewBindings.findChildViewById(rootView, id);
      if (fourthSubscriptionFeature == null) {
        break missingId;
      }

      id = R.id.free_details_layout;
      LinearLayout freeDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeDetailsLayout == null) {
        break missingId;
      }

      id = R.id.free_switch_btn;
      TextView freeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.free_version_reminder;
      TextView freeVersionReminder = ViewBindings.findChildViewById(rootView, id);
      if (freeVersionReminder == null) {
        break missingId;
      }

      id = R.id.ibSubscriptionsBack;
      ImageButton ibSubscriptionsBack = ViewBindings.findChildViewById(rootView, id);
      if (ibSubscriptionsBack == null) {
        break missingId;
      }

      id = R.id.lifetime;
      AppCompatTextView lifetime = ViewBindings.findChildViewById(rootView, id);
      if (lifetime == null) {
        break missingId;
      }

      id = R.id.lifetime_price;
      AppCompatTextView lifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePrice == null) {
        break missingId;
      }

      id = R.id.lifetime_sub_title;
      AppCompatTextView lifetimeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeSubTitle == null) {
        break missingId;
      }

      id = R.id.lifetime_subscribe_button;
      AppCompatTextView lifetimeSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeSubscribeButton == null) {
        break missingId;
      }

      id = R.id.lifetime_subscription_cardview;
      MaterialCardView lifetimeSubscriptionCardview = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeSubscriptionCardview == null) {
        break missingId;
      }

      id = R.id.lifetime_title;
      AppCompatTextView lifetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeTitle == null) {
        break missingId;
      }

      id = R.id.lifetime_trial_time;
      AppCompatTextView lifetimeTrialTime = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeTrialTime == null) {
        break missingId;
      }

      id = R.id.list_products;
      LinearLayoutCompat listProducts = ViewBindings.findChildViewById(rootView, id);
      if (listProducts == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.monthly;
      AppCompatTextView monthly = ViewBindings.findChildViewById(rootView, id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.monthly_price;
      AppCompatTextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.monthly_sub_title;
      AppCompatTextView monthlySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubTitle == null) {
        break missingId;
      }

      id = R.id.monthly_subscribe_button;
      AppCompatTextView monthlySubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubscribeButton == null) {
        break missingId;
      }

      id = R.id.monthly_subscription_cardview;
      MaterialCardView monthlySubscriptionCardview = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubscriptionCardview == null) {
        break missingId;
      }

      id = R.id.monthly_title;
      AppCompatTextView monthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTitle == null) {
        break missingId;
      }

      id = R.id.monthly_trial_time;
      AppCompatTextView monthlyTrialTime = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTrialTime == null) {
        break missingId;
      }

      // Because findChildViewById skips the root, this lookup can return only a nested view, never
      // rootView, even though both are ConstraintLayouts.
      id = R.id.product_annual;
      ConstraintLayout productAnnual = ViewBindings.findChildViewById(rootView, id);
      if (productAnnual == null) {
        break missingId;
      }

      id = R.id.quarterly;
      AppCompatTextView quarterly = ViewBindings.findChildViewById(rootView, id);
      if (quarterly == null) {
        break missingId;
      }

      id = R.id.quarterly_price;
      AppCompatTextView quarterlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyPrice == null) {
        break missingId;
      }

      id = R.id.quarterly_sub_title;
      AppCompatTextView quarterlySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (quarterlySubTitle == null) {
        break missingId;
      }

      id = R.id.quarterly_subscribe_button;
      AppCompatTextView quarterlySubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (quarterlySubscribeButton == null) {
        break missingId;
      }

      id = R.id.quarterly_subscription_cardview;
      MaterialCardView quarterlySubscriptionCardview = ViewBindings.findChildViewById(rootView, id);
      if (quarterlySubscriptionCardview == null) {
        break missingId;
      }

      id = R.id.quarterly_title;
      AppCompatTextView quarterlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyTitle == null) {
        break missingId;
      }

      id = R.id.quarterly_trial_time;
      AppCompatTextView quarterlyTrialTime = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyTrialTime == null) {
        break missingId;
      }

      id = R.id.reminder;
      TextView reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.second_free_feature;
      TextView secondFreeFeature = ViewBindings.findChildViewById(rootView, id);
      if (secondFreeFeature == null) {
        break missingId;
      }

      id = R.id.second_subscription_feature;
      TextView secondSubscriptionFeature = ViewBindings.findChildViewById(rootView, id);
      if (secondSubscriptionFeature == null) {
        break missingId;
      }

      id = R.id.seventh_subscription_feature;
      TextView seventhSubscriptionFeature = ViewBindings.findChildViewById(rootView, id);
      if (seventhSubscriptionFeature == null) {
        break missingId;
      }

      id = R.id.sixth_subscription_feature;
      TextView sixthSubscriptionFeature = ViewBindings.findChildViewById(rootView, id);
      if (sixthSubscriptionFeature == null) {
        break missingId;
      }

      id = R.id.subs;
      TextView subs = ViewBindings.findChildViewById(rootView, id);
      if (subs == null) {
        break missingId;
      }

      id = R.id.subscription_banner;
      ConstraintLayout subscriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBanner == null) {
        break missingId;
      }

      id = R.id.subscription_cycle;
      LinearLayoutCompat subscriptionCycle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCycle == null) {
        break missingId;
      }

      id = R.id.subscription_details;
      LinearLayoutCompat subscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetails == null) {
        break missingId;
      }

      id = R.id.subscription_details_layout;
      LinearLayout subscriptionDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsLayout == null) {
        break missingId;
      }

      id = R.id.subscription_extra_info;
      EditText subscriptionExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExtraInfo == null) {
        break missingId;
      }

      id = R.id.subscription_options;
      HorizontalScrollView subscriptionOptions = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOptions == null) {
        break missingId;
      }

      id = R.id.subscription_plan;
      TextView subscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlan == null) {
        break missingId;
      }

      id = R.id.subscription_reminder;
      TextView subscriptionReminder = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionReminder == null) {
        break missingId;
      }

      id = R.id.subscription_switch;
      LinearLayout subscriptionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSwitch == null) {
        break missingId;
      }

      id = R.id.subscription_switch_btn;
      TextView subscriptionSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSwitchBtn == null) {
        break missingId;
      }

      id = R.id.third_free_feature;
      TextView thirdFreeFeature = ViewBindings.findChildViewById(rootView, id);
      if (thirdFreeFeature == null) {
        break missingId;
      }

      // Last lookup; getting past its check means all 65 views exist with the expected types.
      id = R.id.third_subscription_feature;
      TextView thirdSubscriptionFeature = ViewBindings.findChildViewById(rootView, id);
      if (thirdSubscriptionFeature == null) {
        break missingId;
      }

      // The cast of rootView is the only type check on the root itself, and it runs only after
      // every child lookup succeeds. A root of another type that has all the ids fails here, while
      // one missing an id fails first with the NullPointerException below. Arguments follow the
      // constructor's parameter order one for one.
      return new ActivityNewSubscriptionBinding((ConstraintLayout) rootView, annual, annualPrice,
          annualSubTitle, annualSubscribeButton, annualSubscriptionCardview, annualTitle,
          annualTrialTime, appAllInOne, cardview, chooseSubscription, compareSubscriptions,
          discountPercentage, eighthSubscriptionFeature, fifthFreeFeature, fifthSubscriptionFeature,
          firstFreeFeature, firstSubscriptionFeature, fourthFreeFeature, fourthSubscriptionFeature,
          freeDetailsLayout, freeSwitchBtn, freeVersionReminder, ibSubscriptionsBack, lifetime,
          lifetimePrice, lifetimeSubTitle, lifetimeSubscribeButton, lifetimeSubscriptionCardview,
          lifetimeTitle, lifetimeTrialTime, listProducts, loader, monthly, monthlyPrice,
          monthlySubTitle, monthlySubscribeButton, monthlySubscriptionCardview, monthlyTitle,
          monthlyTrialTime, productAnnual, quarterly, quarterlyPrice, quarterlySubTitle,
          quarterlySubscribeButton, quarterlySubscriptionCardview, quarterlyTitle,
          quarterlyTrialTime, reminder, secondFreeFeature, secondSubscriptionFeature,
          seventhSubscriptionFeature, sixthSubscriptionFeature, subs, subscriptionBanner,
          subscriptionCycle, subscriptionDetails, subscriptionDetailsLayout, subscriptionExtraInfo,
          subscriptionOptions, subscriptionPlan, subscriptionReminder, subscriptionSwitch,
          subscriptionSwitchBtn, thirdFreeFeature, thirdSubscriptionFeature);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example one ending in :id/loader when the loader is missing, so
    // the message is readable without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate get either a fully
    // populated binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
