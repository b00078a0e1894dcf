/*
 * Gives typed access to the views of the aiah_bottom_sheet layout, so callers avoid repeated
 * lookups and casts. Callers either inflate the layout or hand an already inflated root to bind.
 * bind resolves every required child by ID in a fixed order and builds one immutable holder. The
 * first absent view stops the search and raises a NullPointerException naming that ID. The
 * included pop-up layout is wrapped in its own PopUpEnjoyingAppBinding, so its children are
 * reached through newPopupEnjoyingApp rather than directly.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import tech.telsalor.telrino.R;

public final class AiahBottomSheetBinding implements ViewBinding {
    /**
     * Same object as aiahContainer1; kept private and exposed through getRoot as the ViewBinding
     * contract requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout aiahContainer1;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final NestedScrollView bottomSheet;

    @NonNull
    public final LinearLayout bottomSheetTracking;

    @NonNull
    public final ConstraintLayout clTrackingPanelHeader;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final Guideline guideline7;

    /**
     * Binding of an included layout rather than a raw view, built from the view found under
     * new_popup_enjoying_app.
     */
    @NonNull
    public final PopUpEnjoyingAppBinding newPopupEnjoyingApp;

    @NonNull
    public final TextView textView18;

    /**
     * Private, so instances only come from bind, after every view has been found non-null.
     */
    private AiahBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout aiahContainer1,
            @NonNull AppBarLayout appBarLayout, @NonNull NestedScrollView bottomSheet,
            @NonNull LinearLayout bottomSheetTracking, @NonNull ConstraintLayout clTrackingPanelHeader,
            @NonNull ImageView closeButton, @NonNull FrameLayout fragmentContainer, @NonNull Guideline guideline7,
            @NonNull PopUpEnjoyingAppBinding newPopupEnjoyingApp, @NonNull TextView textView18) {
        this.rootView = rootView;
        this.aiahContainer1 = aiahContainer1;
        this.appBarLayout = appBarLayout;
        this.bottomSheet = bottomSheet;
        this.bottomSheetTracking = bottomSheetTracking;
        this.clTrackingPanelHeader = clTrackingPanelHeader;
        this.closeButton = closeButton;
        this.fragmentContainer = fragmentContainer;
        this.guideline7 = guideline7;
        this.newPopupEnjoyingApp = newPopupEnjoyingApp;
        this.textView18 = textView18;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiahBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiahBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view by hand, while passing
        // parent still lets the inflater generate layout params suited to it. If attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.aiah_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiahBottomSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // The root is the container itself, cast rather than looked up because
            // ViewBindings.findChildViewById searches only below the view it is given. A root that
            // is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout aiahContainer1 = (ConstraintLayout) rootView;
            id = R.id.appBarLayout;
            // The result type is inferred from the variable, so a view with this ID of another
            // class fails with ClassCastException rather than giving null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bottomSheet;
            NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, R.id.bottomSheet);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.bottomSheetTracking;
            LinearLayout bottomSheetTracking = ViewBindings.findChildViewById(rootView, R.id.bottomSheetTracking);
            if (bottomSheetTracking == null) {
                break missingId;
            }

            id = R.id.clTrackingPanelHeader;
            ConstraintLayout clTrackingPanelHeader = ViewBindings.findChildViewById(rootView,
                    R.id.clTrackingPanelHeader);
            if (clTrackingPanelHeader == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline7 = ViewBindings.findChildViewById(rootView, R.id.guideline7);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.new_popup_enjoying_app;
            View newPopupEnjoyingApp = ViewBindings.findChildViewById(rootView, R.id.new_popup_enjoying_app);
            if (newPopupEnjoyingApp == null) {
                break missingId;
            }
            // Wrapped immediately so the holder stores the nested binding; this runs before
            // textView18 is checked.
            PopUpEnjoyingAppBinding binding_newPopupEnjoyingApp = PopUpEnjoyingAppBinding.bind(newPopupEnjoyingApp);

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, R.id.textView18);
            if (textView18 == null) {
                break missingId;
            }

            return new AiahBottomSheetBinding((ConstraintLayout) rootView, aiahContainer1, appBarLayout, bottomSheet,
                    bottomSheetTracking, clTrackingPanelHeader, closeButton, fragmentContainer, guideline7,
                    binding_newPopupEnjoyingApp, textView18);
        }
        // Reached only by a break, when id still holds the ID of the first view not found. For
        // example, a missing closeButton yields a message ending in the full resource name of
        // R.id.closeButton, and fragment_container and the later views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
