/*
 * Binds the pregnancy home screen to typed fields so callers can read views directly. The screen
 * is a ConstraintLayout root holding an ad, Compose hosts, buttons, images and a weekly poll
 * block. inflate loads R.layout.fragment_home_pregnancy detached, optionally adds it to a parent,
 * then calls bind. bind looks up thirty-two ids in field order, with the root itself taken
 * directly rather than searched. It stops at the first null and throws a NullPointerException
 * naming that id. On success every field is non-null, and the binding only exposes views; it sets
 * no text, adapters or listeners.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

import tech.telsalor.telrino.R;

/**
 * Every public field is final and set once by the private constructor, so a binding always
 * reflects the view tree it was built from.
 */
public final class FragmentHomePregnancyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the ad library's AdView; bind only finds it and does not load an ad into it.
   */
  @NonNull
  public final AdView adViewAfterPoll;

  @NonNull
  public final AppCompatButton aiahFloatingButton;

  /**
   * A ComposeView hosts Compose UI inside this view tree; the binding supplies only the host, and
   * no composable is set here.
   */
  @NonNull
  public final ComposeView articleSection;

  @NonNull
  public final ComposeView asymmetricHeader;

  @NonNull
  public final TextView babySizeText;

  @NonNull
  public final ImageButton btnPregnancyCaptureBirth;

  @NonNull
  public final ImageButton btnPregnancyLearnMore;

  @NonNull
  public final Button btnReadMore;

  @NonNull
  public final Button btnSwitchBaby;

  @NonNull
  public final ConstraintLayout headerDataSection;

  /**
   * This is the same object as rootView. bind assigns the root here instead of searching for it,
   * so this field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout homeFragmentLayout;

  @NonNull
  public final ImageView premiumAdViewAfterPoll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView quoteImageView;

  /**
   * svHomeFragment is a descendant of the root, not the root itself, so callers scroll through
   * this field rather than through getRoot().
   */
  @NonNull
  public final ScrollView svHomeFragment;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ComposeView tipScrollSection;

  @NonNull
  public final ConstraintLayout tipSection;

  /**
   * AppCompat variants of TextView and Button are bound with their exact types, so callers get
   * their methods without casting.
   */
  @NonNull
  public final AppCompatTextView totalVoteNumber;

  @NonNull
  public final TextView tvWeekDisplay;

  /**
   * The two RecyclerViews, weeklyPollAnswers and weeklyPollResponses, are bound without an adapter
   * or layout manager, so neither shows items until one is set.
   */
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

  /**
   * weeklyPregnancyImage and its CardView are separate lookups, each searched from the root; bind
   * does not check that the image sits inside the card.
   */
  @NonNull
  public final ImageView weeklyPregnancyImage;

  @NonNull
  public final CardView weeklyPregnancyImageCard;

  /**
   * bind passes every reference positionally in field order. Swapping two parameters of the same
   * type, such as the many ConstraintLayouts, would silently swap views instead of failing to
   * compile.
   */
  private FragmentHomePregnancyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewAfterPoll, @NonNull AppCompatButton aiahFloatingButton,
      @NonNull ComposeView articleSection, @NonNull ComposeView asymmetricHeader,
      @NonNull TextView babySizeText, @NonNull ImageButton btnPregnancyCaptureBirth,
      @NonNull ImageButton btnPregnancyLearnMore, @NonNull Button btnReadMore,
      @NonNull Button btnSwitchBaby, @NonNull ConstraintLayout headerDataSection,
      @NonNull ConstraintLayout homeFragmentLayout, @NonNull ImageView premiumAdViewAfterPoll,
      @NonNull ProgressBar progressBar, @NonNull ImageView quoteImageView,
      @NonNull ScrollView svHomeFragment, @NonNull TextView textView4, @NonNull TextView textView8,
      @NonNull ComposeView tipScrollSection, @NonNull ConstraintLayout tipSection,
      @NonNull AppCompatTextView totalVoteNumber, @NonNull TextView tvWeekDisplay,
      @NonNull RecyclerView weeklyPollAnswers, @NonNull ConstraintLayout weeklyPollBanner,
      @NonNull MaterialCardView weeklyPollCardView, @NonNull AppCompatTextView weeklyPollHeading,
      @NonNull ImageView weeklyPollImg, @NonNull ConstraintLayout weeklyPollQuestions,
      @NonNull RecyclerView weeklyPollResponses, @NonNull ConstraintLayout weeklyPollStatistics,
      @NonNull AppCompatTextView weeklyPollText, @NonNull ConstraintLayout weeklyPolling,
      @NonNull ImageView weeklyPregnancyImage, @NonNull CardView weeklyPregnancyImageCard) {
    this.rootView = rootView;
    this.adViewAfterPoll = adViewAfterPoll;
    this.aiahFloatingButton = aiahFloatingButton;
    this.articleSection = articleSection;
    this.asymmetricHeader = asymmetricHeader;
    this.babySizeText = babySizeText;
    this.btnPregnancyCaptureBirth = btnPregnancyCaptureBirth;
    this.btnPregnancyLearnMore = btnPregnancyLearnMore;
    this.btnReadMore = btnReadMore;
    this.btnSwitchBaby = btnSwitchBaby;
    this.headerDataSection = headerDataSection;
    this.homeFragmentLayout = homeFragmentLayout;
    this.premiumAdViewAfterPoll = premiumAdViewAfterPoll;
    this.progressBar = progressBar;
    this.quoteImageView = quoteImageView;
    this.svHomeFragment = svHomeFragment;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.tipScrollSection = tipScrollSection;
    this.tipSection = tipSection;
    this.totalVoteNumber = totalVoteNumber;
    this.tvWeekDisplay = tvWeekDisplay;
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
    this.weeklyPregnancyImage = weeklyPregnancyImage;
    this.weeklyPregnancyImageCard = weeklyPregnancyImageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent the root's XML layout params are not applied, so the
    // caller should attach the view through a parent or use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes LayoutInflater return the layout root, not the parent; the parent only
    // supplies layout params. Attaching afterwards with addView keeps that root for bind, and a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_home_pregnancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, for example one inflated elsewhere. That root must be a
   * ConstraintLayout whose descendants carry all thirty-two ids with matching view types.
   */
  @NonNull
  public static FragmentHomePregnancyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Ids are tried in field order, so when several views are missing only the first one,
      // starting from adViewAfterPoll, is reported.
      id = R.id.adViewAfterPoll;
      AdView adViewAfterPoll = ViewBindings.findChildViewById(rootView, id);
      if (adViewAfterPoll == null) {
        break missingId;
      }

      id = R.id.aiahFloatingButton;
      AppCompatButton aiahFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (aiahFloatingButton == null) {
        break missingId;
      }

      id = R.id.articleSection;
      ComposeView articleSection = ViewBindings.findChildViewById(rootView, id);
      if (articleSection == null) {
        break missingId;
      }

      id = R.id.asymmetricHeader;
      ComposeView asymmetricHeader = ViewBindings.findChildViewById(rootView, id);
      if (asymmetricHeader == null) {
        break missingId;
      }

      id = R.id.babySizeText;
      TextView babySizeText = ViewBindings.findChildViewById(rootView, id);
      if (babySizeText == null) {
        break missingId;
      }

      id = R.id.btnPregnancyCaptureBirth;
      ImageButton btnPregnancyCaptureBirth = ViewBindings.findChildViewById(rootView, id);
      if (btnPregnancyCaptureBirth == null) {
        break missingId;
      }

      id = R.id.btnPregnancyLearnMore;
      ImageButton btnPregnancyLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnPregnancyLearnMore == null) {
        break missingId;
      }

      id = R.id.btnReadMore;
      Button btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.btnSwitchBaby;
      Button btnSwitchBaby = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchBaby == null) {
        break missingId;
      }

      id = R.id.headerDataSection;
      ConstraintLayout headerDataSection = ViewBindings.findChildViewById(rootView, id);
      if (headerDataSection == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the root's
      // children. No id is assigned on this step, so a wrong root type fails with
      // ClassCastException instead of through missingId.
      ConstraintLayout homeFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.premiumAdViewAfterPoll;
      ImageView premiumAdViewAfterPoll = ViewBindings.findChildViewById(rootView, id);
      if (premiumAdViewAfterPoll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quoteImageView;
      ImageView quoteImageView = ViewBindings.findChildViewById(rootView, id);
      if (quoteImageView == null) {
        break missingId;
      }

      id = R.id.svHomeFragment;
      ScrollView svHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (svHomeFragment == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tipScrollSection;
      ComposeView tipScrollSection = ViewBindings.findChildViewById(rootView, id);
      if (tipScrollSection == null) {
        break missingId;
      }

      id = R.id.tipSection;
      ConstraintLayout tipSection = ViewBindings.findChildViewById(rootView, id);
      if (tipSection == null) {
        break missingId;
      }

      // Resource ids mix naming styles here. This id and the weekly_poll_* ids use underscores
      // mapped to camel-case fields, while most others match their field names exactly, so search
      // for both spellings when renaming.
      id = R.id.total_vote_number;
      AppCompatTextView totalVoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalVoteNumber == null) {
        break missingId;
      }

      id = R.id.tvWeekDisplay;
      TextView tvWeekDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDisplay == null) {
        break missingId;
      }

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

      // The element with this id must be a MaterialCardView or a subclass; otherwise the
      // assignment throws ClassCastException.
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

      id = R.id.weeklyPregnancyImage;
      ImageView weeklyPregnancyImage = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPregnancyImage == null) {
        break missingId;
      }

      // This is the last lookup; passing this check means all thirty-two lookups succeeded.
      id = R.id.weeklyPregnancyImageCard;
      CardView weeklyPregnancyImageCard = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPregnancyImageCard == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field and passed alongside homeFragmentLayout, so
      // both fields hold the same object.
      return new FragmentHomePregnancyBinding((ConstraintLayout) rootView, adViewAfterPoll,
          aiahFloatingButton, articleSection, asymmetricHeader, babySizeText,
          btnPregnancyCaptureBirth, btnPregnancyLearnMore, btnReadMore, btnSwitchBaby,
          headerDataSection, homeFragmentLayout, premiumAdViewAfterPoll, progressBar, quoteImageView,
          svHomeFragment, textView4, textView8, tipScrollSection, tipSection, totalVoteNumber,
          tvWeekDisplay, weeklyPollAnswers, weeklyPollBanner, weeklyPollCardView, weeklyPollHeading,
          weeklyPollImg, weeklyPollQuestions, weeklyPollResponses, weeklyPollStatistics,
          weeklyPollText, weeklyPolling, weeklyPregnancyImage, weeklyPregnancyImageCard);
    }
    // Example: if every view up to babySizeText is present but btnPregnancyCaptureBirth is not, id
    // holds R.id.btnPregnancyCaptureBirth and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
