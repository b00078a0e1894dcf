/*
 * Holds typed references to the views of the fragment_feeding_sense layout, so calling code can
 * reach them as fields instead of looking each one up by id. Control enters through one of the
 * inflate methods, which inflate the layout resource and pass its root to bind, or through bind
 * directly with a root that was inflated elsewhere. bind looks up every required id below that
 * root and turns four of the found views into nested binding objects. Only when every view is
 * present does it call the private constructor, which stores each reference in a final field. A
 * missing id ends with an exception instead of a partly filled object, so every field of a
 * returned instance is non-null and fixed for its lifetime.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Meets the ViewBinding contract by returning the stored root from getRoot. Instances come only
 * from the static inflate and bind methods, because the constructor is private.
 */
public final class FragmentFeedingSenseBinding implements ViewBinding {
    /**
     * Root of the bound layout, kept private and exposed through getRoot. Its type is FrameLayout
     * because bind casts the supplied root to that class before construction, so a root of any
     * other class fails there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only field typed as AdView. bind requires it like every other view, so a layout without
     * this id fails binding instead of leaving the field null.
     */
    @NonNull
    public final AdView adViewBeforeSubscribedContent;

    @NonNull
    public final Button btnBottleSegment;

    @NonNull
    public final Button btnBreastSegment;

    @NonNull
    public final LinearLayout btnRecipes;

    @NonNull
    public final LinearLayout btnShoppingList;

    @NonNull
    public final CardView cfFeedDayFeeds;

    @NonNull
    public final CardView cfFeedQuantity;

    @NonNull
    public final CardView cfFeedTiming;

    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout cvDayFeeds;

    @NonNull
    public final CardView cvFeedNightFeed;

    @NonNull
    public final ConstraintLayout cvNightFeeds;

    @NonNull
    public final ConstraintLayout cvQuantity;

    @NonNull
    public final ConstraintLayout cvTiming;

    @NonNull
    public final ScrollView feedSenseScrollView;

    /**
     * Holds the binding object that FeedingSenseFeedingTableBinding.bind built from the view found
     * under id feedingSenseFeedingTable. This class keeps only that binding object, not the found
     * view itself.
     */
    @NonNull
    public final FeedingSenseFeedingTableBinding feedingSenseFeedingTable;

    /**
     * Built in the same way as the table binding above: the view found under this id is handed to
     * its own binding class, and only the result is stored.
     */
    @NonNull
    public final FeedingSenseFeedingTipsBinding feedingSenseFeedingTips;

    @NonNull
    public final ImageButton ibBackFeedingSense;

    @NonNull
    public final ImageView icChevron;

    @NonNull
    public final ImageView icLock;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imgDayFeed;

    @NonNull
    public final ImageView imgFeed;

    @NonNull
    public final ImageView imgFeedTiming;

    @NonNull
    public final ImageView imgQuantity;

    /**
     * A nested binding again. Whatever checks LayoutFeaturedRecipeBinding.bind makes on the
     * children of this view happen inside the lookup sequence of bind, before the later ids in
     * this class are looked up.
     */
    @NonNull
    public final LayoutFeaturedRecipeBinding layoutFeaturedRecipe;

    @NonNull
    public final ProgressBar pbFeaturedRecipe;

    @NonNull
    public final ProgressBar pbFeedSenseWidgets;

    /**
     * Typed ImageView even though its name resembles adViewBeforeSubscribedContent. The two are
     * separate ids with separate lookups, and only the other one is an AdView.
     */
    @NonNull
    public final ImageView premiumAdViewBeforeSubscribedContent;

    @NonNull
    public final LinearLayout segmentFeedingSenseSecondary;

    @NonNull
    public final ConstraintLayout sgFeedingSense;

    @NonNull
    public final ConstraintLayout subscribedLayout;

    @NonNull
    public final TextView textView40;

    @NonNull
    public final TextView textView71;

    /**
     * The field name follows the id timerBarConstraintLayout, but it holds a TimerBarBinding, not
     * a ConstraintLayout. Code that expects a layout object must go through that binding.
     */
    @NonNull
    public final TimerBarBinding timerBarConstraintLayout;

    @NonNull
    public final TextView tvDayBody;

