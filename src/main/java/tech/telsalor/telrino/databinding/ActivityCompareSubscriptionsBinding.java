/*
 * Wraps one inflated activity_compare_subscriptions layout in an object whose final fields point
 * straight at its widgets, so callers use typed views instead of searching the hierarchy
 * themselves. Control runs from inflate(inflater) to inflate(inflater, parent, attachToParent),
 * which inflates the layout and hands its root to bind. bind looks up every required ID below that
 * root in a fixed order, then calls the private constructor once with all the results. Each field
 * is set exactly once and never changed afterwards, so an instance is a read-only map of one tree.
 * If any ID is absent, bind throws a NullPointerException naming the first missing ID and returns
 * no binding.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tech.telsalor.telrino.R;

/**
 * Instances come only from bind, directly or through the inflate overloads, because the
 * constructor is private. Implementing ViewBinding lets code written against any binding call
 * getRoot to reach the top view. The class is final, so its fields, constructor parameters and
 * lookups change only here, and those three lists must always be changed together.
 */
public final class ActivityCompareSubscriptionsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot. bind casts the
   * view it receives to ConstraintLayout before storing it, so a layout whose root is another
   * class fails at that cast rather than here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of the annual group, annual through annualTrialTime, each looked up from an ID with the
   * matching snake_case name, for example annualSubTitle from R.id.annual_sub_title. The monthly,
   * quarterly and lifetime groups have the same seven-field shape, so a new view added to one
   * plan's card usually needs a field, a constructor parameter and a lookup in the other three as
   * well.
   */
  @NonNull
  public final AppCompatTextView annual;

  @NonNull
  public final AppCompatTextView annualPrice;

  @NonNull
  public final AppCompatTextView annualSubTitle;

  /**
   * Declared as AppCompatTextView rather than as a button class. The layout must declare a view of
   * that class, or a subclass of it, under R.id.annual_subscribe_button; otherwise the implicit
   * cast at the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView annualSubscribeButton;

  /**
   * Held as MaterialCardView, so card methods are callable without a cast; the same type rule as
   * for the other fields applies to what the layout declares under this ID.
   */
  @NonNull
  public final MaterialCardView annualSubscriptionCardview;

  @NonNull
  public final AppCompatTextView annualTitle;

  @NonNull
  public final AppCompatTextView annualTrialTime;

  /**
   * LinearLayoutCompat container; subscriptionCycle is the only other field of this type, and both
   * are looked up like any leaf view.
   */
  @NonNull
  public final LinearLayoutCompat bannerTextLayout;

  /**
   * Bound to an ID literally named cardview, separate from the four plan cards and
   * subscriptionComparisonsCard, which all share the MaterialCardView type; a change to one card's
   * ID does not affect the others.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView chooseSubscription;

  /**
   * Text view bound to R.id.discount_percentage; the binding only holds the reference and never
   * sets or reads its text.
   */
  @NonNull
  public final AppCompatTextView discountPercentage;

  /**
   * ConstraintLayout, like each category's Component and Layout fields and subscriptionBanner. All
   * of them are required, so removing one from the layout XML without removing it here makes bind
   * throw.
   */
  @NonNull
  public final ConstraintLayout displayComparisons;

  /**
   * Start of the feeding group: one expander image, seven numbered text and image pairs, a heading
   * text, two ConstraintLayouts, and the feedingFree and feedingSubscription texts. Health,
   * in-app, play, routine and sleep repeat this shape with different row counts: health and sleep
   * have six rows, play four, in-app and routine two.
   */
  @NonNull
  public final AppCompatImageView feedingExpander;

  /**
   * Each feedingFeatureN text view has a feedingFeatureNImage partner with the same number; the
   * number is the only link between them, as nothing else in this class pairs them.
   */
  @NonNull
  public final AppCompatTextView feedingFeature1;

  @NonNull
  public final AppCompatImageView feedingFeature1Image;

  /**
   * Only rows 1 and 2 carry a second image field in the feeding, health, in-app and sleep groups;
   * play has one only for row 1 and routine has none, so giving another row a second image means
   * adding a field, a constructor parameter and a lookup.
   */
  @NonNull
  public final AppCompatImageView feedingFeature1Image2;

  @NonNull
  public final AppCompatTextView feedingFeature2;

  @NonNull
  public final AppCompatImageView feedingFeature2Image;

  @NonNull
  public final AppCompatImageView feedingFeature2Image2;

  @NonNull
  public final AppCompatTextView feedingFeature3;

  @NonNull
  public final AppCompatImageView feedingFeature3Image;

  @NonNull
  public final AppCompatTextView feedingFeature4;

  @NonNull
  public final AppCompatImageView feedingFeature4Image;

  @NonNull
  public final AppCompatTextView feedingFeature5;

  @NonNull
  public final AppCompatImageView feedingFeature5Image;

  @NonNull
  public final AppCompatTextView feedingFeature6;

  @NonNull
  public final AppCompatImageView feedingFeature6Image;

  @NonNull
  public final AppCompatTextView feedingFeature7;

  @NonNull
  public final AppCompatImageView feedingFeature7Image;

  /**
   * A single text view despite the plural name, which simply mirrors the ID feeding_features; the
   * same holds for healthFeatures, inAppFeatures, playFeatures, routineFeatures and sleepFeatures.
   */
  @NonNull
  public final AppCompatTextView feedingFeatures;

  /**
   * feedingFeaturesComponent and feedingFeaturesLayout come from two different IDs and are two
   * different views; both are required.
   */
  @NonNull
  public final ConstraintLayout feedingFeaturesComponent;

  @NonNull
  public final ConstraintLayout feedingFeaturesLayout;

  @NonNull
  public final AppCompatTextView feedingFree;

  @NonNull
  public final AppCompatTextView feedingSubscription;

  /**
   * Declared as plain TextView. The declared type only has to be the inflated view's class or a
   * supertype of it, so an AppCompatTextView in the layout also fits here.
   */
  @NonNull
  public final TextView freeVersionReminder;

  /**
   * Health group, same shape as feeding but with six rows; rows 1 and 2 each have a second image.
   */
  @NonNull
  public final AppCompatImageView healthExpander;

  @NonNull
  public final AppCompatTextView healthFeature1;

  @NonNull
  public final AppCompatImageView healthFeature1Image;

  @NonNull
  public final AppCompatImageView healthFeature1Image2;

  @NonNull
  public final AppCompatTextView healthFeature2;

  @NonNull
  public final AppCompatImageView healthFeature2Image;

  @NonNull
  public final AppCompatImageView healthFeature2Image2;

  @NonNull
  public final AppCompatTextView healthFeature3;

  @NonNull
  public final AppCompatImageView healthFeature3Image;

  @NonNull
  public final AppCompatTextView healthFeature4;

  @NonNull
  public final AppCompatImageView healthFeature4Image;

  @NonNull
  public final AppCompatTextView healthFeature5;

  @NonNull
  public final AppCompatImageView healthFeature5Image;

  @NonNull
  public final AppCompatTextView healthFeature6;

  @NonNull
  public final AppCompatImageView healthFeature6Image;

  @NonNull
  public final AppCompatTextView healthFeatures;

  @NonNull
  public final ConstraintLayout healthFeaturesComponent;

  @NonNull
  public final ConstraintLayout healthFeaturesLayout;

  @NonNull
  public final AppCompatTextView healthFree;

  @NonNull
  public final AppCompatTextView healthSubscription;

  /**
   * ibBack and ibSubscriptionsBack use camelCase IDs, R.id.ibBack and R.id.ibSubscriptionsBack,
   * instead of the snake_case used elsewhere, so the field name and the ID are spelled
   * identically.
   */
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibSubscriptionsBack;

  /**
   * In-app group, fields prefixed inApp and IDs prefixed in_app_; two rows, both with a second
   * image.
   */
  @NonNull
  public final AppCompatImageView inAppExpander;

  @NonNull
  public final AppCompatTextView inAppFeature1;

  @NonNull
  public final AppCompatImageView inAppFeature1Image;

  @NonNull
  public final AppCompatImageView inAppFeature1Image2;

  @NonNull
  public final AppCompatTextView inAppFeature2;

  @NonNull
  public final AppCompatImageView inAppFeature2Image;

  @NonNull
  public final AppCompatImageView inAppFeature2Image2;

  @NonNull
  public final AppCompatTextView inAppFeatures;

  @NonNull
  public final ConstraintLayout inAppFeaturesComponent;

  @NonNull
  public final ConstraintLayout inAppFeaturesLayout;

  @NonNull
  public final AppCompatTextView inAppFree;

  @NonNull
  public final AppCompatTextView inAppSubscription;

  /**
   * Lifetime group, same seven-field shape as annual, monthly and quarterly.
   */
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
   * The only ProgressBar in the binding. bind checks presence, not visibility, so the layout must
   * contain this view whatever its visibility setting.
   */
  @NonNull
  public final ProgressBar loader;

  /**
   * Monthly group, same seven-field shape as annual.
   */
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
   * One of six fields typed as plain TextView, with freeVersionReminder, reminder, subs,
   * subscriptionPlan and subscriptionReminder; each comes from its own ID.
   */
  @NonNull
  public final TextView plan;

  /**
   * Play group: four rows, only row 1 with a second image.
   */
  @NonNull
  public final AppCompatImageView playExpander;

  @NonNull
  public final AppCompatTextView playFeature1;

  @NonNull
  public final AppCompatImageView playFeature1Image;

  @NonNull
  public final AppCompatImageView playFeature1Image2;

  @NonNull
  public final AppCompatTextView playFeature2;

  @NonNull
  public final AppCompatImageView playFeature2Image;

  @NonNull
  public final AppCompatTextView playFeature3;

  @NonNull
  public final AppCompatImageView playFeature3Image;

  @NonNull
  public final AppCompatTextView playFeature4;

  @NonNull
  public final AppCompatImageView playFeature4Image;

  @NonNull
  public final AppCompatTextView playFeatures;

  @NonNull
  public final ConstraintLayout playFeaturesComponent;

  @NonNull
  public final ConstraintLayout playFeaturesLayout;

  @NonNull
  public final AppCompatTextView playFree;

  @NonNull
  public final AppCompatTextView playSubscription;

  /**
   * Quarterly group, same seven-field shape as annual.
   */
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

  /**
   * Routine group, the smallest: two rows with no second images.
   */
  @NonNull
  public final AppCompatImageView routineExpander;

  @NonNull
  public final AppCompatTextView routineFeature1;

  @NonNull
  public final AppCompatImageView routineFeature1Image;

  @NonNull
  public final AppCompatTextView routineFeature2;

  @NonNull
  public final AppCompatImageView routineFeature2Image;

  @NonNull
  public final AppCompatTextView routineFeatures;

  @NonNull
  public final ConstraintLayout routineFeaturesComponent;

  @NonNull
  public final ConstraintLayout routineFeaturesLayout;

  @NonNull
  public final AppCompatTextView routineFree;

  @NonNull
  public final AppCompatTextView routineSubscription;

  /**
   * Sleep group: six rows, rows 1 and 2 with a second image, matching the health group's shape.
   */
  @NonNull
  public final AppCompatImageView sleepExpander;

  @NonNull
  public final AppCompatTextView sleepFeature1;

  @NonNull
  public final AppCompatImageView sleepFeature1Image;

  @NonNull
  public final AppCompatImageView sleepFeature1Image2;

  @NonNull
  public final AppCompatTextView sleepFeature2;

  @NonNull
  public final AppCompatImageView sleepFeature2Image;

  @NonNull
  public final AppCompatImageView sleepFeature2Image2;

  @NonNull
  public final AppCompatTextView sleepFeature3;

  @NonNull
  public final AppCompatImageView sleepFeature3Image;

  @NonNull
  public final AppCompatTextView sleepFeature4;

  @NonNull
  public final AppCompatImageView sleepFeature4Image;

  @NonNull
  public final AppCompatTextView sleepFeature5;

  @NonNull
  public final AppCompatImageView sleepFeature5Image;

  @NonNull
  public final AppCompatTextView sleepFeature6;

  @NonNull
  public final AppCompatImageView sleepFeature6Image;

  @NonNull
  public final AppCompatTextView sleepFeatures;

  @NonNull
  public final ConstraintLayout sleepFeaturesComponent;

  @NonNull
  public final ConstraintLayout sleepFeaturesLayout;

  @NonNull
  public final AppCompatTextView sleepFree;

  @NonNull
  public final AppCompatTextView sleepSubscription;

  /**
   * Bound to R.id.subs; the name is used as it stands.
   */
  @NonNull
  public final TextView subs;

  @NonNull
  public final AppCompatTextView subscribeHeading;

  @NonNull
  public final ConstraintLayout subscriptionBanner;

  @NonNull
  public final MaterialCardView subscriptionComparisonsCard;

  @NonNull
  public final LinearLayoutCompat subscriptionCycle;

  /**
   * The only EditText in the binding. The binding holds the reference only and never reads or sets
   * its contents.
   */
  @NonNull
  public final EditText subscriptionExtraInfo;

  /**
   * The only HorizontalScrollView; lookups reach views nested inside it the same way as any
   * others, since the search covers every level below the root.
   */
  @NonNull
  public final HorizontalScrollView subscriptionOptions;

  @NonNull
  public final TextView subscriptionPlan;

  @NonNull
  public final TextView subscriptionReminder;

  /**
   * view1 to view5 are held as plain View, so only View methods are reachable without a cast; any
   * view class declared under these IDs passes bind, but each must still exist.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Stores every looked-up view and does nothing else: no null checks, since bind has already
   * rejected missing views before calling it. The argument list in bind must follow this parameter
   * order exactly; many neighbouring parameters share a type, so two swapped arguments still
   * compile and would bind the wrong widget to a field.
   */
  private ActivityCompareSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView annual, @NonNull AppCompatTextView annualPrice,
      @NonNull AppCompatTextView annualSubTitle, @NonNull AppCompatTextView annualSubscribeButton,
      @NonNull MaterialCardView annualSubscriptionCardview,
      @NonNull AppCompatTextView annualTitle, @NonNull AppCompatTextView annualTrialTime,
      @NonNull LinearLayoutCompat bannerTextLayout, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView chooseSubscription,
      @NonNull AppCompatTextView discountPercentage,
      @NonNull ConstraintLayout displayComparisons, @NonNull AppCompatImageView feedingExpander,
      @NonNull AppCompatTextView feedingFeature1, @NonNull AppCompatImageView feedingFeature1Image,
      @NonNull AppCompatImageView feedingFeature1Image2,
      @NonNull AppCompatTextView feedingFeature2, @NonNull AppCompatImageView feedingFeature2Image,
      @NonNull AppCompatImageView feedingFeature2Image2,
      @NonNull AppCompatTextView feedingFeature3, @NonNull AppCompatImageView feedingFeature3Image,
      @NonNull AppCompatTextView feedingFeature4, @NonNull AppCompatImageView feedingFeature4Image,
      @NonNull AppCompatTextView feedingFeature5, @NonNull AppCompatImageView feedingFeature5Image,
      @NonNull AppCompatTextView feedingFeature6, @NonNull AppCompatImageView feedingFeature6Image,
      @NonNull AppCompatTextView feedingFeature7, @NonNull AppCompatImageView feedingFeature7Image,
      @NonNull AppCompatTextView feedingFeatures,
      @NonNull ConstraintLayout feedingFeaturesComponent,
      @NonNull ConstraintLayout feedingFeaturesLayout, @NonNull AppCompatTextView feedingFree,
      @NonNull AppCompatTextView feedingSubscription, @NonNull TextView freeVersionReminder,
      @NonNull AppCompatImageView healthExpander, @NonNull AppCompatTextView healthFeature1,
      @NonNull AppCompatImageView healthFeature1Image,
      @NonNull AppCompatImageView healthFeature1Image2,
      @NonNull AppCompatTextView healthFeature2, @NonNull AppCompatImageView healthFeature2Image,
      @NonNull AppCompatImageView healthFeature2Image2,
      @NonNull AppCompatTextView healthFeature3, @NonNull AppCompatImageView healthFeature3Image,
      @NonNull AppCompatTextView healthFeature4, @NonNull AppCompatImageView healthFeature4Image,
      @NonNull AppCompatTextView healthFeature5, @NonNull AppCompatImageView healthFeature5Image,
      @NonNull AppCompatTextView healthFeature6, @NonNull AppCompatImageView healthFeature6Image,
      @NonNull AppCompatTextView healthFeatures,
      @NonNull ConstraintLayout healthFeaturesComponent,
      @NonNull ConstraintLayout healthFeaturesLayout, @NonNull AppCompatTextView healthFree,
      @NonNull AppCompatTextView healthSubscription, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibSubscriptionsBack, @NonNull AppCompatImageView inAppExpander,
      @NonNull AppCompatTextView inAppFeature1, @NonNull AppCompatImageView inAppFeature1Image,
      @NonNull AppCompatImageView inAppFeature1Image2,
      @NonNull AppCompatTextView inAppFeature2, @NonNull AppCompatImageView inAppFeature2Image,
      @NonNull AppCompatImageView inAppFeature2Image2,
      @NonNull AppCompatTextView inAppFeatures,
      @NonNull ConstraintLayout inAppFeaturesComponent,
      @NonNull ConstraintLayout inAppFeaturesLayout, @NonNull AppCompatTextView inAppFree,
      @NonNull AppCompatTextView inAppSubscription, @NonNull AppCompatTextView lifetime,
      @NonNull AppCompatTextView lifetimePrice, @NonNull AppCompatTextView lifetimeSubTitle,
      @NonNull AppCompatTextView lifetimeSubscribeButton,
      @NonNull MaterialCardView lifetimeSubscriptionCardview,
      @NonNull AppCompatTextView lifetimeTitle, @NonNull AppCompatTextView lifetimeTrialTime,
      @NonNull ProgressBar loader, @NonNull AppCompatTextView monthly,
      @NonNull AppCompatTextView monthlyPrice, @NonNull AppCompatTextView monthlySubTitle,
      @NonNull AppCompatTextView monthlySubscribeButton,
      @NonNull MaterialCardView monthlySubscriptionCardview,
      @NonNull AppCompatTextView monthlyTitle, @NonNull AppCompatTextView monthlyTrialTime,
      @NonNull TextView plan, @NonNull AppCompatImageView playExpander,
      @NonNull AppCompatTextView playFeature1, @NonNull AppCompatImageView playFeature1Image,
      @NonNull AppCompatImageView playFeature1Image2,
      @NonNull AppCompatTextView playFeature2, @NonNull AppCompatImageView playFeature2Image,
      @NonNull AppCompatTextView playFeature3, @NonNull AppCompatImageView playFeature3Image,
      @NonNull AppCompatTextView playFeature4, @NonNull AppCompatImageView playFeature4Image,
      @NonNull AppCompatTextView playFeatures,
      @NonNull ConstraintLayout playFeaturesComponent,
      @NonNull ConstraintLayout playFeaturesLayout, @NonNull AppCompatTextView playFree,
      @NonNull AppCompatTextView playSubscription, @NonNull AppCompatTextView quarterly,
      @NonNull AppCompatTextView quarterlyPrice, @NonNull AppCompatTextView quarterlySubTitle,
      @NonNull AppCompatTextView quarterlySubscribeButton,
      @NonNull MaterialCardView quarterlySubscriptionCardview,
      @NonNull AppCompatTextView quarterlyTitle, @NonNull AppCompatTextView quarterlyTrialTime,
      @NonNull TextView reminder, @NonNull AppCompatImageView routineExpander,
      @NonNull AppCompatTextView routineFeature1, @NonNull AppCompatImageView routineFeature1Image,
      @NonNull AppCompatTextView routineFeature2, @NonNull AppCompatImageView routineFeature2Image,
      @NonNull AppCompatTextView routineFeatures,
      @NonNull ConstraintLayout routineFeaturesComponent,
      @NonNull ConstraintLayout routineFeaturesLayout, @NonNull AppCompatTextView routineFree,
      @NonNull AppCompatTextView routineSubscription, @NonNull AppCompatImageView sleepExpander,
      @NonNull AppCompatTextView sleepFeature1, @NonNull AppCompatImageView sleepFeature1Image,
      @NonNull AppCompatImageView sleepFeature1Image2,
      @NonNull AppCompatTextView sleepFeature2, @NonNull AppCompatImageView sleepFeature2Image,
      @NonNull AppCompatImageView sleepFeature2Image2,
      @NonNull AppCompatTextView sleepFeature3, @NonNull AppCompatImageView sleepFeature3Image,
      @NonNull AppCompatTextView sleepFeature4, @NonNull AppCompatImageView sleepFeature4Image,
      @NonNull AppCompatTextView sleepFeature5, @NonNull AppCompatImageView sleepFeature5Image,
      @NonNull AppCompatTextView sleepFeature6, @NonNull AppCompatImageView sleepFeature6Image,
      @NonNull AppCompatTextView sleepFeatures,
      @NonNull ConstraintLayout sleepFeaturesComponent,
      @NonNull ConstraintLayout sleepFeaturesLayout, @NonNull AppCompatTextView sleepFree,
      @NonNull AppCompatTextView sleepSubscription, @NonNull TextView subs,
      @NonNull AppCompatTextView subscribeHeading,
      @NonNull ConstraintLayout subscriptionBanner,
      @NonNull MaterialCardView subscriptionComparisonsCard,
      @NonNull LinearLayoutCompat subscriptionCycle,
      @NonNull EditText subscriptionExtraInfo,
      @NonNull HorizontalScrollView subscriptionOptions,
      @NonNull TextView subscriptionPlan, @NonNull TextView subscriptionReminder,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    // The root goes into the only private field; all the others are public final, so callers read
    // them directly with no getters.
    this.rootView = rootView;
    this.annual = annual;
    this.annualPrice = annualPrice;
    this.annualSubTitle = annualSubTitle;
    this.annualSubscribeButton = annualSubscribeButton;
    this.annualSubscriptionCardview = annualSubscriptionCardview;
    this.annualTitle = annualTitle;
    this.annualTrialTime = annualTrialTime;
    this.bannerTextLayout = bannerTextLayout;
    this.cardview = cardview;
    this.chooseSubscription = chooseSubscription;
    this.discountPercentage = discountPercentage;
    this.displayComparisons = displayComparisons;
    // Each category's assignments form one consecutive run in field order, which keeps a missing
    // or misplaced assignment easy to spot when a row is added or removed.
    this.feedingExpander = feedingExpander;
    this.feedingFeature1 = feedingFeature1;
    this.feedingFeature1Image = feedingFeature1Image;
    this.feedingFeature1Image2 = feedingFeature1Image2;
    this.feedingFeature2 = feedingFeature2;
    this.feedingFeature2Image = feedingFeature2Image;
    this.feedingFeature2Image2 = feedingFeature2Image2;
    this.feedingFeature3 = feedingFeature3;
    this.feedingFeature3Image = feedingFeature3Image;
    this.feedingFeature4 = feedingFeature4;
    this.feedingFeature4Image = feedingFeature4Image;
    this.feedingFeature5 = feedingFeature5;
    this.feedingFeature5Image = feedingFeature5Image;
    this.feedingFeature6 = feedingFeature6;
    this.feedingFeature6Image = feedingFeature6Image;
    this.feedingFeature7 = feedingFeature7;
    this.feedingFeature7Image = feedingFeature7Image;
    this.feedingFeatures = feedingFeatures;
    this.feedingFeaturesComponent = feedingFeaturesComponent;
    this.feedingFeaturesLayout = feedingFeaturesLayout;
    this.feedingFree = feedingFree;
    this.feedingSubscription = feedingSubscription;
    this.freeVersionReminder = freeVersionReminder;
    this.healthExpander = healthExpander;
    this.healthFeature1 = healthFeature1;
    this.healthFeature1Image = healthFeature1Image;
    this.healthFeature1Image2 = healthFeature1Image2;
    this.healthFeature2 = healthFeature2;
    this.healthFeature2Image = healthFeature2Image;
    this.healthFeature2Image2 = healthFeature2Image2;
    this.healthFeature3 = healthFeature3;
    this.healthFeature3Image = healthFeature3Image;
    this.healthFeature4 = healthFeature4;
    this.healthFeature4Image = healthFeature4Image;
    this.healthFeature5 = healthFeature5;
    this.healthFeature5Image = healthFeature5Image;
    this.healthFeature6 = healthFeature6;
    this.healthFeature6Image = healthFeature6Image;
    this.healthFeatures = healthFeatures;
    this.healthFeaturesComponent = healthFeaturesComponent;
    this.healthFeaturesLayout = healthFeaturesLayout;
    this.healthFree = healthFree;
    this.healthSubscription = healthSubscription;
    this.ibBack = ibBack;
    this.ibSubscriptionsBack = ibSubscriptionsBack;
    this.inAppExpander = inAppExpander;
    this.inAppFeature1 = inAppFeature1;
    this.inAppFeature1Image = inAppFeature1Image;
    this.inAppFeature1Image2 = inAppFeature1Image2;
    this.inAppFeature2 = inAppFeature2;
    this.inAppFeature2Image = inAppFeature2Image;
    this.inAppFeature2Image2 = inAppFeature2Image2;
    this.inAppFeatures = inAppFeatures;
    this.inAppFeaturesComponent = inAppFeaturesComponent;
    this.inAppFeaturesLayout = inAppFeaturesLayout;
    this.inAppFree = inAppFree;
    this.inAppSubscription = inAppSubscription;
    this.lifetime = lifetime;
    this.lifetimePrice = lifetimePrice;
    this.lifetimeSubTitle = lifetimeSubTitle;
    this.lifetimeSubscribeButton = lifetimeSubscribeButton;
    this.lifetimeSubscriptionCardview = lifetimeSubscriptionCardview;
    this.lifetimeTitle = lifetimeTitle;
    this.lifetimeTrialTime = lifetimeTrialTime;
    this.loader = loader;
    this.monthly = monthly;
    this.monthlyPrice = monthlyPrice;
    this.monthlySubTitle = monthlySubTitle;
    this.monthlySubscribeButton = monthlySubscribeButton;
    this.monthlySubscriptionCardview = monthlySubscriptionCardview;
    this.monthlyTitle = monthlyTitle;
    this.monthlyTrialTime = monthlyTrialTime;
    this.plan = plan;
    this.playExpander = playExpander;
    this.playFeature1 = playFeature1;
    this.playFeature1Image = playFeature1Image;
    this.playFeature1Image2 = playFeature1Image2;
    this.playFeature2 = playFeature2;
    this.playFeature2Image = playFeature2Image;
    this.playFeature3 = playFeature3;
    this.playFeature3Image = playFeature3Image;
    this.playFeature4 = playFeature4;
    this.playFeature4Image = playFeature4Image;
    this.playFeatures = playFeatures;
    this.playFeaturesComponent = playFeaturesComponent;
    this.playFeaturesLayout = playFeaturesLayout;
    this.playFree = playFree;
    this.playSubscription = playSubscription;
    this.quarterly = quarterly;
    this.quarterlyPrice = quarterlyPrice;
    this.quarterlySubTitle = quarterlySubTitle;
    this.quarterlySubscribeButton = quarterlySubscribeButton;
    this.quarterlySubscriptionCardview = quarterlySubscriptionCardview;
    this.quarterlyTitle = quarterlyTitle;
    this.quarterlyTrialTime = quarterlyTrialTime;
    this.reminder = reminder;
    this.routineExpander = routineExpander;
    this.routineFeature1 = routineFeature1;
    this.routineFeature1Image = routineFeature1Image;
    this.routineFeature2 = routineFeature2;
    this.routineFeature2Image = routineFeature2Image;
    this.routineFeatures = routineFeatures;
    this.routineFeaturesComponent = routineFeaturesComponent;
    this.routineFeaturesLayout = routineFeaturesLayout;
    this.routineFree = routineFree;
    this.routineSubscription = routineSubscription;
    this.sleepExpander = sleepExpander;
    this.sleepFeature1 = sleepFeature1;
    this.sleepFeature1Image = sleepFeature1Image;
    this.sleepFeature1Image2 = sleepFeature1Image2;
    this.sleepFeature2 = sleepFeature2;
    this.sleepFeature2Image = sleepFeature2Image;
    this.sleepFeature2Image2 = sleepFeature2Image2;
    this.sleepFeature3 = sleepFeature3;
    this.sleepFeature3Image = sleepFeature3Image;
    this.sleepFeature4 = sleepFeature4;
    this.sleepFeature4Image = sleepFeature4Image;
    this.sleepFeature5 = sleepFeature5;
    this.sleepFeature5Image = sleepFeature5Image;
    this.sleepFeature6 = sleepFeature6;
    this.sleepFeature6Image = sleepFeature6Image;
    this.sleepFeatures = sleepFeatures;
    this.sleepFeaturesComponent = sleepFeaturesComponent;
    this.sleepFeaturesLayout = sleepFeaturesLayout;
    this.sleepFree = sleepFree;
    this.sleepSubscription = sleepSubscription;
    this.subs = subs;
    this.subscribeHeading = subscribeHeading;
    this.subscriptionBanner = subscriptionBanner;
    this.subscriptionComparisonsCard = subscriptionComparisonsCard;
    this.subscriptionCycle = subscriptionCycle;
    this.subscriptionExtraInfo = subscriptionExtraInfo;
    this.subscriptionOptions = subscriptionOptions;
    this.subscriptionPlan = subscriptionPlan;
    this.subscriptionReminder = subscriptionReminder;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    // After the last assignment every public field is non-null, and nothing in the class reassigns
    // them, so a binding stays tied to the same views for its whole life.
    this.view5 = view5;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type ConstraintLayout, so callers can
   * use layout methods on the root without casting; it still fits anywhere a View is expected.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the common case: no parent and no attaching. The root is inflated without
   * LayoutParams from a parent, and the caller must add it to a hierarchy or set it as content
   * itself.
   */
  @NonNull
  public static ActivityCompareSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with null and false, which never touches a parent,
    // so the null passed here is harmless.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. Precondition: when attachToParent is true, parent must be
   * non-null, because addView is called on it. With a parent and attachToParent false, the parent
   * only shapes the root's LayoutParams and the caller attaches the view later.
   */
  @NonNull
  public static ActivityCompareSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // parent, while parent, if given, still turns the root's layout attributes into LayoutParams
    // of the parent's type. bind needs that root, since it searches below the view it gets and
    // casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_compare_subscriptions, parent, false);
    // Attaching by hand instead of through inflate keeps the value passed to bind equal to the
    // layout root in both cases.
    if (attachToParent) {
      // Attached before bind runs, so if bind throws for a missing view the root stays added to
      // parent even though no binding is returned.
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing a required view fails at inflation time,
    // not later when a field would be used.
    return bind(root);
  }

  /**
   * Also usable on a view inflated by other means, as long as it is a ConstraintLayout whose
   * descendants carry every required ID. Each call builds a new binding, so two calls on the same
   * root give distinct objects pointing at the same views.
   */
  @NonNull
  public static ActivityCompareSubscriptionsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked and outlives the labeled block, which is how the
    // failure path after the block knows which ID was missing.
    int id;
    // Labeled block: each break jumps to the first statement after it. The success path returns
    // from inside the block, so the lines after it run only when a lookup failed. The label and
    // the later String local can share the name missingId because Java keeps labels and variables
    // in separate namespaces.
    missingId: {
      // Lookups run in field order, which is sorted by field name, and stop at the first miss; a
      // layout lacking both annual_price and view5 reports only annual_price, so fixing one
      // missing view may reveal the next.
      id = R.id.annual;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an ID
      // placed on the root cannot satisfy a field. Its generic result is cast to the local's
      // declared type at this assignment, which is where a type mismatch throws
      // ClassCastException.
      AppCompatTextView annual = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries this ID; breaking here skips the constructor call and
      // leaves id set to the ID just tried.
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

      id = R.id.banner_text_layout;
      LinearLayoutCompat bannerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextLayout == null) {
        break missingId;
      }

      // cardview is a separate ID from the four plan cards, so all five card lookups pass or fail
      // on their own.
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

      id = R.id.discount_percentage;
      AppCompatTextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.display_comparisons;
      ConstraintLayout displayComparisons = ViewBindings.findChildViewById(rootView, id);
      if (displayComparisons == null) {
        break missingId;
      }

      // The feeding lookups start here and run as one consecutive block through
      // feeding_subscription; the other categories follow the same pattern further down.
      id = R.id.feeding_expander;
      AppCompatImageView feedingExpander = ViewBindings.findChildViewById(rootView, id);
      if (feedingExpander == null) {
        break missingId;
      }

      id = R.id.feeding_feature1;
      AppCompatTextView feedingFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature1 == null) {
        break missingId;
      }

      id = R.id.feeding_feature1_image;
      AppCompatImageView feedingFeature1Image = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature1Image == null) {
        break missingId;
      }

      // A second image is looked up only for rows that have an Image2 field; rows without one
      // never query an image2 ID.
      id = R.id.feeding_feature1_image2;
      AppCompatImageView feedingFeature1Image2 = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature1Image2 == null) {
        break missingId;
      }

      id = R.id.feeding_feature2;
      AppCompatTextView feedingFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature2 == null) {
        break missingId;
      }

      id = R.id.feeding_feature2_image;
      AppCompatImageView feedingFeature2Image = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature2Image == null) {
        break missingId;
      }

      id = R.id.feeding_feature2_image2;
      AppCompatImageView feedingFeature2Image2 = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature2Image2 == null) {
        break missingId;
      }

      id = R.id.feeding_feature3;
      AppCompatTextView feedingFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature3 == null) {
        break missingId;
      }

      id = R.id.feeding_feature3_image;
      AppCompatImageView feedingFeature3Image = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature3Image == null) {
        break missingId;
      }

      id = R.id.feeding_feature4;
      AppCompatTextView feedingFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature4 == null) {
        break missingId;
      }

      id = R.id.feeding_feature4_image;
      AppCompatImageView feedingFeature4Image = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature4Image == null) {
        break missingId;
      }

      id = R.id.feeding_feature5;
      AppCompatTextView feedingFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature5 == null) {
        break missingId;
      }

      id = R.id.feeding_feature5_image;
      AppCompatImageView feedingFeature5Image = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature5Image == null) {
        break missingId;
      }

      id = R.id.feeding_feature6;
      AppCompatTextView feedingFeature6 = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature6 == null) {
        break missingId;
      }

      id = R.id.feeding_feature6_image;
      AppCompatImageView feedingFeature6Image = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature6Image == null) {
        break missingId;
      }

      id = R.id.feeding_feature7;
      AppCompatTextView feedingFeature7 = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature7 == null) {
        break missingId;
      }

      id = R.id.feeding_feature7_image;
      AppCompatImageView feedingFeature7Image = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeature7Image == null) {
        break missingId;
      }

      id = R.id.feeding_features;
      AppCompatTextView feedingFeatures = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeatures == null) {
        break missingId;
      }

      // The component and layout IDs of each category are checked separately; a layout that merged
      // them into one view would fail at whichever of the two IDs is gone.
      id = R.id.feeding_features_component;
      ConstraintLayout feedingFeaturesComponent = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeaturesComponent == null) {
        break missingId;
      }

      id = R.id.feeding_features_layout;
      ConstraintLayout feedingFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedingFeaturesLayout == null) {
        break missingId;
      }

      id = R.id.feeding_free;
      AppCompatTextView feedingFree = ViewBindings.findChildViewById(rootView, id);
      if (feedingFree == null) {
        break missingId;
      }

      id = R.id.feeding_subscription;
      AppCompatTextView feedingSubscription = ViewBindings.findChildViewById(rootView, id);
      if (feedingSubscription == null) {
        break missingId;
      }

      // Looked up as TextView; any subclass the layout declares under this ID passes the cast.
      id = R.id.free_version_reminder;
      TextView freeVersionReminder = ViewBindings.findChildViewById(rootView, id);
      if (freeVersionReminder == null) {
        break missingId;
      }

      id = R.id.health_expander;
      AppCompatImageView healthExpander = ViewBindings.findChildViewById(rootView, id);
      if (healthExpander == null) {
        break missingId;
      }

      id = R.id.health_feature1;
      AppCompatTextView healthFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (healthFeature1 == null) {
        break missingId;
      }

      id = R.id.health_feature1_image;
      AppCompatImageView healthFeature1Image = ViewBindings.findChildViewById(rootView, id);
      if (healthFeature1Image == null) {
        break missingId;
      }

      id = R.id.health_feature1_image2;
      AppCompatImageView healthFeature1Image2 = ViewBindings.findChildViewById(rootView, id);
      if (healthFeature1Image2 == null) {
        break missingId;
      }

      id = R.id.health_feature2;
      AppCompatTextView healthFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (healthFeature2 == null) {
        break missingId;
      }

      id = R.id.health_feature2_image;
      AppCompatImageView healthFeature2Image = ViewBindings.findChildViewById(rootView, id);
      if (healthFeature2Image == null) {
        break missingId;
      }

      id = R.id.health_feature2_image2;
      AppCompatImageView healthFeature2Image2 = ViewBindings.findChildViewById(rootView, id);
      if (healthFeature2Image2 == null) {
        break missingId;
      }

      id = R.id.health_feature3;
      AppCompatTextView healthFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (healthFeature3 == null) {
        break missingId;
      }

      id = R.id.health_feature3_image;
      AppCompatImageView healthFeature3Image = ViewBindings.findChildViewById(rootView, id);
      if (healthFeature3Image == null) {
        break missingId;
      }

      id = R.id.health_feature4;
      AppCompatTextView healthFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (healthFeature4 == null) {
        break missingId;
      }

      id = R.id.health_feature4_image;
      AppCompatImageView healthFeature4Image = ViewBindings.findChildViewById(rootView, id);
      if (healthFeature4Image == null) {
        break missingId;
      }

      id = R.id.health_feature5;
      AppCompatTextView healthFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (healthFeature5 == null) {
        break missingId;
      }

      id = R.id.health_feature5_image;
      AppCompatImageView healthFeature5Image = ViewBindings.findChildViewById(rootView, id);
      if (healthFeature5Image == null) {
        break missingId;
      }

      id = R.id.health_feature6;
      AppCompatTextView healthFeature6 = ViewBindings.findChildViewById(rootView, id);
      if (healthFeature6 == null) {
        break missingId;
      }

      id = R.id.health_feature6_image;
      AppCompatImageView healthFeature6Image = ViewBindings.findChildViewById(rootView, id);
      if (healthFeature6Image == null) {
        break missingId;
      }

      id = R.id.health_features;
      AppCompatTextView healthFeatures = ViewBindings.findChildViewById(rootView, id);
      if (healthFeatures == null) {
        break missingId;
      }

      id = R.id.health_features_component;
      ConstraintLayout healthFeaturesComponent = ViewBindings.findChildViewById(rootView, id);
      if (healthFeaturesComponent == null) {
        break missingId;
      }

      id = R.id.health_features_layout;
      ConstraintLayout healthFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthFeaturesLayout == null) {
        break missingId;
      }

      id = R.id.health_free;
      AppCompatTextView healthFree = ViewBindings.findChildViewById(rootView, id);
      if (healthFree == null) {
        break missingId;
      }

      id = R.id.health_subscription;
      AppCompatTextView healthSubscription = ViewBindings.findChildViewById(rootView, id);
      if (healthSubscription == null) {
        break missingId;
      }

      // Uses the camelCase ID directly; renaming it in the layout to snake_case would leave
      // R.id.ibBack undefined and stop this line from compiling.
      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      // Checked separately from ibBack, so both buttons must be present even though they share the
      // ImageButton type.
      id = R.id.ibSubscriptionsBack;
      ImageButton ibSubscriptionsBack = ViewBindings.findChildViewById(rootView, id);
      if (ibSubscriptionsBack == null) {
        break missingId;
      }

      id = R.id.in_app_expander;
      AppCompatImageView inAppExpander = ViewBindings.findChildViewById(rootView, id);
      if (inAppExpander == null) {
        break missingId;
      }

      id = R.id.in_app_feature1;
      AppCompatTextView inAppFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (inAppFeature1 == null) {
        break missingId;
      }

      id = R.id.in_app_feature1_image;
      AppCompatImageView inAppFeature1Image = ViewBindings.findChildViewById(rootView, id);
      if (inAppFeature1Image == null) {
        break missingId;
      }

      id = R.id.in_app_feature1_image2;
      AppCompatImageView inAppFeature1Image2 = ViewBindings.findChildViewById(rootView, id);
      if (inAppFeature1Image2 == null) {
        break missingId;
      }

      id = R.id.in_app_feature2;
      AppCompatTextView inAppFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (inAppFeature2 == null) {
        break missingId;
      }

      id = R.id.in_app_feature2_image;
      AppCompatImageView inAppFeature2Image = ViewBindings.findChildViewById(rootView, id);
      if (inAppFeature2Image == null) {
        break missingId;
      }

      id = R.id.in_app_feature2_image2;
      AppCompatImageView inAppFeature2Image2 = ViewBindings.findChildViewById(rootView, id);
      if (inAppFeature2Image2 == null) {
        break missingId;
      }

      id = R.id.in_app_features;
      AppCompatTextView inAppFeatures = ViewBindings.findChildViewById(rootView, id);
      if (inAppFeatures == null) {
        break missingId;
      }

      id = R.id.in_app_features_component;
      ConstraintLayout inAppFeaturesComponent = ViewBindings.findChildViewById(rootView, id);
      if (inAppFeaturesComponent == null) {
        break missingId;
      }

      id = R.id.in_app_features_layout;
      ConstraintLayout inAppFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (inAppFeaturesLayout == null) {
        break missingId;
      }

      id = R.id.in_app_free;
      AppCompatTextView inAppFree = ViewBindings.findChildViewById(rootView, id);
      if (inAppFree == null) {
        break missingId;
      }

      id = R.id.in_app_subscription;
      AppCompatTextView inAppSubscription = ViewBindings.findChildViewById(rootView, id);
      if (inAppSubscription == null) {
        break missingId;
      }

      // Lifetime lookups start here, in the same per-plan order used for annual: plan text, price,
      // subtitle, button, card, title, trial time.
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

      // The ProgressBar must exist in the tree; only its presence is checked, never its
      // visibility.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Monthly lookups follow the same seven-step pattern as annual and lifetime.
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

      // plan sorts before the play group, so a missing plan is reported before any missing play
      // view.
      id = R.id.plan;
      TextView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.play_expander;
      AppCompatImageView playExpander = ViewBindings.findChildViewById(rootView, id);
      if (playExpander == null) {
        break missingId;
      }

      id = R.id.play_feature1;
      AppCompatTextView playFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (playFeature1 == null) {
        break missingId;
      }

      id = R.id.play_feature1_image;
      AppCompatImageView playFeature1Image = ViewBindings.findChildViewById(rootView, id);
      if (playFeature1Image == null) {
        break missingId;
      }

      // In the play group only row 1 has a second-image lookup; rows 2 to 4 go straight from text
      // to image.
      id = R.id.play_feature1_image2;
      AppCompatImageView playFeature1Image2 = ViewBindings.findChildViewById(rootView, id);
      if (playFeature1Image2 == null) {
        break missingId;
      }

      id = R.id.play_feature2;
      AppCompatTextView playFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (playFeature2 == null) {
        break missingId;
      }

      id = R.id.play_feature2_image;
      AppCompatImageView playFeature2Image = ViewBindings.findChildViewById(rootView, id);
      if (playFeature2Image == null) {
        break missingId;
      }

      id = R.id.play_feature3;
      AppCompatTextView playFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (playFeature3 == null) {
        break missingId;
      }

      id = R.id.play_feature3_image;
      AppCompatImageView playFeature3Image = ViewBindings.findChildViewById(rootView, id);
      if (playFeature3Image == null) {
        break missingId;
      }

      id = R.id.play_feature4;
      AppCompatTextView playFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (playFeature4 == null) {
        break missingId;
      }

      id = R.id.play_feature4_image;
      AppCompatImageView playFeature4Image = ViewBindings.findChildViewById(rootView, id);
      if (playFeature4Image == null) {
        break missingId;
      }

      id = R.id.play_features;
      AppCompatTextView playFeatures = ViewBindings.findChildViewById(rootView, id);
      if (playFeatures == null) {
        break missingId;
      }

      id = R.id.play_features_component;
      ConstraintLayout playFeaturesComponent = ViewBindings.findChildViewById(rootView, id);
      if (playFeaturesComponent == null) {
        break missingId;
      }

      id = R.id.play_features_layout;
      ConstraintLayout playFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (playFeaturesLayout == null) {
        break missingId;
      }

      id = R.id.play_free;
      AppCompatTextView playFree = ViewBindings.findChildViewById(rootView, id);
      if (playFree == null) {
        break missingId;
      }

      id = R.id.play_subscription;
      AppCompatTextView playSubscription = ViewBindings.findChildViewById(rootView, id);
      if (playSubscription == null) {
        break missingId;
      }

      // Quarterly lookups, the last of the four plan groups, again in the seven-step pattern.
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

      // Routine lookups: two rows with no second images, the shortest category run.
      id = R.id.routine_expander;
      AppCompatImageView routineExpander = ViewBindings.findChildViewById(rootView, id);
      if (routineExpander == null) {
        break missingId;
      }

      id = R.id.routine_feature1;
      AppCompatTextView routineFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (routineFeature1 == null) {
        break missingId;
      }

      id = R.id.routine_feature1_image;
      AppCompatImageView routineFeature1Image = ViewBindings.findChildViewById(rootView, id);
      if (routineFeature1Image == null) {
        break missingId;
      }

      id = R.id.routine_feature2;
      AppCompatTextView routineFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (routineFeature2 == null) {
        break missingId;
      }

      id = R.id.routine_feature2_image;
      AppCompatImageView routineFeature2Image = ViewBindings.findChildViewById(rootView, id);
      if (routineFeature2Image == null) {
        break missingId;
      }

      id = R.id.routine_features;
      AppCompatTextView routineFeatures = ViewBindings.findChildViewById(rootView, id);
      if (routineFeatures == null) {
        break missingId;
      }

      id = R.id.routine_features_component;
      ConstraintLayout routineFeaturesComponent = ViewBindings.findChildViewById(rootView, id);
      if (routineFeaturesComponent == null) {
        break missingId;
      }

      id = R.id.routine_features_layout;
      ConstraintLayout routineFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (routineFeaturesLayout == null) {
        break missingId;
      }

      id = R.id.routine_free;
      AppCompatTextView routineFree = ViewBindings.findChildViewById(rootView, id);
      if (routineFree == null) {
        break missingId;
      }

      id = R.id.routine_subscription;
      AppCompatTextView routineSubscription = ViewBindings.findChildViewById(rootView, id);
      if (routineSubscription == null) {
        break missingId;
      }

      // Sleep lookups: six rows, with second images on rows 1 and 2 as in the health run.
      id = R.id.sleep_expander;
      AppCompatImageView sleepExpander = ViewBindings.findChildViewById(rootView, id);
      if (sleepExpander == null) {
        break missingId;
      }

      id = R.id.sleep_feature1;
      AppCompatTextView sleepFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeature1 == null) {
        break missingId;
      }

      id = R.id.sleep_feature1_image;
      AppCompatImageView sleepFeature1Image = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeature1Image == null) {
        break missingId;
      }

      id = R.id.sleep_feature1_image2;
      AppCompatImageView sleepFeature1Image2 = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeature1Image2 == null) {
        break missingId;
      }

      id = R.id.sleep_feature2;
      AppCompatTextView sleepFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeature2 == null) {
        break missingId;
      }

      id = R.id.sleep_feature2_image;
      AppCompatImageView sleepFeature2Image = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeature2Image == null) {
        break missingId;
      }

      id = R.id.sleep_feature2_image2;
      AppCompatImageView sleepFeature2Image2 = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeature2Image2 == null) {
        break missingId;
      }

      id = R.id.sleep_feature3;
      AppCompatTextView sleepFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeature3 == null) {
        break missingId;
      }

      id = R.id.sleep_feature3_image;
      AppCompatImageView sleepFeature3Image = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeature3Image == null) {
        break missingId;
      }

      id = R.id.sleep_feature4;
      AppCompatTextView sleepFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeature4 == null) {
        break missingId;
      }

      id = R.id.sleep_feature4_image;
      AppCompatImageView sleepFeature4Image = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeature4Image == null) {
        break missingId;
      }

      id = R.id.sleep_feature5;
      AppCompatTextView sleepFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeature5 == null) {
        break missingId;
      }

      id = R.id.sleep_feature5_image;
      AppCompatImageView sleepFeature5Image = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeature5Image == null) {
        break missingId;
      }

      id = R.id.sleep_feature6;
      AppCompatTextView sleepFeature6 = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeature6 == null) {
        break missingId;
      }

      id = R.id.sleep_feature6_image;
      AppCompatImageView sleepFeature6Image = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeature6Image == null) {
        break missingId;
      }

      id = R.id.sleep_features;
      AppCompatTextView sleepFeatures = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeatures == null) {
        break missingId;
      }

      id = R.id.sleep_features_component;
      ConstraintLayout sleepFeaturesComponent = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeaturesComponent == null) {
        break missingId;
      }

      id = R.id.sleep_features_layout;
      ConstraintLayout sleepFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepFeaturesLayout == null) {
        break missingId;
      }

      id = R.id.sleep_free;
      AppCompatTextView sleepFree = ViewBindings.findChildViewById(rootView, id);
      if (sleepFree == null) {
        break missingId;
      }

      id = R.id.sleep_subscription;
      AppCompatTextView sleepSubscription = ViewBindings.findChildViewById(rootView, id);
      if (sleepSubscription == null) {
        break missingId;
      }

      id = R.id.subs;
      TextView subs = ViewBindings.findChildViewById(rootView, id);
      if (subs == null) {
        break missingId;
      }

      id = R.id.subscribe_heading;
      AppCompatTextView subscribeHeading = ViewBindings.findChildViewById(rootView, id);
      if (subscribeHeading == null) {
        break missingId;
      }

      // subscriptionBanner is looked up like any other child; it being a container does not exempt
      // it from the presence check.
      id = R.id.subscription_banner;
      ConstraintLayout subscriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBanner == null) {
        break missingId;
      }

      id = R.id.subscription_comparisons_card;
      MaterialCardView subscriptionComparisonsCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionComparisonsCard == null) {
        break missingId;
      }

      id = R.id.subscription_cycle;
      LinearLayoutCompat subscriptionCycle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCycle == null) {
        break missingId;
      }

      // Cast to EditText, so the layout must declare an EditText or a subclass here; a plain
      // TextView under this ID would throw ClassCastException instead of the missing-view error.
      id = R.id.subscription_extra_info;
      EditText subscriptionExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExtraInfo == null) {
        break missingId;
      }

      // The search walks every level of the tree, so a view's depth, whether inside this scroll
      // view or a card, does not change whether it is found.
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

      // Cast only to View, so any view class under R.id.view1 passes; only a missing ID fails.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view has been found and the constructor below
      // is reached.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another class throws ClassCastException, not the missing-view error. Arguments follow the
      // constructor's parameter order one for one.
      return new ActivityCompareSubscriptionsBinding((ConstraintLayout) rootView, annual,
          annualPrice, annualSubTitle, annualSubscribeButton, annualSubscriptionCardview,
          annualTitle, annualTrialTime, bannerTextLayout, cardview, chooseSubscription,
          discountPercentage, displayComparisons, feedingExpander, feedingFeature1,
          feedingFeature1Image, feedingFeature1Image2, feedingFeature2, feedingFeature2Image,
          feedingFeature2Image2, feedingFeature3, feedingFeature3Image, feedingFeature4,
          feedingFeature4Image, feedingFeature5, feedingFeature5Image, feedingFeature6,
          feedingFeature6Image, feedingFeature7, feedingFeature7Image, feedingFeatures,
          feedingFeaturesComponent, feedingFeaturesLayout, feedingFree, feedingSubscription,
          freeVersionReminder, healthExpander, healthFeature1, healthFeature1Image,
          healthFeature1Image2, healthFeature2, healthFeature2Image, healthFeature2Image2,
          healthFeature3, healthFeature3Image, healthFeature4, healthFeature4Image,
          healthFeature5, healthFeature5Image, healthFeature6, healthFeature6Image, healthFeatures,
          healthFeaturesComponent, healthFeaturesLayout, healthFree, healthSubscription, ibBack,
          ibSubscriptionsBack, inAppExpander, inAppFeature1, inAppFeature1Image,
          inAppFeature1Image2, inAppFeature2, inAppFeature2Image, inAppFeature2Image2, inAppFeatures,
          inAppFeaturesComponent, inAppFeaturesLayout, inAppFree, inAppSubscription, lifetime,
          lifetimePrice, lifetimeSubTitle, lifetimeSubscribeButton, lifetimeSubscriptionCardview,
          lifetimeTitle, lifetimeTrialTime, loader, monthly, monthlyPrice, monthlySubTitle,
          monthlySubscribeButton, monthlySubscriptionCardview, monthlyTitle, monthlyTrialTime, plan,
          playExpander, playFeature1, playFeature1Image, playFeature1Image2, playFeature2,
          playFeature2Image, playFeature3, playFeature3Image, playFeature4, playFeature4Image,
          playFeatures, playFeaturesComponent, playFeaturesLayout, playFree, playSubscription,
          quarterly, quarterlyPrice, quarterlySubTitle, quarterlySubscribeButton,
          quarterlySubscriptionCardview, quarterlyTitle, quarterlyTrialTime, reminder,
          routineExpander, routineFeature1, routineFeature1Image, routineFeature2,
          routineFeature2Image, routineFeatures, routineFeaturesComponent, routineFeaturesLayout,
          routineFree, routineSubscription, sleepExpander, sleepFeature1, sleepFeature1Image,
          sleepFeature1Image2, sleepFeature2, sleepFeature2Image, sleepFeature2Image2, sleepFeature3,
          sleepFeature3Image, sleepFeature4, sleepFeature4Image, sleepFeature5, sleepFeature5Image,
          sleepFeature6, sleepFeature6Image, sleepFeatures, sleepFeaturesComponent,
          sleepFeaturesLayout, sleepFree, sleepSubscription, subs, subscribeHeading,
          subscriptionBanner, subscriptionComparisonsCard, subscriptionCycle, subscriptionExtraInfo,
          subscriptionOptions, subscriptionPlan, subscriptionReminder, view1, view2, view3, view4,
          view5);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // the numeric ID into the package:type/entry form, so a missing view5 yields something like
    // "<package>:id/view5".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException built by concatenating the prefix and
    // the resource name; a caller that wants to tell this apart from the wrong-root
    // ClassCastException must catch the two types separately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
