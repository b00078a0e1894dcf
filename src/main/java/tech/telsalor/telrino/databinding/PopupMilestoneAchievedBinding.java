/*
 * Binds the popup_milestone_achieved layout to typed, non-null fields, so callers reach the
 * popup's buttons, date input, progress bar and text without looking each one up again. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every child by
 * id, then either builds the binding or throws with the name of the first id it could not find.
 * The root is stored as rootView for getRoot and is also exposed as poMilestoneAchieved, so both
 * fields hold one object. The private constructor sets every field once, and the fields never
 * change after that.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.alterac.blurkit.BlurLayout;

import tech.telsalor.telrino.R;

public final class PopupMilestoneAchievedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlurLayout blurLayout;

    @NonNull
    public final Button btnCancelMilestoneUpdate;

    @NonNull
    public final Button btnSaveMilestoneAchieved;

    /**
     * The wrapper layout and the edit text below it are two separate views with their own ids.
     * Read text from etMilestoneDateTextView and set wrapper-level state on etMilestoneDate.
     */
    @NonNull
    public final TextInputLayout etMilestoneDate;

    @NonNull
    public final TextInputEditText etMilestoneDateTextView;

    @NonNull
    public final ProgressBar pbUpdatingMilestone;

    /**
     * Not looked up by id: bind assigns the root itself here, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout poMilestoneAchieved;

    @NonNull
    public final ConstraintLayout puBackGround;

    @NonNull
    public final TextView textView36;

    private PopupMilestoneAchievedBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlurLayout blurLayout, @NonNull Button btnCancelMilestoneUpdate,
            @NonNull Button btnSaveMilestoneAchieved, @NonNull TextInputLayout etMilestoneDate,
            @NonNull TextInputEditText etMilestoneDateTextView,
            @NonNull ProgressBar pbUpdatingMilestone,
            @NonNull ConstraintLayout poMilestoneAchieved,
            @NonNull ConstraintLayout puBackGround, @NonNull TextView textView36) {
        this.rootView = rootView;
        this.blurLayout = blurLayout;
        this.btnCancelMilestoneUpdate = btnCancelMilestoneUpdate;
        this.btnSaveMilestoneAchieved = btnSaveMilestoneAchieved;
        this.etMilestoneDate = etMilestoneDate;
        this.etMilestoneDateTextView = etMilestoneDateTextView;
        this.pbUpdatingMilestone = pbUpdatingMilestone;
        this.poMilestoneAchieved = poMilestoneAchieved;
        this.puBackGround = puBackGround;
        this.textView36 = textView36;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMilestoneAchievedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater builds no layout params for the root and never
        // attaches it. The caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMilestoneAchievedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from the
        // parent's type. Attaching is always false here, so the addView below is the only place
        // the root is added, and it is added at most once.
        View root = inflater.inflate(R.layout.popup_milestone_achieved, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws NullPointerException here.
            // The parent is optional only when not attaching.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMilestoneAchievedBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Falling through every check reaches the return. Any break jumps past the block to the
        // throw, with id still holding the lookup that failed.
        missingId: {
            id = R.id.blurLayout;
            // Lookups run in this fixed order, so when several views are missing, only the first
            // missing one is reported.
            BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
            if (blurLayout == null) {
                break missingId;
            }

            id = R.id.btnCancelMilestoneUpdate;
            Button btnCancelMilestoneUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelMilestoneUpdate == null) {
                break missingId;
            }

            id = R.id.btnSaveMilestoneAchieved;
            Button btnSaveMilestoneAchieved = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveMilestoneAchieved == null) {
                break missingId;
            }

            id = R.id.etMilestoneDate;
            TextInputLayout etMilestoneDate = ViewBindings.findChildViewById(rootView, id);
            if (etMilestoneDate == null) {
                break missingId;
            }

            id = R.id.etMilestoneDateTextView;
            TextInputEditText etMilestoneDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (etMilestoneDateTextView == null) {
                break missingId;
            }

            id = R.id.pbUpdatingMilestone;
            ProgressBar pbUpdatingMilestone = ViewBindings.findChildViewById(rootView, id);
            if (pbUpdatingMilestone == null) {
                break missingId;
            }

            // Taken by casting the root, so no id is recorded. A root that is not a
            // ConstraintLayout fails here with ClassCastException, not the named
            // NullPointerException.
            ConstraintLayout poMilestoneAchieved = (ConstraintLayout) rootView;

            id = R.id.puBackGround;
            ConstraintLayout puBackGround = ViewBindings.findChildViewById(rootView, id);
            if (puBackGround == null) {
                break missingId;
            }

            id = R.id.textView36;
            TextView textView36 = ViewBindings.findChildViewById(rootView, id);
            if (textView36 == null) {
                break missingId;
            }

            return new PopupMilestoneAchievedBinding((ConstraintLayout) rootView, blurLayout,
                    btnCancelMilestoneUpdate, btnSaveMilestoneAchieved, etMilestoneDate,
                    etMilestoneDateTextView, pbUpdatingMilestone, poMilestoneAchieved, puBackGround,
                    textView36);
        }
        // For example, if btnSaveMilestoneAchieved is absent, the blurLayout and
        // btnCancelMilestoneUpdate lookups succeed, id is left at R.id.btnSaveMilestoneAchieved,
        // and the message ends with that id's resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
