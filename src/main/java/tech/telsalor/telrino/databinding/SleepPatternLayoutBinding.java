/*
 * Holds direct references to every view of the sleep pattern layout, so callers can reach them
 * without searching the tree again. There are two ways to get an instance. inflate builds the
 * layout from R.layout.sleep_pattern_layout and passes the new tree to bind. bind can also be
 * called on a tree the caller already has. bind finds each required child by ID and wraps the
 * included edit-recording section in its own binding. If a view cannot be found, it throws an
 * exception naming the first missing ID. All fields are final and set once by the private
 * constructor, so an instance always refers to that one tree.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * Instances come only through bind, because the constructor is private, and every reference points
 * into the single tree given to bind.
 */
public final class SleepPatternLayoutBinding implements ViewBinding {
    /**
     * This is the same object as rvSleepPatternContainer, because bind uses the root for both.
     * getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    /**
     * This holds a binding for the included edit-recording layout rather than a plain view, so its
     * own children are reachable through it.
     */
    @NonNull
    public final LayoutEditSleepRecordingBinding layoutEditSleepRecording;

    @NonNull
    public final ProgressBar pbFeedPatternLoadingMore;

    @NonNull
    public final ProgressBar pbFeedPatternTable;

    @NonNull
    public final RecyclerView rvSleepPattern;

    /**
     * This is not a separate child view: bind assigns the root itself here, so this field and
     * getRoot return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rvSleepPatternContainer;

    /**
     * There are thirteen labels, with even suffixes from 00 to 24. Each is looked up separately,
     * so if any one is removed from the layout, bind throws.
     */
    @NonNull
    public final TextView textViewTime00;

    @NonNull
    public final TextView textViewTime02;

    @NonNull
    public final TextView textViewTime04;

    @NonNull
    public final TextView textViewTime06;

    @NonNull
    public final TextView textViewTime08;

    @NonNull
    public final TextView textViewTime10;

    @NonNull
    public final TextView textViewTime12;

    @NonNull
    public final TextView textViewTime14;

    @NonNull
    public final TextView textViewTime16;

    @NonNull
    public final TextView textViewTime18;

    @NonNull
    public final TextView textViewTime20;

    @NonNull
    public final TextView textViewTime22;

    @NonNull
    public final TextView textViewTime24;

    /**
     * These thirteen views use the same 00 to 24 suffixes as the labels and are required by bind
     * in the same way, one lookup each.
     */
    @NonNull
    public final View viewTime00;

    @NonNull
    public final View viewTime02;

    @NonNull
    public final View viewTime04;

    @NonNull
    public final View viewTime06;

    @NonNull
    public final View viewTime08;

    @NonNull
    public final View viewTime10;

    @NonNull
    public final View viewTime12;

    @NonNull
    public final View viewTime14;

    @NonNull
    public final View viewTime16;

    @NonNull
    public final View viewTime18;

    @NonNull
    public final View viewTime20;

    @NonNull
    public final View viewTime22;

    @NonNull
    public final View viewTime24;

    /**
     * Like every field here, this is never null after construction, because bind throws before
     * constructing if the view is absent.
     */
    @NonNull
    public final View viewTimeCurrent;

    @NonNull
    public final View viewTimeCurrentDot;

    @NonNull
    public final View viewTimeHeader;

    @NonNull
    public final View viewTimeHeaderE;