    @NonNull
    public final TextView tvDayFeedsHeader;

    @NonNull
    public final TextView tvDayHeader;

    @NonNull
    public final TextView tvFeedMain;

    @NonNull
    public final TextView tvNightBody;

    @NonNull
    public final TextView tvNightHeader;

    @NonNull
    public final TextView tvQuantityBody;

    @NonNull
    public final TextView tvQuantityHeader;

    @NonNull
    public final TextView tvQuantityMain;

    @NonNull
    public final TextView tvTimingBody;

    @NonNull
    public final TextView tvTimingHeader;

    @NonNull
    public final TextView tvTimingMain;

    /**
     * Fields typed as plain View, such as this one and view15 through viewQuantity, are looked up
     * without a narrower class. Any view class carrying the id satisfies bind, and callers get
     * only the View API from them.
     */
    @NonNull
    public final View view14;

    @NonNull
    public final View view15;

    @NonNull
    public final View viewDayFeed;

    @NonNull
    public final View viewFeed;

    @NonNull
    public final View viewFeedTiming;

    @NonNull
    public final View viewQuantity;

    private FragmentFeedingSenseBinding(@NonNull FrameLayout rootView,
                                        @NonNull AdView adViewBeforeSubscribedContent, @NonNull Button btnBottleSegment,
                                        @NonNull Button btnBreastSegment, @NonNull LinearLayout btnRecipes,
                                        @NonNull LinearLayout btnShoppingList, @NonNull CardView cfFeedDayFeeds,
                                        @NonNull CardView cfFeedQuantity, @NonNull CardView cfFeedTiming,
                                        @NonNull ConstraintLayout constraintLayout1,
                                        @NonNull ConstraintLayout constraintLayout5,
                                        @NonNull ConstraintLayout cvDayFeeds, @NonNull CardView cvFeedNightFeed,
                                        @NonNull ConstraintLayout cvNightFeeds, @NonNull ConstraintLayout cvQuantity,
                                        @NonNull ConstraintLayout cvTiming, @NonNull ScrollView feedSenseScrollView,
                                        @NonNull FeedingSenseFeedingTableBinding feedingSenseFeedingTable,
                                        @NonNull FeedingSenseFeedingTipsBinding feedingSenseFeedingTips,
                                        @NonNull ImageButton ibBackFeedingSense, @NonNull ImageView icChevron,
                                        @NonNull ImageView icLock, @NonNull ImageView imageView10,
                                        @NonNull ImageView imageView11, @NonNull ImageView imgDayFeed,
                                        @NonNull ImageView imgFeed, @NonNull ImageView imgFeedTiming,
                                        @NonNull ImageView imgQuantity,
                                        @NonNull LayoutFeaturedRecipeBinding layoutFeaturedRecipe,
                                        @NonNull ProgressBar pbFeaturedRecipe,
                                        @NonNull ProgressBar pbFeedSenseWidgets,
                                        @NonNull ImageView premiumAdViewBeforeSubscribedContent,
                                        @NonNull LinearLayout segmentFeedingSenseSecondary,
                                        @NonNull ConstraintLayout sgFeedingSense,
                                        @NonNull ConstraintLayout subscribedLayout, @NonNull TextView textView40,
                                        @NonNull TextView textView71,
                                        @NonNull TimerBarBinding timerBarConstraintLayout,
                                        @NonNull TextView tvDayBody, @NonNull TextView tvDayFeedsHeader,
                                        @NonNull TextView tvDayHeader, @NonNull TextView tvFeedMain,
                                        @NonNull TextView tvNightBody, @NonNull TextView tvNightHeader,
                                        @NonNull TextView tvQuantityBody, @NonNull TextView tvQuantityHeader,
                                        @NonNull TextView tvQuantityMain, @NonNull TextView tvTimingBody,
                                        @NonNull TextView tvTimingHeader, @NonNull TextView tvTimingMain,
                                        @NonNull View view14, @NonNull View view15, @NonNull View viewDayFeed,
                                        @NonNull View viewFeed, @NonNull View viewFeedTiming,
                                        @NonNull View viewQuantity) {
        // Each assignment stores the reference it was given. The fields are final, so a binding
        // always points at the same view objects and cannot be re-targeted to a new layout.
        this.rootView = rootView;
        this.adViewBeforeSubscribedContent = adViewBeforeSubscribedContent;
        this.btnBottleSegment = btnBottleSegment;
        this.btnBreastSegment = btnBreastSegment;
        this.btnRecipes = btnRecipes;
        this.btnShoppingList = btnShoppingList;
        this.cfFeedDayFeeds = cfFeedDayFeeds;
        this.cfFeedQuantity = cfFeedQuantity;
        this.cfFeedTiming = cfFeedTiming;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout5 = constraintLayout5;
        this.cvDayFeeds = cvDayFeeds;
        this.cvFeedNightFeed = cvFeedNightFeed;
        this.cvNightFeeds = cvNightFeeds;
        this.cvQuantity = cvQuantity;
        this.cvTiming = cvTiming;
        this.feedSenseScrollView = feedSenseScrollView;
        this.feedingSenseFeedingTable = feedingSenseFeedingTable;
        this.feedingSenseFeedingTips = feedingSenseFeedingTips;
        this.ibBackFeedingSense = ibBackFeedingSense;
        this.icChevron = icChevron;
        this.icLock = icLock;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imgDayFeed = imgDayFeed;
        this.imgFeed = imgFeed;
        this.imgFeedTiming = imgFeedTiming;
        this.imgQuantity = imgQuantity;
        this.layoutFeaturedRecipe = layoutFeaturedRecipe;
        this.pbFeaturedRecipe = pbFeaturedRecipe;
        this.pbFeedSenseWidgets = pbFeedSenseWidgets;
        this.premiumAdViewBeforeSubscribedContent = premiumAdViewBeforeSubscribedContent;
        this.segmentFeedingSenseSecondary = segmentFeedingSenseSecondary;
        this.sgFeedingSense = sgFeedingSense;
        this.subscribedLayout = subscribedLayout;
        this.textView40 = textView40;
        this.textView71 = textView71;
        this.timerBarConstraintLayout = timerBarConstraintLayout;
        this.tvDayBody = tvDayBody;
        this.tvDayFeedsHeader = tvDayFeedsHeader;
        this.tvDayHeader = tvDayHeader;
        this.tvFeedMain = tvFeedMain;
        this.tvNightBody = tvNightBody;
        this.tvNightHeader = tvNightHeader;
        this.tvQuantityBody = tvQuantityBody;
        this.tvQuantityHeader = tvQuantityHeader;
        this.tvQuantityMain = tvQuantityMain;
        this.tvTimingBody = tvTimingBody;
        this.tvTimingHeader = tvTimingHeader;
        this.tvTimingMain = tvTimingMain;
        this.view14 = view14;
        this.view15 = view15;
        this.viewDayFeed = viewDayFeed;
        this.viewFeed = viewFeed;
        this.viewFeedTiming = viewFeedTiming;
        this.viewQuantity = viewQuantity;
    }

