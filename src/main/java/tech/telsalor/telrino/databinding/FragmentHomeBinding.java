/*
 * Gives typed access to every view in the fragment_home layout that has an id, so callers avoid
 * repeated lookups. inflate builds the view tree from that layout and hands its root to bind. bind
 * walks the tree and finds each required view by id. It wraps the banner view in its own
 * BannerHomeDashboardBinding and passes everything to the private constructor. An instance exists
 * only if every lookup succeeds; the first missing id ends the work with a NullPointerException
 * that names it. The views belong to the inflated tree, and this object only keeps references to
 * them, each assigned once and never changed.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

import tech.telsalor.telrino.R;

/**
 * Implements ViewBinding so getRoot exposes the tree's root. Every public field is final and
 * non-null once constructed, because bind calls the constructor only after all lookups have
 * returned a view. Adding a view means touching five places in the same order: the field, the
 * constructor parameter, the assignment, the lookup in bind and the argument in its constructor
 * call.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind fills it by casting
   * its argument to ConstraintLayout, so the same object is also stored in homeFragmentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewAfterWeeklyVideo;

  @NonNull
  public final AdView adViewBeforeRoutine;

  @NonNull
  public final AppCompatButton aiahFloatingButton;

  @NonNull
  public final ImageButton btnAddFeed;

  @NonNull
  public final ImageButton btnAddSleep;

  @NonNull
  public final CardView cWeeklyVideo;

  @NonNull
  public final ConstraintLayout clWeeklyVideo;

  @NonNull
  public final CardView cvFeed;

  @NonNull
  public final CardView cvHealth;

  @NonNull
  public final CardView cvPlay;

  @NonNull
  public final CardView cvRoutine;

  @NonNull
  public final CardView cvSleep;

  @NonNull
  public final LottieAnimationView feedPulse;

  /**
   * Holds a nested binding, not a View. bind looks up the view with id homeBannerView and passes
   * it to BannerHomeDashboardBinding.bind, so that view's children are reached through the nested
   * object's fields.
   */
  @NonNull
  public final BannerHomeDashboardBinding homeBannerView;

  @NonNull
  public final GridLayout homeFragmentContent;

  /**
   * Refers to the same object as rootView. It is filled by casting the root, not by an id lookup,
   * so it can never cause the missing-id error.
   */
  @NonNull
  public final ConstraintLayout homeFragmentLayout;

  @NonNull
  public final ImageView imgFeed;

  @NonNull
  public final ImageView imgHealth;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final TextView noRoutineItems;

  @NonNull
  public final LottieAnimationView playPulse;

  @NonNull
  public final ImageView playVideoButton;

  @NonNull
  public final ImageView premiumAdAfterWeeklyVideo;

  @NonNull
  public final ImageView premiumAdBeforeRoutine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView responsiveRoutineRecyclerView;

  @NonNull
  public final ImageButton routineButton;

  @NonNull
  public final RecyclerView routineRecyclerView;

  @NonNull
  public final ScrollView svHomeFragment;

  @NonNull
  public final TextView tWeeklyVideoStaticTitle;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AppCompatTextView totalVoteNumber;

  @NonNull
  public final TextView tvFeedFirst;

  @NonNull
  public final TextView tvFeedMain;

  @NonNull
  public final TextView tvFeedSecond;

  @NonNull
  public final TextView tvFeedThird;

  @NonNull
  public final TextView tvHealthBottom;

  @NonNull
  public final TextView tvHealthMain;

  @NonNull
  public final TextView tvHealthTop;

  @NonNull
  public final TextView tvPlayBottom;

  @NonNull
  public final TextView tvPlayMain;

  @NonNull
  public final TextView tvPlayTop;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSleepFirst;

  @NonNull
  public final TextView tvSleepSecond;

  @NonNull
  public final TextView tvSleepThird;

  @NonNull
  public final TextView tvWeekDisplay;

  @NonNull
  public final ProgressBar videoLoader;

  @NonNull
  public final View viewFeed;

  @NonNull
  public final View viewHealth;

  @NonNull
  public final View viewPlay;

  @NonNull
  public final View viewSleepTop;

  @NonNull
  public final RecyclerView weeklyPollAnswers;

  @NonNull
  public final ConstraintLayout weeklyPollBanner;

  @NonNull
  public final MaterialCardView weeklyPollCardView;

  @NonNull
  public final AppCompatTextView weeklyPollHeading;

  @NonNull
  public final ImageView weeklyPollImg;

  @NonNull
  public final ConstraintLayout weeklyPollQuestions;

  @NonNull
  public final RecyclerView weeklyPollResponses;

  @NonNull
  public final ConstraintLayout weeklyPollStatistics;

  @NonNull
  public final AppCompatTextView weeklyPollText;

  @NonNull
  public final ConstraintLayout weeklyPolling;

  @NonNull
  public final ImageView weeklyVideoTempImageView;

  /**
   * Last field, matching the last lookup in bind. Fields, constructor parameters and lookups all
   * follow one order, which keeps the constructor call easy to check against the parameter list.
   */
  @NonNull
  public final VideoView weeklyVideoView;

  /**
   * Private, so instances come only from bind, which passes only views it has found in the tree.
   * Many parameters share a type (dozens of TextView, several ImageView and ConstraintLayout). A
   * swapped argument in bind's call would still compile and would silently wire a field to the
   * wrong view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewAfterWeeklyVideo, @NonNull AdView adViewBeforeRoutine,
      @NonNull AppCompatButton aiahFloatingButton, @NonNull ImageButton btnAddFeed,
      @NonNull ImageButton btnAddSleep, @NonNull CardView cWeeklyVideo,
      @NonNull ConstraintLayout clWeeklyVideo, @NonNull CardView cvFeed, @NonNull CardView cvHealth,
      @NonNull CardView cvPlay, @NonNull CardView cvRoutine, @NonNull CardView cvSleep,
      @NonNull LottieAnimationView feedPulse, @NonNull BannerHomeDashboardBinding homeBannerView,
      @NonNull GridLayout homeFragmentContent, @NonNull ConstraintLayout homeFragmentLayout,
      @NonNull ImageView imgFeed, @NonNull ImageView imgHealth, @NonNull ImageView imgPlay,
      @NonNull ImageView ivSleep, @NonNull TextView noRoutineItems,
      @NonNull LottieAnimationView playPulse, @NonNull ImageView playVideoButton,
      @NonNull ImageView premiumAdAfterWeeklyVideo, @NonNull ImageView premiumAdBeforeRoutine,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView responsiveRoutineRecyclerView,
      @NonNull ImageButton routineButton, @NonNull RecyclerView routineRecyclerView,
      @NonNull ScrollView svHomeFragment, @NonNull TextView tWeeklyVideoStaticTitle,
      @NonNull TextView textView4, @NonNull AppCompatTextView totalVoteNumber,
      @NonNull TextView tvFeedFirst, @NonNull TextView tvFeedMain, @NonNull TextView tvFeedSecond,
      @NonNull TextView tvFeedThird, @NonNull TextView tvHealthBottom,
      @NonNull TextView tvHealthMain, @NonNull TextView tvHealthTop, @NonNull TextView tvPlayBottom,
      @NonNull TextView tvPlayMain, @NonNull TextView tvPlayTop, @NonNull TextView tvSleep,
      @NonNull TextView tvSleepFirst, @NonNull TextView tvSleepSecond,
      @NonNull TextView tvSleepThird, @NonNull TextView tvWeekDisplay,
      @NonNull ProgressBar videoLoader, @NonNull View viewFeed, @NonNull View viewHealth,
      @NonNull View viewPlay, @NonNull View viewSleepTop,
      @NonNull RecyclerView weeklyPollAnswers, @NonNull ConstraintLayout weeklyPollBanner,
      @NonNull MaterialCardView weeklyPollCardView, @NonNull AppCompatTextView weeklyPollHeading,
      @NonNull ImageView weeklyPollImg, @NonNull ConstraintLayout weeklyPollQuestions,
      @NonNull RecyclerView weeklyPollResponses, @NonNull ConstraintLayout weeklyPollStatistics,
      @NonNull AppCompatTextView weeklyPollText, @NonNull ConstraintLayout weeklyPolling,
      @NonNull ImageView weeklyVideoTempImageView, @NonNull VideoView weeklyVideoView) {
    // Plain one-to-one assignments with no checks; the @NonNull annotations state the contract,
    // but nothing here enforces it at runtime.
    this.rootView = rootView;
    this.adViewAfterWeeklyVideo = adViewAfterWeeklyVideo;
    this.adViewBeforeRoutine = adViewBeforeRoutine;
    this.aiahFloatingButton = aiahFloatingButton;
    this.btnAddFeed = btnAddFeed;
    this.btnAddSleep = btnAddSleep;
    this.cWeeklyVideo = cWeeklyVideo;
    this.clWeeklyVideo = clWeeklyVideo;
    this.cvFeed = cvFeed;
    this.cvHealth = cvHealth;
    this.cvPlay = cvPlay;
    this.cvRoutine = cvRoutine;
    this.cvSleep = cvSleep;
    this.feedPulse = feedPulse;
    // Stores the BannerHomeDashboardBinding built in bind, not the raw banner view.
    this.homeBannerView = homeBannerView;
    this.homeFragmentContent = homeFragmentContent;
    this.homeFragmentLayout = homeFragmentLayout;
    this.imgFeed = imgFeed;
    this.imgHealth = imgHealth;
    this.imgPlay = imgPlay;
    this.ivSleep = ivSleep;
    this.noRoutineItems = noRoutineItems;
    this.playPulse = playPulse;
    this.playVideoButton = playVideoButton;
    this.premiumAdAfterWeeklyVideo = premiumAdAfterWeeklyVideo;
    this.premiumAdBeforeRoutine = premiumAdBeforeRoutine;
    this.progressBar = progressBar;
    this.responsiveRoutineRecyclerView = responsiveRoutineRecyclerView;
    this.routineButton = routineButton;
    this.routineRecyclerView = routineRecyclerView;
    this.svHomeFragment = svHomeFragment;
    this.tWeeklyVideoStaticTitle = tWeeklyVideoStaticTitle;
    this.textView4 = textView4;
    this.totalVoteNumber = totalVoteNumber;
    this.tvFeedFirst = tvFeedFirst;
    this.tvFeedMain = tvFeedMain;
    this.tvFeedSecond = tvFeedSecond;
    this.tvFeedThird = tvFeedThird;
    this.tvHealthBottom = tvHealthBottom;
    this.tvHealthMain = tvHealthMain;
    this.tvHealthTop = tvHealthTop;
    this.tvPlayBottom = tvPlayBottom;
    this.tvPlayMain = tvPlayMain;
    this.tvPlayTop = tvPlayTop;
    this.tvSleep = tvSleep;
    this.tvSleepFirst = tvSleepFirst;
    this.tvSleepSecond = tvSleepSecond;
    this.tvSleepThird = tvSleepThird;
    this.tvWeekDisplay = tvWeekDisplay;
    this.videoLoader = videoLoader;
    this.viewFeed = viewFeed;
    this.viewHealth = viewHealth;
    this.viewPlay = viewPlay;
    this.viewSleepTop = viewSleepTop;
    this.weeklyPollAnswers = weeklyPollAnswers;
    this.weeklyPollBanner = weeklyPollBanner;
    this.weeklyPollCardView = weeklyPollCardView;
    this.weeklyPollHeading = weeklyPollHeading;
    this.weeklyPollImg = weeklyPollImg;
    this.weeklyPollQuestions = weeklyPollQuestions;
    this.weeklyPollResponses = weeklyPollResponses;
    this.weeklyPollStatistics = weeklyPollStatistics;
    this.weeklyPollText = weeklyPollText;
    this.weeklyPolling = weeklyPolling;
    this.weeklyVideoTempImageView = weeklyVideoTempImageView;
    this.weeklyVideoView = weeklyVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind received, cast to ConstraintLayout; homeFragmentLayout is that same
    // instance.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the layout is inflated detached, and the root element's layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than parent, and bind needs that root. When a parent is given, it still supplies the
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must not be
    // null: addView is called on it directly, and a null parent throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each search, so when a lookup fails
    // and control leaves the block, it still names the view that was not found.
    int id;
    // Labeled block used as a single failure exit. Each null result breaks out to the error code
    // below, while full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.adViewAfterWeeklyVideo;
      // findChildViewById searches the descendants of rootView by id and returns null when none
      // matches. The result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of taking the missing-id path.
      AdView adViewAfterWeeklyVideo = ViewBindings.findChildViewById(rootView, id);
      if (adViewAfterWeeklyVideo == null) {
        break missingId;
      }

      id = R.id.adViewBeforeRoutine;
      AdView adViewBeforeRoutine = ViewBindings.findChildViewById(rootView, id);
      if (adViewBeforeRoutine == null) {
        break missingId;
      }

      id = R.id.aiahFloatingButton;
      AppCompatButton aiahFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (aiahFloatingButton == null) {
        break missingId;
      }

      id = R.id.btnAddFeed;
      ImageButton btnAddFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFeed == null) {
        // The first absent view decides the error. With btnAddFeed missing, id stays at
        // R.id.btnAddFeed and no later lookups run, so only that id is reported even if others are
        // absent too.
        break missingId;
      }

      id = R.id.btnAddSleep;
      ImageButton btnAddSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSleep == null) {
        break missingId;
      }

      id = R.id.cWeeklyVideo;
      CardView cWeeklyVideo = ViewBindings.findChildViewById(rootView, id);
      if (cWeeklyVideo == null) {
        break missingId;
      }

      id = R.id.clWeeklyVideo;
      ConstraintLayout clWeeklyVideo = ViewBindings.findChildViewById(rootView, id);
      if (clWeeklyVideo == null) {
        break missingId;
      }

      id = R.id.cvFeed;
      CardView cvFeed = ViewBindings.findChildViewById(rootView, id);
      if (cvFeed == null) {
        break missingId;
      }

      id = R.id.cvHealth;
      CardView cvHealth = ViewBindings.findChildViewById(rootView, id);
      if (cvHealth == null) {
        break missingId;
      }

      id = R.id.cvPlay;
      CardView cvPlay = ViewBindings.findChildViewById(rootView, id);
      if (cvPlay == null) {
        break missingId;
      }

      id = R.id.cvRoutine;
      CardView cvRoutine = ViewBindings.findChildViewById(rootView, id);
      if (cvRoutine == null) {
        break missingId;
      }

      id = R.id.cvSleep;
      CardView cvSleep = ViewBindings.findChildViewById(rootView, id);
      if (cvSleep == null) {
        break missingId;
      }

      id = R.id.feedPulse;
      LottieAnimationView feedPulse = ViewBindings.findChildViewById(rootView, id);
      if (feedPulse == null) {
        break missingId;
      }

      id = R.id.homeBannerView;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View homeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // from here and none of the later ids are checked.
      BannerHomeDashboardBinding homeBannerBinding = BannerHomeDashboardBinding.bind(homeBannerView);

      id = R.id.homeFragmentContent;
      GridLayout homeFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentContent == null) {
        break missingId;
      }

      // No id lookup: the root itself is used. The cast fails with ClassCastException for a root
      // of another type, and by then the earlier lookups have already run.
      ConstraintLayout homeFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.imgFeed;
      ImageView imgFeed = ViewBindings.findChildViewById(rootView, id);
      if (imgFeed == null) {
        break missingId;
      }

      id = R.id.imgHealth;
      ImageView imgHealth = ViewBindings.findChildViewById(rootView, id);
      if (imgHealth == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ivSleep;
      ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.noRoutineItems;
      TextView noRoutineItems = ViewBindings.findChildViewById(rootView, id);
      if (noRoutineItems == null) {
        break missingId;
      }

      id = R.id.playPulse;
      LottieAnimationView playPulse = ViewBindings.findChildViewById(rootView, id);
      if (playPulse == null) {
        break missingId;
      }

      id = R.id.playVideoButton;
      ImageView playVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (playVideoButton == null) {
        break missingId;
      }

      id = R.id.premiumAdAfterWeeklyVideo;
      ImageView premiumAdAfterWeeklyVideo = ViewBindings.findChildViewById(rootView, id);
      if (premiumAdAfterWeeklyVideo == null) {
        break missingId;
      }

      id = R.id.premiumAdBeforeRoutine;
      ImageView premiumAdBeforeRoutine = ViewBindings.findChildViewById(rootView, id);
      if (premiumAdBeforeRoutine == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This resource id uses underscores (responsive_routine_recycler_view) while the field uses
      // camel case, so search layouts by the id spelling, not the field name.
      id = R.id.responsive_routine_recycler_view;
      RecyclerView responsiveRoutineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (responsiveRoutineRecyclerView == null) {
        break missingId;
      }

      id = R.id.routineButton;
      ImageButton routineButton = ViewBindings.findChildViewById(rootView, id);
      if (routineButton == null) {
        break missingId;
      }

      id = R.id.routineRecyclerView;
      RecyclerView routineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routineRecyclerView == null) {
        break missingId;
      }

      id = R.id.svHomeFragment;
      ScrollView svHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (svHomeFragment == null) {
        break missingId;
      }

      id = R.id.tWeeklyVideoStaticTitle;
      TextView tWeeklyVideoStaticTitle = ViewBindings.findChildViewById(rootView, id);
      if (tWeeklyVideoStaticTitle == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Same spelling difference: the id total_vote_number fills the field totalVoteNumber.
      id = R.id.total_vote_number;
      AppCompatTextView totalVoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalVoteNumber == null) {
        break missingId;
      }

      id = R.id.tvFeedFirst;
      TextView tvFeedFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedFirst == null) {
        break missingId;
      }

      id = R.id.tvFeedMain;
      TextView tvFeedMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedMain == null) {
        break missingId;
      }

      id = R.id.tvFeedSecond;
      TextView tvFeedSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedSecond == null) {
        break missingId;
      }

      id = R.id.tvFeedThird;
      TextView tvFeedThird = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedThird == null) {
        break missingId;
      }

      id = R.id.tvHealthBottom;
      TextView tvHealthBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthBottom == null) {
        break missingId;
      }

      id = R.id.tvHealthMain;
      TextView tvHealthMain = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthMain == null) {
        break missingId;
      }

      id = R.id.tvHealthTop;
      TextView tvHealthTop = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthTop == null) {
        break missingId;
      }

      id = R.id.tvPlayBottom;
      TextView tvPlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBottom == null) {
        break missingId;
      }

      id = R.id.tvPlayMain;
      TextView tvPlayMain = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayMain == null) {
        break missingId;
      }

      id = R.id.tvPlayTop;
      TextView tvPlayTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTop == null) {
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

      id = R.id.tvSleepThird;
      TextView tvSleepThird = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepThird == null) {
        break missingId;
      }

      id = R.id.tvWeekDisplay;
      TextView tvWeekDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDisplay == null) {
        break missingId;
      }

      id = R.id.videoLoader;
      ProgressBar videoLoader = ViewBindings.findChildViewById(rootView, id);
      if (videoLoader == null) {
        break missingId;
      }

      id = R.id.viewFeed;
      // Declared as plain View, so a view of any class with this id passes; only its presence is
      // checked.
      View viewFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewFeed == null) {
        break missingId;
      }

      id = R.id.viewHealth;
      View viewHealth = ViewBindings.findChildViewById(rootView, id);
      if (viewHealth == null) {
        break missingId;
      }

      id = R.id.viewPlay;
      View viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      id = R.id.viewSleepTop;
      View viewSleepTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSleepTop == null) {
        break missingId;
      }

      // The weekly_poll_* ids below also use underscores, mapping to weeklyPoll* fields in camel
      // case.
      id = R.id.weekly_poll_answers;
      RecyclerView weeklyPollAnswers = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPollAnswers == null) {
        break missingId;
      }

      id = R.id.weekly_poll_banner;
      ConstraintLayout weeklyPollBanner = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPollBanner == null) {
        break missingId;
      }

      id = R.id.weekly_poll_card_view;
      MaterialCardView weeklyPollCardView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPollCardView == null) {
        break missingId;
      }

      id = R.id.weekly_poll_heading;
      AppCompatTextView weeklyPollHeading = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPollHeading == null) {
        break missingId;
      }

      id = R.id.weekly_poll_img;
      ImageView weeklyPollImg = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPollImg == null) {
        break missingId;
      }

      id = R.id.weekly_poll_questions;
      ConstraintLayout weeklyPollQuestions = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPollQuestions == null) {
        break missingId;
      }

      id = R.id.weekly_poll_responses;
      RecyclerView weeklyPollResponses = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPollResponses == null) {
        break missingId;
      }

      id = R.id.weekly_poll_statistics;
      ConstraintLayout weeklyPollStatistics = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPollStatistics == null) {
        break missingId;
      }

      id = R.id.weekly_poll_text;
      AppCompatTextView weeklyPollText = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPollText == null) {
        break missingId;
      }

      id = R.id.weekly_polling;
      ConstraintLayout weeklyPolling = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPolling == null) {
        break missingId;
      }

      id = R.id.weeklyVideoTempImageView;
      ImageView weeklyVideoTempImageView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyVideoTempImageView == null) {
        break missingId;
      }

      id = R.id.weeklyVideoView;
      VideoView weeklyVideoView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyVideoView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. Arguments follow the constructor's
      // parameter order exactly: homeBannerBinding fills the homeBannerView slot, and the cast
      // rootView fills both the root and homeFragmentLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adViewAfterWeeklyVideo,
          adViewBeforeRoutine, aiahFloatingButton, btnAddFeed, btnAddSleep, cWeeklyVideo,
          clWeeklyVideo, cvFeed, cvHealth, cvPlay, cvRoutine, cvSleep, feedPulse,
          homeBannerBinding, homeFragmentContent, homeFragmentLayout, imgFeed, imgHealth, imgPlay,
          ivSleep, noRoutineItems, playPulse, playVideoButton, premiumAdAfterWeeklyVideo,
          premiumAdBeforeRoutine, progressBar, responsiveRoutineRecyclerView, routineButton,
          routineRecyclerView, svHomeFragment, tWeeklyVideoStaticTitle, textView4, totalVoteNumber,
          tvFeedFirst, tvFeedMain, tvFeedSecond, tvFeedThird, tvHealthBottom, tvHealthMain,
          tvHealthTop, tvPlayBottom, tvPlayMain, tvPlayTop, tvSleep, tvSleepFirst, tvSleepSecond,
          tvSleepThird, tvWeekDisplay, videoLoader, viewFeed, viewHealth, viewPlay, viewSleepTop,
          weeklyPollAnswers, weeklyPollBanner, weeklyPollCardView, weeklyPollHeading, weeklyPollImg,
          weeklyPollQuestions, weeklyPollResponses, weeklyPollStatistics, weeklyPollText,
          weeklyPolling, weeklyVideoTempImageView, weeklyVideoView);
    }
    // Runs only after a break. getResourceName turns the stored id into its full name, so a
    // missing btnAddFeed gives a message like "Missing required view with ID:
    // <package>:id/btnAddFeed".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers of inflate or bind
    // never receive a partial binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
