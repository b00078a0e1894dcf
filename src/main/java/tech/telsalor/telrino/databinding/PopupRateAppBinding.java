/*
 * Gives typed access to the views of the popup_rate_app layout: a BlurLayout, two buttons, two
 * text views and a background container. inflate creates the tree and delegates to bind, which
 * resolves each child by id and builds the immutable binding. If any child is missing, bind throws
 * with the name of the first missing id. The root is returned by getRoot and also held as
 * popupRateApp.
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

public final class PopupRateAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlurLayout blurLayout;

    @NonNull
    public final Button btnNotNow;

    @NonNull
    public final Button btnRateApp;

    /**
     * Refers to the root itself, the same object as rootView, not to a child found by id.
     */
    @NonNull
    public final ConstraintLayout popupRateApp;

    @NonNull
    public final ConstraintLayout puBackGround;

    @NonNull
    public final TextView tvRateApp;

    @NonNull
    public final TextView tvRateApp2;

    private PopupRateAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlurLayout blurLayout, @NonNull Button btnNotNow, @NonNull Button btnRateApp,
            @NonNull ConstraintLayout popupRateApp, @NonNull ConstraintLayout puBackGround,
            @NonNull TextView tvRateApp, @NonNull TextView tvRateApp2) {
        this.rootView = rootView;
        this.blurLayout = blurLayout;
        this.btnNotNow = btnNotNow;
        this.btnRateApp = btnRateApp;
        this.popupRateApp = popupRateApp;
        this.puBackGround = puBackGround;
        this.tvRateApp = tvRateApp;
        this.tvRateApp2 = tvRateApp2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupRateAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived layout params and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRateAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater. Passing false keeps the layout params
        // while leaving the add to the explicit branch below.
        View root = inflater.inflate(R.layout.popup_rate_app, parent, false);
        if (attachToParent) {
            // If parent is null while attachToParent is true, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRateAppBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break from this block carries the failed id to the throw below. The return inside is
        // the only successful exit.
        missingId: {
            id = R.id.blurLayout;
            BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
            if (blurLayout == null) {
                break missingId;
            }

            id = R.id.btnNotNow;
            Button btnNotNow = ViewBindings.findChildViewById(rootView, id);
            if (btnNotNow == null) {
                break missingId;
            }

            id = R.id.btnRateApp;
            Button btnRateApp = ViewBindings.findChildViewById(rootView, id);
            if (btnRateApp == null) {
                break missingId;
            }

            // Cast rather than looked up, so a root of another type throws ClassCastException
            // instead of the missing-view message.
            ConstraintLayout popupRateApp = (ConstraintLayout) rootView;

            id = R.id.puBackGround;
            ConstraintLayout puBackGround = ViewBindings.findChildViewById(rootView, id);
            if (puBackGround == null) {
                break missingId;
            }

            id = R.id.tvRateApp;
            TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
            if (tvRateApp == null) {
                break missingId;
            }

            id = R.id.tvRateApp2;
            TextView tvRateApp2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRateApp2 == null) {
                break missingId;
            }

            return new PopupRateAppBinding((ConstraintLayout) rootView, blurLayout, btnNotNow,
                    btnRateApp, popupRateApp, puBackGround, tvRateApp, tvRateApp2);
        }
        // If tvRateApp2 is absent, every earlier lookup has already passed, and the message names
        // R.id.tvRateApp2 through getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
