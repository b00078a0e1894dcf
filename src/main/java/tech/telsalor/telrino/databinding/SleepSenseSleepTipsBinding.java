/*
 * Binds the sleep tips section, giving direct access to its lock icon, progress bar, tips list and
 * two labels. inflate builds it from R.layout.sleep_sense_sleep_tips and passes the tree to bind,
 * which also accepts a tree the caller already has. bind takes the root itself as the tips
 * container. It then finds each remaining child by ID and throws, naming the first missing ID.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class SleepSenseSleepTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind assigns the root here instead of searching
     * for a child.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutTips;

    @NonNull
    public final ImageView icLock;

    @NonNull
    public final ProgressBar pbFeedingTips;

    @NonNull
    public final RecyclerView rvSleepTips;

    @NonNull
    public final TextView textView42;

    @NonNull
    public final TextView tvFeedingViewAllTips;

    private SleepSenseSleepTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutTips, @NonNull ImageView icLock,
            @NonNull ProgressBar pbFeedingTips, @NonNull RecyclerView rvSleepTips,
            @NonNull TextView textView42, @NonNull TextView tvFeedingViewAllTips) {
        this.rootView = rootView;
        this.constraintLayoutTips = constraintLayoutTips;
        this.icLock = icLock;
        this.pbFeedingTips = pbFeedingTips;
        this.rvSleepTips = rvSleepTips;
        this.textView42 = textView42;
        this.tvFeedingViewAllTips = tvFeedingViewAllTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SleepSenseSleepTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SleepSenseSleepTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sleep_sense_sleep_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SleepSenseSleepTipsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when its view is missing.
        int id;
        missingId: {
            // The cast comes first, before id is assigned, so a root of another type fails with
            // ClassCastException before any lookup. id is read only after a break, and by then it
            // is always set.
            ConstraintLayout constraintLayoutTips = (ConstraintLayout) rootView;

            // The remaining views are children of the root, found in constructor order, and the
            // first absent one ends the search.
            id = R.id.icLock;
            ImageView icLock = ViewBindings.findChildViewById(rootView, id);
            if (icLock == null) {
                break missingId;
            }

            id = R.id.pbFeedingTips;
            ProgressBar pbFeedingTips = ViewBindings.findChildViewById(rootView, id);
            if (pbFeedingTips == null) {
                break missingId;
            }

            id = R.id.rvSleepTips;
            RecyclerView rvSleepTips = ViewBindings.findChildViewById(rootView, id);
            if (rvSleepTips == null) {
                break missingId;
            }

            id = R.id.textView42;
            TextView textView42 = ViewBindings.findChildViewById(rootView, id);
            if (textView42 == null) {
                break missingId;
            }

            id = R.id.tvFeedingViewAllTips;
            TextView tvFeedingViewAllTips = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedingViewAllTips == null) {
                break missingId;
            }

            // The root is cast again here and is the same object as constraintLayoutTips.
            return new SleepSenseSleepTipsBinding((ConstraintLayout) rootView,
                    constraintLayoutTips, icLock, pbFeedingTips, rvSleepTips, textView42,
                    tvFeedingViewAllTips);
        }
        // This is reached only through a break, so id names the first view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
