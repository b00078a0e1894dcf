/*
 * Gives typed access to the views of the bottle_feed_dialog_fragment layout, a CoordinatorLayout
 * containing a BlurLayout, cancel and save buttons, four check boxes, a numeric field and a
 * floating action button. It also holds a progress bar and several labels. Callers inflate the
 * layout, or pass an existing root, and bind resolves all eighteen children by ID in declaration
 * order. The first one absent ends the search with a NullPointerException that names it. Otherwise
 * one immutable holder is returned and the views are used through its public fields.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.alterac.blurkit.BlurLayout;

import tech.telsalor.telrino.R;

public final class BottleFeedDialogFragmentBinding implements ViewBinding {
    /**
     * The CoordinatorLayout root; no named field aliases it, so getRoot is the only way to reach
     * it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Class from the io.alterac.blurkit library; bind only finds it and does not configure it.
     */
    @NonNull
    public final BlurLayout blurLayout;

    /**
     * btnCancel and btnSave are plain Buttons; this class sets no listeners, so click handling is
     * attached by whoever holds the binding.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CheckBox checkBox3;

    @NonNull
    public final CheckBox checkBox4;

    @NonNull
    public final CheckBox checkBox5;

    /**
     * Found by ID like the other children, so it is a descendant of the root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout clDialogBackground;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final EditText editTextNumber;

    @NonNull
    public final FloatingActionButton fabBottleFeed2;

    /**
     * Held like every other view; no visibility is set here, so its initial state is whatever the
     * layout declares.
     */
    @NonNull
    public final ProgressBar progressBar3;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow the same order as the fields above and the lookups in bind; adding a view
     * means adding it in all three places.
     */
    private BottleFeedDialogFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull BlurLayout blurLayout,
            @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull CheckBox checkBox,
            @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5,
            @NonNull ConstraintLayout clDialogBackground, @NonNull ConstraintLayout constraintLayout2,
            @NonNull EditText editTextNumber, @NonNull FloatingActionButton fabBottleFeed2,
            @NonNull ProgressBar progressBar3, @NonNull TextView textView19, @NonNull TextView textView21,
            @NonNull TextView textView23, @NonNull TextView textView34, @NonNull TextView textView35,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.blurLayout = blurLayout;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.checkBox = checkBox;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.clDialogBackground = clDialogBackground;
        this.constraintLayout2 = constraintLayout2;
        this.editTextNumber = editTextNumber;
        this.fabBottleFeed2 = fabBottleFeed2;
        this.progressBar3 = progressBar3;
        this.textView19 = textView19;
        this.textView21 = textView21;
        this.textView23 = textView23;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottleFeedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: no parent, so the root's layout params are left for the eventual
        // container to supply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottleFeedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and then adds to parent only when attachToParent is true; passing
        // parent while not attaching still gives the root layout params suited to it. parent must
        // not be null if attachToParent is true.
        View root = inflater.inflate(R.layout.bottle_feed_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottleFeedDialogFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.blurLayout;
            // The target type comes from the variable, so a view with this ID that is not a
            // BlurLayout throws ClassCastException instead of returning null.
            BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, R.id.blurLayout);
            if (blurLayout == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, R.id.btnSave);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkBox);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.checkBox3;
            CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, R.id.checkBox3);
            if (checkBox3 == null) {
                break missingId;
            }

            id = R.id.checkBox4;
            CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, R.id.checkBox4);
            if (checkBox4 == null) {
                break missingId;
            }

            id = R.id.checkBox5;
            CheckBox checkBox5 = ViewBindings.findChildViewById(rootView, R.id.checkBox5);
            if (checkBox5 == null) {
                break missingId;
            }

            id = R.id.clDialogBackground;
            ConstraintLayout clDialogBackground = ViewBindings.findChildViewById(rootView, R.id.clDialogBackground);
            if (clDialogBackground == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.editTextNumber;
            EditText editTextNumber = ViewBindings.findChildViewById(rootView, R.id.editTextNumber);
            if (editTextNumber == null) {
                break missingId;
            }

            id = R.id.fabBottleFeed2;
            FloatingActionButton fabBottleFeed2 = ViewBindings.findChildViewById(rootView, R.id.fabBottleFeed2);
            if (fabBottleFeed2 == null) {
                break missingId;
            }

            id = R.id.progressBar3;
            ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, R.id.progressBar3);
            if (progressBar3 == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, R.id.textView19);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = ViewBindings.findChildViewById(rootView, R.id.textView21);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, R.id.textView23);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.textView34;
            TextView textView34 = ViewBindings.findChildViewById(rootView, R.id.textView34);
            if (textView34 == null) {
                break missingId;
            }

            id = R.id.textView35;
            TextView textView35 = ViewBindings.findChildViewById(rootView, R.id.textView35);
            if (textView35 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only once all eighteen lookups succeed. The root cast is last, so a root
            // that is not a CoordinatorLayout surfaces as ClassCastException only after every
            // child was found.
            return new BottleFeedDialogFragmentBinding((CoordinatorLayout) rootView, blurLayout, btnCancel, btnSave,
                    checkBox, checkBox3, checkBox4, checkBox5, clDialogBackground, constraintLayout2, editTextNumber,
                    fabBottleFeed2, progressBar3, textView19, textView21, textView23, textView34, textView35, tvTitle);
        }
        // Example: if checkBox4 is absent, the lookups for blurLayout through checkBox3 succeed
        // and id is left at R.id.checkBox4. The thrown message names it, and checkBox5 onward
        // are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
