/*
 * Wraps the baby_switcher layout, whose ConstraintLayout root holds a CardView and a RecyclerView.
 * bind looks up the card first and the list second. It returns a holder only when both exist and
 * otherwise throws a NullPointerException that names the missing ID.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class BabySwitcherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView2;

    /**
     * Refers to the root view itself, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout frameLayout22;

    @NonNull
    public final RecyclerView rvBabySwitcher;

    private BabySwitcherBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
            @NonNull ConstraintLayout frameLayout22, @NonNull RecyclerView rvBabySwitcher) {
        this.rootView = rootView;
        this.cardView2 = cardView2;
        this.frameLayout22 = frameLayout22;
        this.rvBabySwitcher = rvBabySwitcher;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BabySwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BabySwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; when attachToParent is true the root is added to parent, which then
        // must not be null.
        View root = inflater.inflate(R.layout.baby_switcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BabySwitcherBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, R.id.cardView2);
            if (cardView2 == null) {
                break missingId;
            }

            // The root cast happens only after cardView2 is found, so a missing card is reported
            // before a wrong root type would raise ClassCastException.
            ConstraintLayout frameLayout22 = (ConstraintLayout) rootView;
            id = R.id.rvBabySwitcher;
            RecyclerView rvBabySwitcher = ViewBindings.findChildViewById(rootView, R.id.rvBabySwitcher);
            if (rvBabySwitcher == null) {
                break missingId;
            }

            return new BabySwitcherBinding((ConstraintLayout) rootView, cardView2, frameLayout22, rvBabySwitcher);
        }
        // Only a break reaches here. id is cardView2's or rvBabySwitcher's ID, whichever lookup
        // failed first, resolved to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
