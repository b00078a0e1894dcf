/*
 * Binds the sleep overview screen's layout to typed fields, including four nested bindings for
 * sub-layouts. inflate builds the tree from R.layout.fragment_sleep_sense and passes the root to
 * bind. bind finds each required child by ID in a fixed order. For each sub-layout, it finds the
 * container view first and then builds that sub-layout's binding from it before moving to the next
 * ID. The private constructor takes all results at once, so a binding exists only when every view
 * was found; otherwise a NullPointerException names the first missing ID. getRoot returns the top
 * ConstraintLayout.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import tech.telsalor.telrino.R;

public final class FragmentSleepSenseBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other two layouts, no public field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ad view sits in the layout like any other child, so the screen cannot bind without it.
   */
  @NonNull
  public final AdView adViewBeforeSubscribedContent;

  @NonNull
  public final Button btnReadMoreNightSleep;

  @NonNull
  public final Button btnReadMoreSleep;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final CardView cvDaySleep;

  @NonNull
  public final CardView cvNightSleep;

  /**
   * A binding object, not a View: its own fields give access to the views inside the
   * fullAccessRequest sub-layout.
   */
  @NonNull
  public final SleepSenseFullAccessRequestViewBinding fullAccessRequest;

  @NonNull
  public final ImageButton ibBackFromSleepSense;

  @NonNull
  public final ImageView icLockDaySleep;

  @NonNull
  public final ImageView icLockNightSleep;

  @NonNull
  public final ImageView imgFeed;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ImageView premiumAdViewBeforeSubscribedContent;

  @NonNull
  public final ScrollView sleepSenseScrollView;

  /**
   * Nested binding over the sleepSenseSleepTips container; it is built from the view bind finds
   * under that ID.
   */
  @NonNull
  public final SleepSenseSleepTipsBinding sleepSenseSleepTips;

  /**
   * Nested binding over the sleepSenseTable container, built the same way as sleepSenseSleepTips.
   */
  @NonNull
  public final SleepSenseTableBinding sleepSenseTable;

  @NonNull
  public final LinearLayout subscribedLayout;

  @NonNull
  public final TextView textView20;

  /**
   * Nested binding built from the view with ID timerBarConstraintLayout.
   */
  @NonNull
  public final TimerBarBinding timerBarConstraintLayout;

  @NonNull
  public final TextView tvFeedMain;

  @NonNull
  public final TextView tvNightSleepCenter;

  @NonNull
  public final TextView tvNightSleepTop;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSleepFirst;

  @NonNull
  public final TextView tvSleepSecond;

  /**
   * Typed only as View, so callers get no widget-specific methods on this field without a cast.
   */
  @NonNull
  public final View viewFeed;

  @NonNull
  public final View viewSleepTop;

  /**
   * Private, so bind is the only way in. Arguments are positional and several share a type, for
   * example seven TextViews and four ImageViews. Reordering them still compiles but wires a field
   * to the wrong view.
   */
  private FragmentSleepSenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewBeforeSubscribedContent, @NonNull Button btnReadMoreNightSleep,
      @NonNull Button btnReadMoreSleep, @NonNull ConstraintLayout constraintLayout4,
      @NonNull CardView cvDaySleep, @NonNull CardView cvNightSleep,
      @NonNull SleepSenseFullAccessRequestViewBinding fullAccessRequest,
      @NonNull ImageButton ibBackFromSleepSense, @NonNull ImageView icLockDaySleep,
      @NonNull ImageView icLockNightSleep, @NonNull ImageView imgFeed, @NonNull ImageView ivSleep,
      @NonNull ImageView premiumAdViewBeforeSubscribedContent,
      @NonNull ScrollView sleepSenseScrollView,
      @NonNull SleepSenseSleepTipsBinding sleepSenseSleepTips,
      @NonNull SleepSenseTableBinding sleepSenseTable, @NonNull LinearLayout subscribedLayout,
      @NonNull TextView textView20,
      @NonNull TimerBarBinding timerBarConstraintLayout, @NonNull TextView tvFeedMain,
      @NonNull TextView tvNightSleepCenter, @NonNull TextView tvNightSleepTop,
      @NonNull TextView tvSleep, @NonNull TextView tvSleepFirst, @NonNull TextView tvSleepSecond,
      @NonNull View viewFeed, @NonNull View viewSleepTop) {
    this.rootView = rootView;
    this.adViewBeforeSubscribedContent = adViewBeforeSubscribedContent;
    this.btnReadMoreNightSleep = btnReadMoreNightSleep;
    this.btnReadMoreSleep = btnReadMoreSleep;
    this.constraintLayout4 = constraintLayout4;
    this.cvDaySleep = cvDaySleep;
    this.cvNightSleep = cvNightSleep;
    this.fullAccessRequest = fullAccessRequest;
    this.ibBackFromSleepSense = ibBackFromSleepSense;
    this.icLockDaySleep = icLockDaySleep;
    this.icLockNightSleep = icLockNightSleep;
    this.imgFeed = imgFeed;
    this.ivSleep = ivSleep;
    this.premiumAdViewBeforeSubscribedContent = premiumAdViewBeforeSubscribedContent;
    this.sleepSenseScrollView = sleepSenseScrollView;
    this.sleepSenseSleepTips = sleepSenseSleepTips;
    this.sleepSenseTable = sleepSenseTable;
    this.subscribedLayout = subscribedLayout;
    this.textView20 = textView20;
    this.timerBarConstraintLayout = timerBarConstraintLayout;
    this.tvFeedMain = tvFeedMain;
    this.tvNightSleepCenter = tvNightSleepCenter;
    this.tvNightSleepTop = tvNightSleepTop;
    this.tvSleep = tvSleep;
    this.tvSleepFirst = tvSleepFirst;
    this.tvSleepSecond = tvSleepSecond;
    this.viewFeed = viewFeed;
    this.viewSleepTop = viewSleepTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepSenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepSenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. The parent is still used to build the root's
    // layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_sleep_sense, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepSenseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    // A failed lookup breaks to the code after this labeled block while id still holds the ID just
    // tried. For example, a missing tvSleep leaves id equal to R.id.tvSleep when the exception is
    // built.
    missingId: {
      id = R.id.adViewBeforeSubscribedContent;
      AdView adViewBeforeSubscribedContent = ViewBindings.findChildViewById(rootView, id);
      if (adViewBeforeSubscribedContent == null) {
        break missingId;
      }

      id = R.id.btnReadMoreNightSleep;
      Button btnReadMoreNightSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMoreNightSleep == null) {
        break missingId;
      }

      id = R.id.btnReadMoreSleep;
      Button btnReadMoreSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMoreSleep == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.cvDaySleep;
      CardView cvDaySleep = ViewBindings.findChildViewById(rootView, id);
      if (cvDaySleep == null) {
        break missingId;
      }

      id = R.id.cvNightSleep;
      CardView cvNightSleep = ViewBindings.findChildViewById(rootView, id);
      if (cvNightSleep == null) {
        break missingId;
      }

      id = R.id.fullAccessRequest;
      // Found as a plain View because the binding is made from it on the next line; the null check
      // must come first so bind never receives null.
      View fullAccessRequest = ViewBindings.findChildViewById(rootView, id);
      if (fullAccessRequest == null) {
        break missingId;
      }
      // Runs before the lookups below, so the views after fullAccessRequest are looked up only
      // once this sub-layout binding has been built.
      SleepSenseFullAccessRequestViewBinding binding_fullAccessRequest = SleepSenseFullAccessRequestViewBinding.bind(fullAccessRequest);

      id = R.id.ibBackFromSleepSense;
      ImageButton ibBackFromSleepSense = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromSleepSense == null) {
        break missingId;
      }

      id = R.id.icLockDaySleep;
      ImageView icLockDaySleep = ViewBindings.findChildViewById(rootView, id);
      if (icLockDaySleep == null) {
        break missingId;
      }

      id = R.id.icLockNightSleep;
      ImageView icLockNightSleep = ViewBindings.findChildViewById(rootView, id);
      if (icLockNightSleep == null) {
        break missingId;
      }

      id = R.id.imgFeed;
      ImageView imgFeed = ViewBindings.findChildViewById(rootView, id);
      if (imgFeed == null) {
        break missingId;
      }

      id = R.id.ivSleep;
      ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.premiumAdViewBeforeSubscribedContent;
      ImageView premiumAdViewBeforeSubscribedContent = ViewBindings.findChildViewById(rootView, id);
      if (premiumAdViewBeforeSubscribedContent == null) {
        break missingId;
      }

      id = R.id.sleepSenseScrollView;
      ScrollView sleepSenseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sleepSenseScrollView == null) {
        break missingId;
      }

      id = R.id.sleepSenseSleepTips;
      // Same pattern as fullAccessRequest: the container is checked for null, then wrapped in its
      // own binding.
      View sleepSenseSleepTips = ViewBindings.findChildViewById(rootView, id);
      if (sleepSenseSleepTips == null) {
        break missingId;
      }
      // Built before sleepSenseTable is looked up, keeping the nested bindings in the same order
      // as the IDs.
      SleepSenseSleepTipsBinding binding_sleepSenseSleepTips = SleepSenseSleepTipsBinding.bind(sleepSenseSleepTips);

      id = R.id.sleepSenseTable;
      View sleepSenseTable = ViewBindings.findChildViewById(rootView, id);
      if (sleepSenseTable == null) {
        break missingId;
      }
      // Wraps the table container found just above; the table's inner views are reached through
      // this binding, not through fields here.
      SleepSenseTableBinding binding_sleepSenseTable = SleepSenseTableBinding.bind(sleepSenseTable);

      id = R.id.subscribedLayout;
      LinearLayout subscribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribedLayout == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.timerBarConstraintLayout;
      // Found as a plain View because the binding is made from it on the next line, just like the
      // other sub-layouts.
      View timerBarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerBarConstraintLayout == null) {
        break missingId;
      }
      // Wraps the timer bar container found just above in its own binding before the lookups
      // resume.
      TimerBarBinding binding_timerBarConstraintLayout = TimerBarBinding.bind(timerBarConstraintLayout);

      id = R.id.tvFeedMain;
      TextView tvFeedMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedMain == null) {
        break missingId;
      }

      id = R.id.tvNightSleepCenter;
      TextView tvNightSleepCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvNightSleepCenter == null) {
        break missingId;
      }

      id = R.id.tvNightSleepTop;
      TextView tvNightSleepTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNightSleepTop == null) {
        break missingId;
      }

      id = R.id.tvSleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tvSleepFirst;
      TextView tvSleepFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepFirst == null) {
        break missingId;
      }

      id = R.id.tvSleepSecond;
      TextView tvSleepSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepSecond == null) {
        break missingId;
      }

      id = R.id.viewFeed;
      View viewFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewFeed == null) {
        break missingId;
      }

      id = R.id.viewSleepTop;
      View viewSleepTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSleepTop == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only when no child is missing.
      return new FragmentSleepSenseBinding((ConstraintLayout) rootView,
          adViewBeforeSubscribedContent, btnReadMoreNightSleep, btnReadMoreSleep, constraintLayout4,
          cvDaySleep, cvNightSleep, binding_fullAccessRequest, ibBackFromSleepSense, icLockDaySleep,
          icLockNightSleep, imgFeed, ivSleep, premiumAdViewBeforeSubscribedContent,
          sleepSenseScrollView, binding_sleepSenseSleepTips, binding_sleepSenseTable,
          subscribedLayout, textView20, binding_timerBarConstraintLayout, tvFeedMain, tvNightSleepCenter,
          tvNightSleepTop, tvSleep, tvSleepFirst, tvSleepSecond, viewFeed, viewSleepTop);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