    /**
     * Only bind calls this constructor, after it has checked every argument for null. The
     * constructor itself just stores the references.
     */
    private SleepPatternLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout7,
            @NonNull ConstraintLayout constraintLayout8,
            @NonNull LayoutEditSleepRecordingBinding layoutEditSleepRecording,
            @NonNull ProgressBar pbFeedPatternLoadingMore, @NonNull ProgressBar pbFeedPatternTable,
            @NonNull RecyclerView rvSleepPattern, @NonNull ConstraintLayout rvSleepPatternContainer,
            @NonNull TextView textViewTime00, @NonNull TextView textViewTime02, @NonNull TextView textViewTime04,
            @NonNull TextView textViewTime06, @NonNull TextView textViewTime08, @NonNull TextView textViewTime10,
            @NonNull TextView textViewTime12, @NonNull TextView textViewTime14, @NonNull TextView textViewTime16,
            @NonNull TextView textViewTime18, @NonNull TextView textViewTime20, @NonNull TextView textViewTime22,
            @NonNull TextView textViewTime24, @NonNull View viewTime00, @NonNull View viewTime02,
            @NonNull View viewTime04, @NonNull View viewTime06, @NonNull View viewTime08, @NonNull View viewTime10,
            @NonNull View viewTime12, @NonNull View viewTime14, @NonNull View viewTime16, @NonNull View viewTime18,
            @NonNull View viewTime20, @NonNull View viewTime22, @NonNull View viewTime24,
            @NonNull View viewTimeCurrent, @NonNull View viewTimeCurrentDot, @NonNull View viewTimeHeader,
            @NonNull View viewTimeHeaderE) {
        this.rootView = rootView;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.layoutEditSleepRecording = layoutEditSleepRecording;
        this.pbFeedPatternLoadingMore = pbFeedPatternLoadingMore;
        this.pbFeedPatternTable = pbFeedPatternTable;
        this.rvSleepPattern = rvSleepPattern;
        this.rvSleepPatternContainer = rvSleepPatternContainer;
        this.textViewTime00 = textViewTime00;
        this.textViewTime02 = textViewTime02;
        this.textViewTime04 = textViewTime04;
        this.textViewTime06 = textViewTime06;
        this.textViewTime08 = textViewTime08;
        this.textViewTime10 = textViewTime10;
        this.textViewTime12 = textViewTime12;
        this.textViewTime14 = textViewTime14;
        this.textViewTime16 = textViewTime16;
        this.textViewTime18 = textViewTime18;
        this.textViewTime20 = textViewTime20;
        this.textViewTime22 = textViewTime22;
        this.textViewTime24 = textViewTime24;
        this.viewTime00 = viewTime00;
        this.viewTime02 = viewTime02;
        this.viewTime04 = viewTime04;
        this.viewTime06 = viewTime06;
        this.viewTime08 = viewTime08;
        this.viewTime10 = viewTime10;
        this.viewTime12 = viewTime12;
        this.viewTime14 = viewTime14;
        this.viewTime16 = viewTime16;
        this.viewTime18 = viewTime18;
        this.viewTime20 = viewTime20;
        this.viewTime22 = viewTime22;
        this.viewTime24 = viewTime24;
        this.viewTimeCurrent = viewTimeCurrent;
        this.viewTimeCurrentDot = viewTimeCurrentDot;
        this.viewTimeHeader = viewTimeHeader;
        this.viewTimeHeaderE = viewTimeHeaderE;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is attached to nothing and gets no layout parameters
     * from a container. The caller must add it to a hierarchy itself.
     */
    @NonNull
    public static SleepPatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only so the root's layout parameters are built for that
     * container, while attaching is always left to addView. When attachToParent is true, parent
     * must be non-null, or addView throws.
     */
    @NonNull
    public static SleepPatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sleep_pattern_layout, parent, false);
        // The root is attached before bind runs. bind searches only under root, so the parent's
        // other children can never match one of these IDs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in the same order as the constructor's parameters, and the method stops
     * at the first absent view, so later IDs are not checked. The root is cast without a type
     * check, so a root that is not a ConstraintLayout throws ClassCastException instead of the
     * missing-view error. That can only happen once all the lookups before the cast have
     * succeeded.
     */
    @NonNull
    public static SleepPatternLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when its view is missing.
        int id;
        // id always holds the ID of the lookup in progress, so after a break it names the view
        // that was missing. The labeled block gives every failure one shared error path below.
        missingId: {
            id = R.id.constraintLayout10;
            // findChildViewById searches the root's descendants, not the root itself, so every ID
            // looked up here must belong to a view inside the layout.
            ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout10 == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            // The included section is found as a plain View first, and only a non-null result is
            // passed to the nested binding.
            id = R.id.layoutEditSleepRecording;
            View layoutEditSleepRecording = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditSleepRecording == null) {
                break missingId;
            }
            // The nested bind receives the include's root view, which was found above. From this
            // point on, the section's children are reached through this binding object.
            LayoutEditSleepRecordingBinding binding_layoutEditSleepRecording = LayoutEditSleepRecordingBinding.bind(layoutEditSleepRecording);

            id = R.id.pbFeedPatternLoadingMore;
            ProgressBar pbFeedPatternLoadingMore = ViewBindings.findChildViewById(rootView, id);
            if (pbFeedPatternLoadingMore == null) {
                break missingId;
            }

            id = R.id.pbFeedPatternTable;
            ProgressBar pbFeedPatternTable = ViewBindings.findChildViewById(rootView, id);
            if (pbFeedPatternTable == null) {
                break missingId;
            }

            id = R.id.rvSleepPattern;
            RecyclerView rvSleepPattern = ViewBindings.findChildViewById(rootView, id);
            if (rvSleepPattern == null) {
                break missingId;
            }

            // There is no lookup here, and so no missing-ID case. The container is the root
            // itself, and id still holds rvSleepPattern's ID at this point.
            ConstraintLayout rvSleepPatternContainer = (ConstraintLayout) rootView;

            // For example, if the layout lacks textViewTime06, the lookups for 00, 02 and 04
            // succeed. id then becomes textViewTime06's ID, the null check breaks out, and the
            // exception names that ID. viewTime00 and every view after it are never searched.
            id = R.id.textViewTime00;
            TextView textViewTime00 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime00 == null) {
                break missingId;
            }

            id = R.id.textViewTime02;
            TextView textViewTime02 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime02 == null) {
                break missingId;
            }

            id = R.id.textViewTime04;
            TextView textViewTime04 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime04 == null) {
                break missingId;
            }

            id = R.id.textViewTime06;
            TextView textViewTime06 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime06 == null) {
                break missingId;
            }

            id = R.id.textViewTime08;
            TextView textViewTime08 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime08 == null) {
                break missingId;
            }

            id = R.id.textViewTime10;
            TextView textViewTime10 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime10 == null) {
                break missingId;
            }

            id = R.id.textViewTime12;
            TextView textViewTime12 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime12 == null) {
                break missingId;
            }

            id = R.id.textViewTime14;
            TextView textViewTime14 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime14 == null) {
                break missingId;
            }

            id = R.id.textViewTime16;
            TextView textViewTime16 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime16 == null) {
                break missingId;
            }

            id = R.id.textViewTime18;
            TextView textViewTime18 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime18 == null) {
                break missingId;
            }

            id = R.id.textViewTime20;
            TextView textViewTime20 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime20 == null) {
                break missingId;
            }

            id = R.id.textViewTime22;
            TextView textViewTime22 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime22 == null) {
                break missingId;
            }

            id = R.id.textViewTime24;
            TextView textViewTime24 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime24 == null) {
                break missingId;
            }

            // These lookups match the label lookups one for one. Adding or removing a time slot
            // therefore means changing both runs of lookups, the fields and the constructor
            // together.
            id = R.id.viewTime00;
            View viewTime00 = ViewBindings.findChildViewById(rootView, id);
            if (viewTime00 == null) {
                break missingId;
            }

            id = R.id.viewTime02;
            View viewTime02 = ViewBindings.findChildViewById(rootView, id);
            if (viewTime02 == null) {
                break missingId;
            }

            id = R.id.viewTime04;
            View viewTime04 = ViewBindings.findChildViewById(rootView, id);
            if (viewTime04 == null) {
                break missingId;
            }

            id = R.id.viewTime06;
            View viewTime06 = ViewBindings.findChildViewById(rootView, id);
            if (viewTime06 == null) {
                break missingId;
            }

            id = R.id.viewTime08;
            View viewTime08 = ViewBindings.findChildViewById(rootView, id);
            if (viewTime08 == null) {
                break missingId;
            }

            id = R.id.viewTime10;
            View viewTime10 = ViewBindings.findChildViewById(rootView, id);
            if (viewTime10 == null) {
                break missingId;
            }

            id = R.id.viewTime12;
            View viewTime12 = ViewBindings.findChildViewById(rootView, id);
            if (viewTime12 == null) {
                break missingId;
            }

            id = R.id.viewTime14;
            View viewTime14 = ViewBindings.findChildViewById(rootView, id);
            if (viewTime14 == null) {
                break missingId;
            }

            id = R.id.viewTime16;
            View viewTime16 = ViewBindings.findChildViewById(rootView, id);
            if (viewTime16 == null) {
                break missingId;
            }

            id = R.id.viewTime18;
            View viewTime18 = ViewBindings.findChildViewById(rootView, id);
            if (viewTime18 == null) {
                break missingId;
            }

            id = R.id.viewTime20;
            View viewTime20 = ViewBindings.findChildViewById(rootView, id);
            if (viewTime20 == null) {
                break missingId;
            }

            id = R.id.viewTime22;
            View viewTime22 = ViewBindings.findChildViewById(rootView, id);
            if (viewTime22 == null) {
                break missingId;
            }

            id = R.id.viewTime24;
            View viewTime24 = ViewBindings.findChildViewById(rootView, id);
            if (viewTime24 == null) {
                break missingId;
            }

            // The current-time views and both header views are required just like the grid views.
            // This binding has no optional views.
            id = R.id.viewTimeCurrent;
            View viewTimeCurrent = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeCurrent == null) {
                break missingId;
            }

            id = R.id.viewTimeCurrentDot;
            View viewTimeCurrentDot = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeCurrentDot == null) {
                break missingId;
            }

            id = R.id.viewTimeHeader;
            View viewTimeHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeHeader == null) {
                break missingId;
            }

            id = R.id.viewTimeHeaderE;
            View viewTimeHeaderE = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeHeaderE == null) {
                break missingId;
            }

            // This is reached only when every lookup has succeeded. The arguments must follow the
            // constructor's order exactly, because many parameters share a type and a swapped pair
            // would still compile.
            return new SleepPatternLayoutBinding((ConstraintLayout) rootView, constraintLayout10,
                    constraintLayout7, constraintLayout8, binding_layoutEditSleepRecording,
                    pbFeedPatternLoadingMore, pbFeedPatternTable, rvSleepPattern,
                    rvSleepPatternContainer, textViewTime00, textViewTime02, textViewTime04,
                    textViewTime06, textViewTime08, textViewTime10, textViewTime12, textViewTime14,
                    textViewTime16, textViewTime18, textViewTime20, textViewTime22, textViewTime24,
                    viewTime00, viewTime02, viewTime04, viewTime06, viewTime08, viewTime10,
                    viewTime12, viewTime14, viewTime16, viewTime18, viewTime20, viewTime22,
                    viewTime24, viewTimeCurrent, viewTimeCurrentDot, viewTimeHeader, viewTimeHeaderE);
        }
        // This line runs only after a break, when id is the ID that failed. getResourceName
        // returns the full name in package:type/entry form, for example
        // tech.telsalor.telrino:id/viewTime24, so the message points to the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers never get a partly filled
        // binding. Nothing here catches the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
