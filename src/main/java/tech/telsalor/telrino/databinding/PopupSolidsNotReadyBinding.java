/*
 * Maps the popup_solids_not_ready layout onto typed fields: one button, three text views, a
 * background container, a BlurLayout and the root itself. inflate builds the views and always
 * returns through bind. bind resolves each child in a set order and throws NullPointerException
 * naming the first absent id. The root is kept for getRoot and is also published as
 * puSolidsNotReady, so the two fields are one view.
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

public final class PopupSolidsNotReadyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlurLayout blurLayout;

    @NonNull
    public final Button btnGoBackSolidsNotReady;

    @NonNull
    public final ConstraintLayout puBackGround;

    /**
     * Assigned from the root in bind, not looked up, so it is identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout puSolidsNotReady;

    @NonNull
    public final TextView tvSolidsNotReadyBody;

    @NonNull
    public final TextView tvSolidsNotReadyBodyEnd;

    @NonNull
    public final TextView tvSolidsNotReadyHeader;

    private PopupSolidsNotReadyBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlurLayout blurLayout, @NonNull Button btnGoBackSolidsNotReady,
            @NonNull ConstraintLayout puBackGround, @NonNull ConstraintLayout puSolidsNotReady,
            @NonNull TextView tvSolidsNotReadyBody, @NonNull TextView tvSolidsNotReadyBodyEnd,
            @NonNull TextView tvSolidsNotReadyHeader) {
        this.rootView = rootView;
        this.blurLayout = blurLayout;
        this.btnGoBackSolidsNotReady = btnGoBackSolidsNotReady;
        this.puBackGround = puBackGround;
        this.puSolidsNotReady = puSolidsNotReady;
        this.tvSolidsNotReadyBody = tvSolidsNotReadyBody;
        this.tvSolidsNotReadyBodyEnd = tvSolidsNotReadyBodyEnd;
        this.tvSolidsNotReadyHeader = tvSolidsNotReadyHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSolidsNotReadyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params are derived from one and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSolidsNotReadyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params. The inflater is told not to
        // attach, so attaching happens solely in the branch below.
        View root = inflater.inflate(R.layout.popup_solids_not_ready, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSolidsNotReadyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labeled break exits straight to the error path, with id set to the view that could
        // not be found.
        missingId: {
            id = R.id.blurLayout;
            BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
            if (blurLayout == null) {
                break missingId;
            }

            id = R.id.btnGoBackSolidsNotReady;
            Button btnGoBackSolidsNotReady = ViewBindings.findChildViewById(rootView, id);
            if (btnGoBackSolidsNotReady == null) {
                break missingId;
            }

            id = R.id.puBackGround;
            ConstraintLayout puBackGround = ViewBindings.findChildViewById(rootView, id);
            if (puBackGround == null) {
                break missingId;
            }

            // A cast of the root with no id recorded, so a root of another type fails with
            // ClassCastException rather than the named message.
            ConstraintLayout puSolidsNotReady = (ConstraintLayout) rootView;

            id = R.id.tvSolidsNotReadyBody;
            TextView tvSolidsNotReadyBody = ViewBindings.findChildViewById(rootView, id);
            if (tvSolidsNotReadyBody == null) {
                break missingId;
            }

            id = R.id.tvSolidsNotReadyBodyEnd;
            TextView tvSolidsNotReadyBodyEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvSolidsNotReadyBodyEnd == null) {
                break missingId;
            }

            // This is the last lookup, so a binding is only built when all six id lookups before
            // the return have found a view.
            id = R.id.tvSolidsNotReadyHeader;
            TextView tvSolidsNotReadyHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvSolidsNotReadyHeader == null) {
                break missingId;
            }

            return new PopupSolidsNotReadyBinding((ConstraintLayout) rootView, blurLayout,
                    btnGoBackSolidsNotReady, puBackGround, puSolidsNotReady, tvSolidsNotReadyBody,
                    tvSolidsNotReadyBodyEnd, tvSolidsNotReadyHeader);
        }
        // For example, if only tvSolidsNotReadyBodyEnd is missing, id is
        // R.id.tvSolidsNotReadyBodyEnd when the break happens, and its package:id/entry name
        // completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
