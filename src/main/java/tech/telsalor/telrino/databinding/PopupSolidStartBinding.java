/*
 * Binds the popup_solid_start layout to non-null fields: three buttons, a dismiss container, a
 * background container, a header text and a BlurLayout. Either inflate overload creates the tree
 * and hands the root to bind. bind finds each child by id and constructs the binding only when all
 * are present; otherwise it throws with the resource name of the first missing id. The root
 * ConstraintLayout is returned by getRoot and is also exposed under the field name
 * puSolidsNotReady.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.alterac.blurkit.BlurLayout;

import tech.telsalor.telrino.R;

public final class PopupSolidStartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlurLayout blurLayout;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final Button btnSolidsStartedNotYet;

    @NonNull
    public final Button btnSolidsStartedYes;

    /**
     * A child container found by its own id, distinct from the root.
     */
    @NonNull
    public final ConstraintLayout layoutDismiss;

    @NonNull
    public final ConstraintLayout puBackGround;

    /**
     * Despite sitting among the child fields, this holds the root view: bind assigns it by casting
     * rootView.
     */
    @NonNull
    public final ConstraintLayout puSolidsNotReady;

    @NonNull
    public final TextView tvSolidsStartedHeader;

    private PopupSolidStartBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlurLayout blurLayout, @NonNull Button btnOk,
            @NonNull Button btnSolidsStartedNotYet, @NonNull Button btnSolidsStartedYes,
            @NonNull ConstraintLayout layoutDismiss, @NonNull ConstraintLayout puBackGround,
            @NonNull ConstraintLayout puSolidsNotReady, @NonNull TextView tvSolidsStartedHeader) {
        this.rootView = rootView;
        this.blurLayout = blurLayout;
        this.btnOk = btnOk;
        this.btnSolidsStartedNotYet = btnSolidsStartedNotYet;
        this.btnSolidsStartedYes = btnSolidsStartedYes;
        this.layoutDismiss = layoutDismiss;
        this.puBackGround = puBackGround;
        this.puSolidsNotReady = puSolidsNotReady;
        this.tvSolidsStartedHeader = tvSolidsStartedHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSolidStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent, so it has no parent-generated layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSolidStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but false gives the root layout params for that parent type without
        // adding it. The explicit addView below is the only attach path.
        View root = inflater.inflate(R.layout.popup_solid_start, parent, false);
        if (attachToParent) {
            // Attaching with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSolidStartBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Reaching the end of this block means the return succeeded. Every break lands on the
        // throw, with id naming the lookup that just failed.
        missingId: {
            id = R.id.blurLayout;
            BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
            if (blurLayout == null) {
                break missingId;
            }

            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btnSolidsStartedNotYet;
            Button btnSolidsStartedNotYet = ViewBindings.findChildViewById(rootView, id);
            if (btnSolidsStartedNotYet == null) {
                break missingId;
            }

            id = R.id.btnSolidsStartedYes;
            Button btnSolidsStartedYes = ViewBindings.findChildViewById(rootView, id);
            if (btnSolidsStartedYes == null) {
                break missingId;
            }

            id = R.id.layoutDismiss;
            ConstraintLayout layoutDismiss = ViewBindings.findChildViewById(rootView, id);
            if (layoutDismiss == null) {
                break missingId;
            }

            id = R.id.puBackGround;
            ConstraintLayout puBackGround = ViewBindings.findChildViewById(rootView, id);
            if (puBackGround == null) {
                break missingId;
            }

            // Uses the root directly instead of a lookup, so no id is recorded. A
            // non-ConstraintLayout root throws ClassCastException here.
            ConstraintLayout puSolidsNotReady = (ConstraintLayout) rootView;

            id = R.id.tvSolidsStartedHeader;
            TextView tvSolidsStartedHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvSolidsStartedHeader == null) {
                break missingId;
            }

            // rootView and puSolidsNotReady receive the same root object.
            return new PopupSolidStartBinding((ConstraintLayout) rootView, blurLayout, btnOk,
                    btnSolidsStartedNotYet, btnSolidsStartedYes, layoutDismiss, puBackGround,
                    puSolidsNotReady, tvSolidsStartedHeader);
        }
        // If layoutDismiss is missing, the blurLayout and three button lookups pass, id stops at
        // R.id.layoutDismiss, and that name appears after the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
