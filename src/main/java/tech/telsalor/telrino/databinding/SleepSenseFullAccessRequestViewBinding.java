/*
 * Binds the full-access request card, so its image, benefit labels, buttons and heading can be
 * used directly. inflate builds the card from R.layout.sleep_sense_full_access_request_view and
 * passes the result to bind, which can also be used on a tree the caller already has. bind looks
 * up each required child by ID and throws, naming the first missing ID, if any is absent. The root
 * must be a MaterialCardView, because it is cast to that type without a check.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tech.telsalor.telrino.R;

public final class SleepSenseFullAccessRequestViewBinding implements ViewBinding {
    /**
     * This is the card itself, as cast in bind, and getRoot returns it.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView fullAccessImage;

    @NonNull
    public final LinearLayout fullAccessView;

    @NonNull
    public final TextView fullComparisonButton;

    /**
     * There are five benefit labels, each looked up by its own ID, and all five are required.
     */
    @NonNull
    public final TextView lblFirstBenefit;

    @NonNull
    public final TextView lblFirstBenefit2;

    @NonNull
    public final TextView lblFirstBenefit3;

    @NonNull
    public final TextView lblFirstBenefit4;

    @NonNull
    public final TextView lblFirstBenefit5;

    @NonNull
    public final TextView subscribeButton;

    @NonNull
    public final TextView subscribeHeading;

    @NonNull
    public final View viewSleepTop;

    /**
     * Only bind calls this, after every view has been found, so none of these arguments is null.
     */
    private SleepSenseFullAccessRequestViewBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView fullAccessImage, @NonNull LinearLayout fullAccessView,
            @NonNull TextView fullComparisonButton, @NonNull TextView lblFirstBenefit,
            @NonNull TextView lblFirstBenefit2, @NonNull TextView lblFirstBenefit3,
            @NonNull TextView lblFirstBenefit4, @NonNull TextView lblFirstBenefit5,
            @NonNull TextView subscribeButton, @NonNull TextView subscribeHeading,
            @NonNull View viewSleepTop) {
        this.rootView = rootView;
        this.fullAccessImage = fullAccessImage;
        this.fullAccessView = fullAccessView;
        this.fullComparisonButton = fullComparisonButton;
        this.lblFirstBenefit = lblFirstBenefit;
        this.lblFirstBenefit2 = lblFirstBenefit2;
        this.lblFirstBenefit3 = lblFirstBenefit3;
        this.lblFirstBenefit4 = lblFirstBenefit4;
        this.lblFirstBenefit5 = lblFirstBenefit5;
        this.subscribeButton = subscribeButton;
        this.subscribeHeading = subscribeHeading;
        this.viewSleepTop = viewSleepTop;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SleepSenseFullAccessRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters to the inflater, and attaching is done separately
     * with addView. attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static SleepSenseFullAccessRequestViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sleep_sense_full_access_request_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the constructor's parameter order and stop at the first absent view. id
     * records which one that was.
     */
    @NonNull
    public static SleepSenseFullAccessRequestViewBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below when its view is missing.
        int id;
        missingId: {
            id = R.id.fullAccessImage;
            ImageView fullAccessImage = ViewBindings.findChildViewById(rootView, id);
            if (fullAccessImage == null) {
                break missingId;
            }

            id = R.id.fullAccessView;
            LinearLayout fullAccessView = ViewBindings.findChildViewById(rootView, id);
            if (fullAccessView == null) {
                break missingId;
            }

            // The resource ID is written with underscores while the field uses camel case. The
            // lookup goes only by the ID constant, so the two names do not have to match.
            id = R.id.full_comparison_button;
            TextView fullComparisonButton = ViewBindings.findChildViewById(rootView, id);
            if (fullComparisonButton == null) {
                break missingId;
            }

            id = R.id.lblFirstBenefit;
            TextView lblFirstBenefit = ViewBindings.findChildViewById(rootView, id);
            if (lblFirstBenefit == null) {
                break missingId;
            }

            id = R.id.lblFirstBenefit2;
            TextView lblFirstBenefit2 = ViewBindings.findChildViewById(rootView, id);
            if (lblFirstBenefit2 == null) {
                break missingId;
            }

            id = R.id.lblFirstBenefit3;
            TextView lblFirstBenefit3 = ViewBindings.findChildViewById(rootView, id);
            if (lblFirstBenefit3 == null) {
                break missingId;
            }

            id = R.id.lblFirstBenefit4;
            TextView lblFirstBenefit4 = ViewBindings.findChildViewById(rootView, id);
            if (lblFirstBenefit4 == null) {
                break missingId;
            }

            id = R.id.lblFirstBenefit5;
            TextView lblFirstBenefit5 = ViewBindings.findChildViewById(rootView, id);
            if (lblFirstBenefit5 == null) {
                break missingId;
            }

            id = R.id.subscribeButton;
            TextView subscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (subscribeButton == null) {
                break missingId;
            }

            // This is another underscore ID mapped to a camel-case field, and it is still required
            // like the rest.
            id = R.id.subscribe_heading;
            TextView subscribeHeading = ViewBindings.findChildViewById(rootView, id);
            if (subscribeHeading == null) {
                break missingId;
            }

            id = R.id.viewSleepTop;
            View viewSleepTop = ViewBindings.findChildViewById(rootView, id);
            if (viewSleepTop == null) {
                break missingId;
            }

            // The root is cast only after every lookup passes, so a root of the wrong type
            // surfaces as ClassCastException only when all the children exist.
            return new SleepSenseFullAccessRequestViewBinding((MaterialCardView) rootView,
                    fullAccessImage, fullAccessView, fullComparisonButton, lblFirstBenefit,
                    lblFirstBenefit2, lblFirstBenefit3, lblFirstBenefit4, lblFirstBenefit5,
                    subscribeButton, subscribeHeading, viewSleepTop);
        }
        // id still holds the failed lookup, so the message gives that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