    /**
     * Returns the same object that bind received as rootView, already cast to FrameLayout. For a
     * binding made through inflate, this is the root produced from fragment_feeding_sense, not the
     * parent passed in.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent. The result is not attached to anything, and the
     * caller must add getRoot to a view hierarchy itself.
     */
    @NonNull
    public static FragmentFeedingSenseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build layout parameters from. The
        // layout_ attributes on the root element are therefore not applied until the caller
        // attaches the root somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_feeding_sense and binds it. The parent supplies layout parameters and is
     * the target when attachToParent is true.
     */
    @NonNull
    public static FragmentFeedingSenseBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here, even when attaching, makes inflate return the new layout root rather
        // than the parent. bind then receives the FrameLayout it expects, and the parent is still
        // used to generate layout parameters.
        View root = inflater.inflate(R.layout.fragment_feeding_sense, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly. When it is false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment has already happened at this point, so a binding failure in bind leaves the
        // inflated root added to the parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains all the required ids. It does not inflate anything,
     * so it can rebind a root that was inflated earlier. The call either returns a complete
     * binding or throws.
     */
    @NonNull
    public static FragmentFeedingSenseBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its resource name.
        int id;
        // The labelled block gives one exit for every failed lookup. Each break skips the
        // constructor call at the end of the block and falls through to the code that builds the
        // error message.
        missingId: {
            // id is set before each lookup so that, at the moment a break happens, it still holds
            // the id that failed. The message after the block depends on this order.
            id = R.id.adViewBeforeSubscribedContent;
            // findChildViewById returns a generic type, so the assignment to AdView inserts a
            // cast. A view that has this id but is of another class causes a ClassCastException
            // here rather than a null.
            AdView adViewBeforeSubscribedContent = ViewBindings.findChildViewById(rootView, id);
            if (adViewBeforeSubscribedContent == null) {
                break missingId;
            }

            id = R.id.btnBottleSegment;
            Button btnBottleSegment = ViewBindings.findChildViewById(rootView, id);
            if (btnBottleSegment == null) {
                break missingId;
            }

            id = R.id.btnBreastSegment;
            Button btnBreastSegment = ViewBindings.findChildViewById(rootView, id);
            if (btnBreastSegment == null) {
                break missingId;
            }

            id = R.id.btnRecipes;
            LinearLayout btnRecipes = ViewBindings.findChildViewById(rootView, id);
            if (btnRecipes == null) {
                break missingId;
            }

            id = R.id.btnShoppingList;
            LinearLayout btnShoppingList = ViewBindings.findChildViewById(rootView, id);
            if (btnShoppingList == null) {
                break missingId;
            }

            id = R.id.cfFeedDayFeeds;
            CardView cfFeedDayFeeds = ViewBindings.findChildViewById(rootView, id);
            if (cfFeedDayFeeds == null) {
                break missingId;
            }

            id = R.id.cfFeedQuantity;
            CardView cfFeedQuantity = ViewBindings.findChildViewById(rootView, id);
            if (cfFeedQuantity == null) {
                break missingId;
            }

            id = R.id.cfFeedTiming;
            CardView cfFeedTiming = ViewBindings.findChildViewById(rootView, id);
            if (cfFeedTiming == null) {
                break missingId;
            }

            id = R.id.constraintLayout1;
            ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout1 == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.cvDayFeeds;
            ConstraintLayout cvDayFeeds = ViewBindings.findChildViewById(rootView, id);
            if (cvDayFeeds == null) {
                break missingId;
            }

            id = R.id.cvFeedNightFeed;
            CardView cvFeedNightFeed = ViewBindings.findChildViewById(rootView, id);
            if (cvFeedNightFeed == null) {
                break missingId;
            }

            id = R.id.cvNightFeeds;
            ConstraintLayout cvNightFeeds = ViewBindings.findChildViewById(rootView, id);
            if (cvNightFeeds == null) {
                break missingId;
            }

            id = R.id.cvQuantity;
            ConstraintLayout cvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (cvQuantity == null) {
                break missingId;
            }

            id = R.id.cvTiming;
            ConstraintLayout cvTiming = ViewBindings.findChildViewById(rootView, id);
            if (cvTiming == null) {
                break missingId;
            }

            id = R.id.feedSenseScrollView;
            ScrollView feedSenseScrollView = ViewBindings.findChildViewById(rootView, id);
            if (feedSenseScrollView == null) {
                break missingId;
            }

            // The lookup is made as a plain View because the found view is not stored directly. It
            // is handed to the nested binding class on the next step once it is known to be
            // present.
            id = R.id.feedingSenseFeedingTable;
            View feedingSenseFeedingTable = ViewBindings.findChildViewById(rootView, id);
            if (feedingSenseFeedingTable == null) {
                break missingId;
            }
            // Runs only after the null check passes, so FeedingSenseFeedingTableBinding.bind never
            // receives null from this method.
            FeedingSenseFeedingTableBinding binding_feedingSenseFeedingTable = FeedingSenseFeedingTableBinding.bind(feedingSenseFeedingTable);

            id = R.id.feedingSenseFeedingTips;
            View feedingSenseFeedingTips = ViewBindings.findChildViewById(rootView, id);
            if (feedingSenseFeedingTips == null) {
                break missingId;
            }
            FeedingSenseFeedingTipsBinding binding_feedingSenseFeedingTips = FeedingSenseFeedingTipsBinding.bind(feedingSenseFeedingTips);

            id = R.id.ibBackFeedingSense;
            ImageButton ibBackFeedingSense = ViewBindings.findChildViewById(rootView, id);
            if (ibBackFeedingSense == null) {
                break missingId;
            }

            id = R.id.icChevron;
            ImageView icChevron = ViewBindings.findChildViewById(rootView, id);
            if (icChevron == null) {
                break missingId;
            }

            id = R.id.icLock;
            ImageView icLock = ViewBindings.findChildViewById(rootView, id);
            if (icLock == null) {
                break missingId;
            }

            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.imgDayFeed;
            ImageView imgDayFeed = ViewBindings.findChildViewById(rootView, id);
            if (imgDayFeed == null) {
                break missingId;
            }

            id = R.id.imgFeed;
            ImageView imgFeed = ViewBindings.findChildViewById(rootView, id);
            if (imgFeed == null) {
                break missingId;
            }

            id = R.id.imgFeedTiming;
            ImageView imgFeedTiming = ViewBindings.findChildViewById(rootView, id);
            if (imgFeedTiming == null) {
                break missingId;
            }

            id = R.id.imgQuantity;
            ImageView imgQuantity = ViewBindings.findChildViewById(rootView, id);
            if (imgQuantity == null) {
                break missingId;
            }

            // Same two-step pattern as the table and tips: find the view, check it for null, then
            // wrap it in its own binding class before moving on to the next id.
            id = R.id.layoutFeaturedRecipe;
            View layoutFeaturedRecipe = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeaturedRecipe == null) {
                break missingId;
            }
            LayoutFeaturedRecipeBinding binding_layoutFeaturedRecipe = LayoutFeaturedRecipeBinding.bind(layoutFeaturedRecipe);

            id = R.id.pbFeaturedRecipe;
            ProgressBar pbFeaturedRecipe = ViewBindings.findChildViewById(rootView, id);
            if (pbFeaturedRecipe == null) {
                break missingId;
            }

            id = R.id.pbFeedSenseWidgets;
            ProgressBar pbFeedSenseWidgets = ViewBindings.findChildViewById(rootView, id);
            if (pbFeedSenseWidgets == null) {
                break missingId;
            }

            id = R.id.premiumAdViewBeforeSubscribedContent;
            ImageView premiumAdViewBeforeSubscribedContent = ViewBindings.findChildViewById(rootView, id);
            if (premiumAdViewBeforeSubscribedContent == null) {
                break missingId;
            }

            id = R.id.segmentFeedingSenseSecondary;
            LinearLayout segmentFeedingSenseSecondary = ViewBindings.findChildViewById(rootView, id);
            if (segmentFeedingSenseSecondary == null) {
                break missingId;
            }

            id = R.id.sgFeedingSense;
            ConstraintLayout sgFeedingSense = ViewBindings.findChildViewById(rootView, id);
            if (sgFeedingSense == null) {
                break missingId;
            }

            id = R.id.subscribedLayout;
            ConstraintLayout subscribedLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscribedLayout == null) {
                break missingId;
            }

