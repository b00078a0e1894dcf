/*
 * Binds the play-sense layout, a ConstraintLayout screen holding an ad banner, activity and
 * play-tip lists with their progress bars, a milestones card, a lock icon, text views and a nested
 * timer bar. inflate creates the view tree and calls bind. bind looks up each child by id, reuses
 * the root itself for one field and wraps the timer bar view in its own TimerBarBinding. It
 * constructs the holder only when every lookup succeeds, so all public fields are non-null on any
 * returned instance.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import tech.telsalor.telrino.R;

/**
 * The type Fragment play sense binding.
 */
public final class FragmentPlaySenseBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; bind stores the same object in frameLayout10, so both
   * fields refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Ad view before subscribed content.
   */
  @NonNull
  public final AdView adViewBeforeSubscribedContent;

  /**
   * The BpActivities.
   */
  @NonNull
  public final ProgressBar bpActivities;

  /**
   * The Constraint Layout 6.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * The Cv milestones.
   */
  @NonNull
  public final CardView cvMilestones;

  /**
   * The Frame layout 10.
   */
  @NonNull
  public final ConstraintLayout frameLayout10;

  /**
   * The Ib back from play sense.
   */
  @NonNull
  public final ImageButton ibBackFromPlaySense;

  /**
   * The Ic lock.
   */
  @NonNull
  public final ImageView icLock;

  /**
   * The Image view 26.
   */
  @NonNull
  public final ImageView imageView26;

  /**
   * The Image view 27.
   */
  @NonNull
  public final ImageView imageView27;

  /**
   * The Pb play tips.
   */
  @NonNull
  public final ProgressBar pbPlayTips;

  /**
   * The Premium ad view before subscribed content.
   */
  @NonNull
  public final ImageView premiumAdViewBeforeSubscribedContent;

  /**
   * The Rv activities.
   */
  @NonNull
  public final RecyclerView rvActivities;

  /**
   * The Rv play tips.
   */
  @NonNull
  public final RecyclerView rvPlayTips;

  /**
   * The Sleep sense scroll view.
   */
  @NonNull
  public final ScrollView sleepSenseScrollView;

  /**
   * The Subscribed layout.
   */
  @NonNull
  public final ConstraintLayout subscribedLayout;

  /**
   * The Text view 42.
   */
  @NonNull
  public final TextView textView42;

  /**
   * The Text view 49.
   */
  @NonNull
  public final TextView textView49;

  /**
   * The Timer bar constraint layout.
   */
  @NonNull
  public final TimerBarBinding timerBarConstraintLayout;

  /**
   * The Tv mile stone.
   */
  @NonNull
  public final TextView tvMileStone;

  /**
   * The Tv play tips view all.
   */
  @NonNull
  public final TextView tvPlayTipsViewAll;

  /**
   * Private; bind is the only caller. It passes the root twice, as rootView and as frameLayout10,
   * and passes a TimerBarBinding rather than a raw view for the timer bar.
   */
  private FragmentPlaySenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewBeforeSubscribedContent, @NonNull ProgressBar bpActivities,
      @NonNull ConstraintLayout constraintLayout6, @NonNull CardView cvMilestones,
      @NonNull ConstraintLayout frameLayout10, @NonNull ImageButton ibBackFromPlaySense,
      @NonNull ImageView icLock, @NonNull ImageView imageView26, @NonNull ImageView imageView27,
      @NonNull ProgressBar pbPlayTips, @NonNull ImageView premiumAdViewBeforeSubscribedContent,
      @NonNull RecyclerView rvActivities, @NonNull RecyclerView rvPlayTips,
      @NonNull ScrollView sleepSenseScrollView, @NonNull ConstraintLayout subscribedLayout,
      @NonNull TextView textView42, @NonNull TextView textView49,
      @NonNull TimerBarBinding timerBarConstraintLayout, @NonNull TextView tvMileStone,
      @NonNull TextView tvPlayTipsViewAll) {
    this.rootView = rootView;
    this.adViewBeforeSubscribedContent = adViewBeforeSubscribedContent;
    this.bpActivities = bpActivities;
    this.constraintLayout6 = constraintLayout6;
    this.cvMilestones = cvMilestones;
    this.frameLayout10 = frameLayout10;
    this.ibBackFromPlaySense = ibBackFromPlaySense;
    this.icLock = icLock;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.pbPlayTips = pbPlayTips;
    this.premiumAdViewBeforeSubscribedContent = premiumAdViewBeforeSubscribedContent;
    this.rvActivities = rvActivities;
    this.rvPlayTips = rvPlayTips;
    this.sleepSenseScrollView = sleepSenseScrollView;
    this.subscribedLayout = subscribedLayout;
    this.textView42 = textView42;
    this.textView49 = textView49;
    this.timerBarConstraintLayout = timerBarConstraintLayout;
    this.tvMileStone = tvMileStone;
    this.tvPlayTipsViewAll = tvPlayTipsViewAll;
  }

  /**
   * Always returns the root ConstraintLayout, the same object held in frameLayout10.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment play sense binding.
   *
   * @param inflater the inflater
   * @return the fragment play sense binding
   */
  @NonNull
  public static FragmentPlaySenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment play sense binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment play sense binding
   */
  @NonNull
  public static FragmentPlaySenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind casts to
    // ConstraintLayout; with true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_play_sense, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment play sense binding.
   *
   * @param rootView the root view
   * @return the fragment play sense binding
   */
  @NonNull
  public static FragmentPlaySenseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the lookup that failed; returning from inside the block means
    // all lookups succeeded.
    missingId: {
      // Lookups run in field order, and the first null ends them, so with several views missing
      // only the earliest is reported. A view with this id that is not an AdView fails with
      // ClassCastException instead.
      id = R.id.adViewBeforeSubscribedContent;
      AdView adViewBeforeSubscribedContent = ViewBindings.findChildViewById(rootView, id);
      if (adViewBeforeSubscribedContent == null) {
        break missingId;
      }

      id = R.id.bpActivities;
      ProgressBar bpActivities = ViewBindings.findChildViewById(rootView, id);
      if (bpActivities == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.cvMilestones;
      CardView cvMilestones = ViewBindings.findChildViewById(rootView, id);
      if (cvMilestones == null) {
        break missingId;
      }

      // There is no lookup or null check here: frameLayout10 is the root view itself, cast to
      // ConstraintLayout, so id is not updated and this field can never be reported as missing. A
      // root of another type fails here with ClassCastException, before any later lookup runs.
      ConstraintLayout frameLayout10 = (ConstraintLayout) rootView;

      id = R.id.ibBackFromPlaySense;
      ImageButton ibBackFromPlaySense = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromPlaySense == null) {
        break missingId;
      }

      id = R.id.icLock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.pbPlayTips;
      ProgressBar pbPlayTips = ViewBindings.findChildViewById(rootView, id);
      if (pbPlayTips == null) {
        break missingId;
      }

      id = R.id.premiumAdViewBeforeSubscribedContent;
      ImageView premiumAdViewBeforeSubscribedContent = ViewBindings.findChildViewById(rootView, id);
      if (premiumAdViewBeforeSubscribedContent == null) {
        break missingId;
      }

      id = R.id.rvActivities;
      RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvActivities == null) {
        break missingId;
      }

      id = R.id.rvPlayTips;
      RecyclerView rvPlayTips = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayTips == null) {
        break missingId;
      }

      id = R.id.sleepSenseScrollView;
      ScrollView sleepSenseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sleepSenseScrollView == null) {
        break missingId;
      }

      id = R.id.subscribedLayout;
      ConstraintLayout subscribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribedLayout == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.timerBarConstraintLayout;
      // Retrieved as a plain View, since only its presence is checked here; its own children are
      // resolved on the next line.
      View timerBarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerBarConstraintLayout == null) {
        break missingId;
      }
      // The holder stores the nested binding, not the view, so callers reach the timer bar's
      // children through timerBarConstraintLayout. This call runs before tvMileStone and
      // tvPlayTipsViewAll are checked, so if it throws, that failure is raised before anything
      // about those two.
      TimerBarBinding binding_timerBarConstraintLayout = TimerBarBinding.bind(timerBarConstraintLayout);

      // For example, if only tvMileStone is missing, the block exits here with id equal to
      // R.id.tvMileStone, after seventeen successful lookups and the nested bind have already
      // run.
      id = R.id.tvMileStone;
      TextView tvMileStone = ViewBindings.findChildViewById(rootView, id);
      if (tvMileStone == null) {
        break missingId;
      }

      id = R.id.tvPlayTipsViewAll;
      TextView tvPlayTipsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTipsViewAll == null) {
        break missingId;
      }

      // This cast repeats the one made for frameLayout10 and cannot fail once that one has passed.
      return new FragmentPlaySenseBinding((ConstraintLayout) rootView, adViewBeforeSubscribedContent,
          bpActivities, constraintLayout6, cvMilestones, frameLayout10, ibBackFromPlaySense, icLock,
          imageView26, imageView27, pbPlayTips, premiumAdViewBeforeSubscribedContent, rvActivities,
          rvPlayTips, sleepSenseScrollView, subscribedLayout, textView42, textView49,
          binding_timerBarConstraintLayout, tvMileStone, tvPlayTipsViewAll);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never returns a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
