/*
 * Holds typed references to the views of the baby_switch_item layout, whose root is itself the
 * clBabySwitchItem container. inflate produces the root view and hands it to bind. bind fetches
 * the two images and two text views by ID in declaration order. It either returns a complete
 * holder or throws a NullPointerException naming the first ID it could not find.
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

public final class BabySwitchItemBinding implements ViewBinding {
    /**
     * The same ConstraintLayout instance as clBabySwitchItem, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBabySwitchItem;

    @NonNull
    public final ImageView ivBabyActive;

    @NonNull
    public final ImageView ivBabySwitcher;

    @NonNull
    public final TextView tvBabyName;

    @NonNull
    public final TextView tvBabySwitchAgeDisplay;

    private BabySwitchItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBabySwitchItem,
            @NonNull ImageView ivBabyActive, @NonNull ImageView ivBabySwitcher, @NonNull TextView tvBabyName,
            @NonNull TextView tvBabySwitchAgeDisplay) {
        this.rootView = rootView;
        this.clBabySwitchItem = clBabySwitchItem;
        this.ivBabyActive = ivBabyActive;
        this.ivBabySwitcher = ivBabySwitcher;
        this.tvBabyName = tvBabyName;
        this.tvBabySwitchAgeDisplay = tvBabySwitchAgeDisplay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BabySwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BabySwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false and adds the root manually when asked, so bind always
        // receives the layout's own root instead of the parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.baby_switch_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BabySwitchItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // Taken by cast, not lookup, since findChildViewById only searches children of
            // rootView and would not match the root's own ID.
            ConstraintLayout clBabySwitchItem = (ConstraintLayout) rootView;
            id = R.id.ivBabyActive;
            ImageView ivBabyActive = ViewBindings.findChildViewById(rootView, R.id.ivBabyActive);
            // A null means the ID is absent from the tree; breaking leaves id set to ivBabyActive
            // so the exception names it.
            if (ivBabyActive == null) {
                break missingId;
            }

            id = R.id.ivBabySwitcher;
            ImageView ivBabySwitcher = ViewBindings.findChildViewById(rootView, R.id.ivBabySwitcher);
            if (ivBabySwitcher == null) {
                break missingId;
            }

            id = R.id.tvBabyName;
            TextView tvBabyName = ViewBindings.findChildViewById(rootView, R.id.tvBabyName);
            if (tvBabyName == null) {
                break missingId;
            }

            id = R.id.tvBabySwitchAgeDisplay;
            TextView tvBabySwitchAgeDisplay = ViewBindings.findChildViewById(rootView, R.id.tvBabySwitchAgeDisplay);
            if (tvBabySwitchAgeDisplay == null) {
                break missingId;
            }

            return new BabySwitchItemBinding((ConstraintLayout) rootView, clBabySwitchItem, ivBabyActive, ivBabySwitcher,
                    tvBabyName, tvBabySwitchAgeDisplay);
        }
        // For instance, if tvBabyName is absent, id was last set to R.id.tvBabyName and the
        // message carries its full resource name; tvBabySwitchAgeDisplay is then never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