            id = R.id.textView40;
            TextView textView40 = ViewBindings.findChildViewById(rootView, id);
            if (textView40 == null) {
                break missingId;
            }

            id = R.id.textView71;
            TextView textView71 = ViewBindings.findChildViewById(rootView, id);
            if (textView71 == null) {
                break missingId;
            }

            // The last nested binding in the sequence. Its root is found as a plain View here and
            // wrapped by TimerBarBinding.bind only after the null check.
            id = R.id.timerBarConstraintLayout;
            View timerBarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (timerBarConstraintLayout == null) {
                break missingId;
            }
            TimerBarBinding binding_timerBarConstraintLayout = TimerBarBinding.bind(timerBarConstraintLayout);

            id = R.id.tvDayBody;
            TextView tvDayBody = ViewBindings.findChildViewById(rootView, id);
            if (tvDayBody == null) {
                break missingId;
            }

            id = R.id.tvDayFeedsHeader;
            TextView tvDayFeedsHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvDayFeedsHeader == null) {
                break missingId;
            }

            id = R.id.tvDayHeader;
            TextView tvDayHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvDayHeader == null) {
                break missingId;
            }

            id = R.id.tvFeedMain;
            TextView tvFeedMain = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedMain == null) {
                break missingId;
            }

            id = R.id.tvNightBody;
            TextView tvNightBody = ViewBindings.findChildViewById(rootView, id);
            if (tvNightBody == null) {
                break missingId;
            }

            id = R.id.tvNightHeader;
            TextView tvNightHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvNightHeader == null) {
                break missingId;
            }

            id = R.id.tvQuantityBody;
            TextView tvQuantityBody = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantityBody == null) {
                break missingId;
            }

            id = R.id.tvQuantityHeader;
            TextView tvQuantityHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantityHeader == null) {
                break missingId;
            }

            id = R.id.tvQuantityMain;
            TextView tvQuantityMain = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantityMain == null) {
                break missingId;
            }

            id = R.id.tvTimingBody;
            TextView tvTimingBody = ViewBindings.findChildViewById(rootView, id);
            if (tvTimingBody == null) {
                break missingId;
            }

            id = R.id.tvTimingHeader;
            TextView tvTimingHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvTimingHeader == null) {
                break missingId;
            }

            id = R.id.tvTimingMain;
            TextView tvTimingMain = ViewBindings.findChildViewById(rootView, id);
            if (tvTimingMain == null) {
                break missingId;
            }

            id = R.id.view14;
            View view14 = ViewBindings.findChildViewById(rootView, id);
            if (view14 == null) {
                break missingId;
            }

            id = R.id.view15;
            View view15 = ViewBindings.findChildViewById(rootView, id);
            if (view15 == null) {
                break missingId;
            }

            id = R.id.viewDayFeed;
            View viewDayFeed = ViewBindings.findChildViewById(rootView, id);
            if (viewDayFeed == null) {
                break missingId;
            }

            id = R.id.viewFeed;
            View viewFeed = ViewBindings.findChildViewById(rootView, id);
            if (viewFeed == null) {
                break missingId;
            }

            id = R.id.viewFeedTiming;
            View viewFeedTiming = ViewBindings.findChildViewById(rootView, id);
            if (viewFeedTiming == null) {
                break missingId;
            }

            // Final check in the sequence. Getting past it means every local variable above is
            // non-null, which is what the constructor annotations require.
            id = R.id.viewQuantity;
            View viewQuantity = ViewBindings.findChildViewById(rootView, id);
            if (viewQuantity == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only here, after all lookups succeed. A root of
            // another class therefore fails with ClassCastException only when every id was found.
            // The four binding_ locals are passed in the slots of the nested binding fields.
            return new FragmentFeedingSenseBinding((FrameLayout) rootView, adViewBeforeSubscribedContent,
                    btnBottleSegment, btnBreastSegment, btnRecipes, btnShoppingList, cfFeedDayFeeds,
                    cfFeedQuantity, cfFeedTiming, constraintLayout1, constraintLayout5, cvDayFeeds,
                    cvFeedNightFeed, cvNightFeeds, cvQuantity, cvTiming, feedSenseScrollView,
                    binding_feedingSenseFeedingTable, binding_feedingSenseFeedingTips, ibBackFeedingSense,
                    icChevron, icLock, imageView10, imageView11, imgDayFeed, imgFeed, imgFeedTiming,
                    imgQuantity, binding_layoutFeaturedRecipe, pbFeaturedRecipe, pbFeedSenseWidgets,
                    premiumAdViewBeforeSubscribedContent, segmentFeedingSenseSecondary, sgFeedingSense,
                    subscribedLayout, textView40, textView71, binding_timerBarConstraintLayout, tvDayBody,
                    tvDayFeedsHeader, tvDayHeader, tvFeedMain, tvNightBody, tvNightHeader, tvQuantityBody,
                    tvQuantityHeader, tvQuantityMain, tvTimingBody, tvTimingHeader, tvTimingMain, view14,
                    view15, viewDayFeed, viewFeed, viewFeedTiming, viewQuantity);
        }
        // Reached only through a break, with id still holding the lookup that returned null. For
        // example, if btnBreastSegment is absent, the two lookups before it succeed, id equals
        // R.id.btnBreastSegment when the block is left, and getResourceName yields a name of the
        // form package:id/btnBreastSegment.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing means a caller never receives a binding with null fields. When several ids are
        // missing, only the first one in the lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
