/*
 * Gives typed access to every required child of the fragment_responsive_routine_dashboard layout,
 * whose root is a SwipeRefreshLayout. The inflate overloads create the view tree and pass its root
 * to bind. bind looks up each child by id in a fixed order and either builds an instance through
 * the private constructor or throws when a view is absent. An instance therefore exists only when
 * every field holds a non-null view, and each field is set once and never changes. The
 * responsiveRoutineDashboard field is the root itself, so it and getRoot return the same object.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tech.telsalor.telrino.R;

/** A POJO representing a fully bound view hierarchy for the Fragment layout. */
public final class FragmentResponsiveRoutineDashboardBinding implements ViewBinding {
    /**
     * Holds the same object passed to bind, cast to SwipeRefreshLayout, and is kept private so
     * callers reach it through getRoot.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Each public field holds the child that bind found under its matching R.id. None of them can
     * be null on a constructed instance, because bind throws before reaching the constructor if
     * any lookup returns null.
     */
    @NonNull
    public final AppCompatTextView bedTime;
    @NonNull
    public final TextView bedTimeHeader;
    @NonNull
    public final AppCompatTextView bedTimeLabel;
    @NonNull
    public final AppCompatTextView bedTimeSchedule;
    @NonNull
    public final CardView cvFeed;
    @NonNull
    public final CardView cvHealth;
    @NonNull
    public final CardView cvPlay;
    @NonNull
    public final CardView cvSleep;
    @NonNull
    public final AppCompatTextView editBedTimeBtn;
    @NonNull
    public final AppCompatTextView editWakeUpTimeBtn;
    @NonNull
    public final LottieAnimationView feedPulse;
    @NonNull
    public final GridLayout homeFragmentContent;
    @NonNull
    public final ImageView imgFeed;
    @NonNull
    public final ImageView imgHealth;
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final ImageView ivSleep;
    @NonNull
    public final ConstraintLayout mainScrollLayout;
    @NonNull
    public final AppCompatTextView nextFeedSub;
    @NonNull
    public final TextView nextFeedTime;
    @NonNull
    public final AppCompatTextView nextFeedTimeHeader;
    @NonNull
    public final TextView nextFeedTimeLabel;
    @NonNull
    public final TextView nextNapTime;
    @NonNull
    public final TextView nextNapTimeHeader;
    @NonNull
    public final TextView nextNapTimeLabel;
    @NonNull
    public final LottieAnimationView playPulse;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and rootView
     * refer to one object.
     */
    @NonNull
    public final SwipeRefreshLayout responsiveRoutineDashboard;
    @NonNull
    public final CardView routineChangedToastLayout;
    @NonNull
    public final RecyclerView routineRecyclerView;
    @NonNull
    public final AppCompatTextView tvFeedBody;
    @NonNull
    public final TextView tvFeedFirst;
    /**
     * Declared as plain View, so bind accepts a view of any class under this id without a
     * narrowing cast.
     */
    @NonNull
    public final View viewBedTimeTop;
    @NonNull
    public final View viewFeed;
    @NonNull
    public final View viewNextFeedTop;
    @NonNull
    public final View viewNextNapTop;
    @NonNull
    public final View viewWakeUpTop;
    @NonNull
    public final AppCompatTextView wakeUpTime;
    @NonNull
    public final TextView wakeUpTimeHeader;
    @NonNull
    public final AppCompatTextView wakeUpTimeLabel;
    @NonNull
    public final AppCompatTextView wakeUpTimeSchedule;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded. It stores the
     * references without checking them, so the argument order must match the order in the call at
     * the end of bind exactly.
     */
    private FragmentResponsiveRoutineDashboardBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull AppCompatTextView bedTime, @NonNull TextView bedTimeHeader,
            @NonNull AppCompatTextView bedTimeLabel, @NonNull AppCompatTextView bedTimeSchedule,
            @NonNull CardView cvFeed, @NonNull CardView cvHealth, @NonNull CardView cvPlay,
            @NonNull CardView cvSleep, @NonNull AppCompatTextView editBedTimeBtn,
            @NonNull AppCompatTextView editWakeUpTimeBtn, @NonNull LottieAnimationView feedPulse,
            @NonNull GridLayout homeFragmentContent, @NonNull ImageView imgFeed,
            @NonNull ImageView imgHealth, @NonNull ImageView imgPlay, @NonNull ImageView ivSleep,
            @NonNull ConstraintLayout mainScrollLayout, @NonNull AppCompatTextView nextFeedSub,
            @NonNull TextView nextFeedTime, @NonNull AppCompatTextView nextFeedTimeHeader,
            @NonNull TextView nextFeedTimeLabel, @NonNull TextView nextNapTime,
            @NonNull TextView nextNapTimeHeader, @NonNull TextView nextNapTimeLabel,
            @NonNull LottieAnimationView playPulse, @NonNull ProgressBar progressBar,
            @NonNull SwipeRefreshLayout responsiveRoutineDashboard,
            @NonNull CardView routineChangedToastLayout,
            @NonNull RecyclerView routineRecyclerView, @NonNull AppCompatTextView tvFeedBody,
            @NonNull TextView tvFeedFirst, @NonNull View viewBedTimeTop, @NonNull View viewFeed,
            @NonNull View viewNextFeedTop, @NonNull View viewNextNapTop,
            @NonNull View viewWakeUpTop, @NonNull AppCompatTextView wakeUpTime,
            @NonNull TextView wakeUpTimeHeader, @NonNull AppCompatTextView wakeUpTimeLabel,
            @NonNull AppCompatTextView wakeUpTimeSchedule) {
        this.rootView = rootView;
        this.bedTime = bedTime;
        this.bedTimeHeader = bedTimeHeader;
        this.bedTimeLabel = bedTimeLabel;
        this.bedTimeSchedule = bedTimeSchedule;
        this.cvFeed = cvFeed;
        this.cvHealth = cvHealth;
        this.cvPlay = cvPlay;
        this.cvSleep = cvSleep;
        this.editBedTimeBtn = editBedTimeBtn;
        this.editWakeUpTimeBtn = editWakeUpTimeBtn;
        this.feedPulse = feedPulse;
        this.homeFragmentContent = homeFragmentContent;
        this.imgFeed = imgFeed;
        this.imgHealth = imgHealth;
        this.imgPlay = imgPlay;
        this.ivSleep = ivSleep;
        this.mainScrollLayout = mainScrollLayout;
        this.nextFeedSub = nextFeedSub;
        this.nextFeedTime = nextFeedTime;
        this.nextFeedTimeHeader = nextFeedTimeHeader;
        this.nextFeedTimeLabel = nextFeedTimeLabel;
        this.nextNapTime = nextNapTime;
        this.nextNapTimeHeader = nextNapTimeHeader;
        this.nextNapTimeLabel = nextNapTimeLabel;
        this.playPulse = playPulse;
        this.progressBar = progressBar;
        this.responsiveRoutineDashboard = responsiveRoutineDashboard;
        this.routineChangedToastLayout = routineChangedToastLayout;
        this.routineRecyclerView = routineRecyclerView;
        this.tvFeedBody = tvFeedBody;
        this.tvFeedFirst = tvFeedFirst;
        this.viewBedTimeTop = viewBedTimeTop;
        this.viewFeed = viewFeed;
        this.viewNextFeedTop = viewNextFeedTop;
        this.viewNextNapTop = viewNextNapTop;
        this.viewWakeUpTop = viewWakeUpTop;
        this.wakeUpTime = wakeUpTime;
        this.wakeUpTimeHeader = wakeUpTimeHeader;
        this.wakeUpTimeLabel = wakeUpTimeLabel;
        this.wakeUpTimeSchedule = wakeUpTimeSchedule;
    }

    /**
     * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers can use refresh
     * methods without casting.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Because no parent is given, the inflater has no
     * parent layout to generate the root's layout params from.
     */
    @NonNull
    public static FragmentResponsiveRoutineDashboardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater, so the returned root is the layout's own top view,
     * which bind needs, rather than the parent. When attachToParent is true, the root is added to
     * parent by hand afterwards. In that case parent must be non-null, since addView is called on
     * it directly.
     */
    @NonNull
    public static FragmentResponsiveRoutineDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent still lets the inflater build layout params for the root from that
        // parent, even though it does not attach the root.
        View root = inflater.inflate(R.layout.fragment_responsive_routine_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is fully inflated at this point, so any child missing from the layout makes
        // bind throw here, before the caller receives a binding.
        return bind(root);
    }

    /**
     * Accepts a root already inflated from this layout and requires that root to be a
     * SwipeRefreshLayout. Lookups run in a fixed order and stop at the first missing view.
     */
    @NonNull
    public static FragmentResponsiveRoutineDashboardBinding bind(@NonNull View rootView) {
        // After each assignment, id always names the view being looked up, so once the block is
        // left early it identifies the first view that was not found.
        int id;
        // Every break out of this labeled block skips the return statement and falls through to
        // the exception after it. The block is left normally only through that return.
        missingId: {
            // findChildViewById searches the view tree under rootView and yields null when no view
            // has this id. Assigning its generic result to the declared type inserts a cast, so a
            // view of another class under this id fails with ClassCastException rather than null.
            id = R.id.bed_time;
            AppCompatTextView bedTime = ViewBindings.findChildViewById(rootView, id);
            // Breaking here skips every later lookup. For example, if bed_time is absent, none of
            // the other views are checked, and the exception names bed_time.
            if (bedTime == null) {
                break missingId;
            }

            id = R.id.bed_time_header;
            TextView bedTimeHeader = ViewBindings.findChildViewById(rootView, id);
            if (bedTimeHeader == null) {
                break missingId;
            }

            id = R.id.bed_time_label;
            AppCompatTextView bedTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (bedTimeLabel == null) {
                break missingId;
            }

            id = R.id.bed_time_schedule;
            AppCompatTextView bedTimeSchedule = ViewBindings.findChildViewById(rootView, id);
            if (bedTimeSchedule == null) {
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

            id = R.id.cvSleep;
            CardView cvSleep = ViewBindings.findChildViewById(rootView, id);
            if (cvSleep == null) {
                break missingId;
            }

            id = R.id.edit_bed_time_btn;
            AppCompatTextView editBedTimeBtn = ViewBindings.findChildViewById(rootView, id);
            if (editBedTimeBtn == null) {
                break missingId;
            }

            id = R.id.edit_wake_up_time_btn;
            AppCompatTextView editWakeUpTimeBtn = ViewBindings.findChildViewById(rootView, id);
            if (editWakeUpTimeBtn == null) {
                break missingId;
            }

            id = R.id.feedPulse;
            LottieAnimationView feedPulse = ViewBindings.findChildViewById(rootView, id);
            if (feedPulse == null) {
                break missingId;
            }

            // homeFragmentContent is typed as GridLayout, so the view with this id in the layout
            // must be a GridLayout or a subclass of it.
            id = R.id.homeFragmentContent;
            GridLayout homeFragmentContent = ViewBindings.findChildViewById(rootView, id);
            if (homeFragmentContent == null) {
                break missingId;
            }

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

            id = R.id.main_scroll_layout;
            ConstraintLayout mainScrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollLayout == null) {
                break missingId;
            }

            id = R.id.next_feed_sub;
            AppCompatTextView nextFeedSub = ViewBindings.findChildViewById(rootView, id);
            if (nextFeedSub == null) {
                break missingId;
            }

            id = R.id.next_feed_time;
            TextView nextFeedTime = ViewBindings.findChildViewById(rootView, id);
            if (nextFeedTime == null) {
                break missingId;
            }

            id = R.id.next_feed_time_header;
            AppCompatTextView nextFeedTimeHeader = ViewBindings.findChildViewById(rootView, id);
            if (nextFeedTimeHeader == null) {
                break missingId;
            }

            id = R.id.next_feed_time_label;
            TextView nextFeedTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (nextFeedTimeLabel == null) {
                break missingId;
            }

            id = R.id.next_nap_time;
            TextView nextNapTime = ViewBindings.findChildViewById(rootView, id);
            if (nextNapTime == null) {
                break missingId;
            }

            id = R.id.next_nap_time_header;
            TextView nextNapTimeHeader = ViewBindings.findChildViewById(rootView, id);
            if (nextNapTimeHeader == null) {
                break missingId;
            }

            id = R.id.next_nap_time_label;
            TextView nextNapTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (nextNapTimeLabel == null) {
                break missingId;
            }

            id = R.id.playPulse;
            LottieAnimationView playPulse = ViewBindings.findChildViewById(rootView, id);
            if (playPulse == null) {
                break missingId;
            }

            // The ProgressBar is looked up by id like the other views, while the root is handled
            // separately in the next step.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast directly here and no id is assigned. If the root is not a
            // SwipeRefreshLayout, a ClassCastException is thrown at this point, in the middle of
            // the lookups.
            SwipeRefreshLayout responsiveRoutineDashboard = (SwipeRefreshLayout) rootView;

            id = R.id.routine_changed_toast_layout;
            CardView routineChangedToastLayout = ViewBindings.findChildViewById(rootView, id);
            if (routineChangedToastLayout == null) {
                break missingId;
            }

            id = R.id.routine_recycler_view;
            RecyclerView routineRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (routineRecyclerView == null) {
                break missingId;
            }

            id = R.id.tvFeedBody;
            AppCompatTextView tvFeedBody = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedBody == null) {
                break missingId;
            }

            id = R.id.tvFeedFirst;
            TextView tvFeedFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedFirst == null) {
                break missingId;
            }

            id = R.id.view_bed_time_top;
            View viewBedTimeTop = ViewBindings.findChildViewById(rootView, id);
            if (viewBedTimeTop == null) {
                break missingId;
            }

            id = R.id.viewFeed;
            View viewFeed = ViewBindings.findChildViewById(rootView, id);
            if (viewFeed == null) {
                break missingId;
            }

            id = R.id.view_next_feed_top;
            View viewNextFeedTop = ViewBindings.findChildViewById(rootView, id);
            if (viewNextFeedTop == null) {
                break missingId;
            }

            id = R.id.view_next_nap_top;
            View viewNextNapTop = ViewBindings.findChildViewById(rootView, id);
            if (viewNextNapTop == null) {
                break missingId;
            }

            id = R.id.view_wake_up_top;
            View viewWakeUpTop = ViewBindings.findChildViewById(rootView, id);
            if (viewWakeUpTop == null) {
                break missingId;
            }

            id = R.id.wake_up_time;
            AppCompatTextView wakeUpTime = ViewBindings.findChildViewById(rootView, id);
            if (wakeUpTime == null) {
                break missingId;
            }

            id = R.id.wake_up_time_header;
            TextView wakeUpTimeHeader = ViewBindings.findChildViewById(rootView, id);
            if (wakeUpTimeHeader == null) {
                break missingId;
            }

            id = R.id.wake_up_time_label;
            AppCompatTextView wakeUpTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (wakeUpTimeLabel == null) {
                break missingId;
            }

            id = R.id.wake_up_time_schedule;
            AppCompatTextView wakeUpTimeSchedule = ViewBindings.findChildViewById(rootView, id);
            if (wakeUpTimeSchedule == null) {
                break missingId;
            }

            // Reached only when all 39 id lookups have found a view. The root is cast a second
            // time for the private rootView field, so the same object fills both rootView and
            // responsiveRoutineDashboard.
            return new FragmentResponsiveRoutineDashboardBinding((SwipeRefreshLayout) rootView, bedTime,
                    bedTimeHeader, bedTimeLabel, bedTimeSchedule, cvFeed, cvHealth, cvPlay, cvSleep,
                    editBedTimeBtn, editWakeUpTimeBtn, feedPulse, homeFragmentContent, imgFeed,
                    imgHealth, imgPlay, ivSleep, mainScrollLayout, nextFeedSub, nextFeedTime,
                    nextFeedTimeHeader, nextFeedTimeLabel, nextNapTime, nextNapTimeHeader,
                    nextNapTimeLabel, playPulse, progressBar, responsiveRoutineDashboard, routineChangedToastLayout,
                    routineRecyclerView, tvFeedBody, tvFeedFirst, viewBedTimeTop, viewFeed,
                    viewNextFeedTop, viewNextNapTop, viewWakeUpTop, wakeUpTime, wakeUpTimeHeader,
                    wakeUpTimeLabel, wakeUpTimeSchedule);
        }
        // Converts the failing id into its full resource name. For example, a missing cvPlay
        // yields a name ending in "id/cvPlay", which is joined to the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException at bind time rather than as a null
        // field discovered later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
