/*
 * Binds the banner_home_dashboard layout, a ConstraintLayout holding a heading, a description, a
 * left icon and a right chevron. bind finds those four children by ID in order and returns them in
 * an immutable holder. When one is absent it throws a NullPointerException with that ID's resource
 * name.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class BannerHomeDashboardBinding implements ViewBinding {
    /**
     * The layout root; no public field aliases it, so getRoot is the only access to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bannerDescriptionTextview;

    @NonNull
    public final TextView bannerHeadingTextview;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightChevron;

    /**
     * Callers reach this only through bind, which guarantees each argument is non-null.
     */
    private BannerHomeDashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bannerDescriptionTextview, @NonNull TextView bannerHeadingTextview,
            @NonNull ImageView leftIcon, @NonNull ImageView rightChevron) {
        this.rootView = rootView;
        this.bannerDescriptionTextview = bannerDescriptionTextview;
        this.bannerHeadingTextview = bannerHeadingTextview;
        this.leftIcon = leftIcon;
        this.rightChevron = rightChevron;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerHomeDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes attachToParent false and the view is added afterwards if
        // requested; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.banner_home_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerHomeDashboardBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.bannerDescriptionTextview;
            TextView bannerDescriptionTextview = ViewBindings.findChildViewById(rootView,
                    R.id.bannerDescriptionTextview);
            if (bannerDescriptionTextview == null) {
                break missingId;
            }

            id = R.id.bannerHeadingTextview;
            TextView bannerHeadingTextview = ViewBindings.findChildViewById(rootView, R.id.bannerHeadingTextview);
            if (bannerHeadingTextview == null) {
                break missingId;
            }

            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, R.id.leftIcon);
            if (leftIcon == null) {
                break missingId;
            }

            // The field is rightChevron but the resource ID is right_chevron; renaming either side
            // means updating this lookup and the id stored for the message.
            id = R.id.right_chevron;
            ImageView rightChevron = ViewBindings.findChildViewById(rootView, R.id.right_chevron);
            if (rightChevron == null) {
                break missingId;
            }

            // The cast happens only after all lookups succeed, so a missing child is reported
            // before a root that is not a ConstraintLayout throws ClassCastException.
            return new BannerHomeDashboardBinding((ConstraintLayout) rootView, bannerDescriptionTextview,
                    bannerHeadingTextview, leftIcon, rightChevron);
        }
        // id holds whichever of the four IDs failed first; if leftIcon is absent, for example,
        // right_chevron is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
