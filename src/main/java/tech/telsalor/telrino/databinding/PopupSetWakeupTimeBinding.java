/*
 * Exposes the views of the popup_set_wakeup_time layout as non-null fields, so code can drive the
 * wake-up time input, save and cancel buttons, progress bar and title directly. inflate builds the
 * hierarchy and always finishes through bind. bind checks each expected child in a fixed order and
 * throws NullPointerException naming the first id it cannot find, so a binding only exists when
 * every view is present. The root is stored once and reached both through getRoot and through
 * poWakeUpTime.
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

public final class PopupSetWakeupTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlurLayout blurLayout;

    @NonNull
    public final Button btnSaveSetWakeUp;

    @NonNull
    public final Button btnSetWakeUpCancel;

    /**
     * The TextInputLayout wrapper for the wake-up time. The editable field is the separate
     * etWakeUpTimeEditText, found by its own id.
     */
    @NonNull
    public final TextInputLayout etWakeUpTime;

    @NonNull
    public final TextInputEditText etWakeUpTimeEditText;

    @NonNull
    public final ProgressBar pbWakeUp;

    /**
     * Holds the root view, assigned in bind by casting the root, so it is never a distinct child.
     */
    @NonNull
    public final ConstraintLayout poWakeUpTime;

    @NonNull
    public final ConstraintLayout puBackGround;

    @NonNull
    public final TextView tvWakeUpTimeTitle;

    private PopupSetWakeupTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlurLayout blurLayout, @NonNull Button btnSaveSetWakeUp,
            @NonNull Button btnSetWakeUpCancel, @NonNull TextInputLayout etWakeUpTime,
            @NonNull TextInputEditText etWakeUpTimeEditText, @NonNull ProgressBar pbWakeUp,
            @NonNull ConstraintLayout poWakeUpTime, @NonNull ConstraintLayout puBackGround,
            @NonNull TextView tvWakeUpTimeTitle) {
        this.rootView = rootView;
        this.blurLayout = blurLayout;
        this.btnSaveSetWakeUp = btnSaveSetWakeUp;
        this.btnSetWakeUpCancel = btnSetWakeUpCancel;
        this.etWakeUpTime = etWakeUpTime;
        this.etWakeUpTimeEditText = etWakeUpTimeEditText;
        this.pbWakeUp = pbWakeUp;
        this.poWakeUpTime = poWakeUpTime;
        this.puBackGround = puBackGround;
        this.tvWakeUpTimeTitle = tvWakeUpTimeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSetWakeupTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The caller owns placing getRoot() into a
        // window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSetWakeupTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing the parent to the inflater lets it create layout params suited to that parent.
        // The false flag means the inflater never adds the view, so the branch below decides
        // attachment alone.
        View root = inflater.inflate(R.layout.popup_set_wakeup_time, parent, false);
        if (attachToParent) {
            // This dereferences parent, so attaching with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSetWakeupTimeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Each failed check breaks out of this labeled block to the throw, with id still holding
        // the last lookup tried.
        missingId: {
            id = R.id.blurLayout;
            BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
            if (blurLayout == null) {
                break missingId;
            }

            id = R.id.btnSaveSetWakeUp;
            Button btnSaveSetWakeUp = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveSetWakeUp == null) {
                break missingId;
            }

            id = R.id.btnSetWakeUpCancel;
            Button btnSetWakeUpCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnSetWakeUpCancel == null) {
                break missingId;
            }

            id = R.id.etWakeUpTime;
            TextInputLayout etWakeUpTime = ViewBindings.findChildViewById(rootView, id);
            if (etWakeUpTime == null) {
                break missingId;
            }

            id = R.id.etWakeUpTimeEditText;
            TextInputEditText etWakeUpTimeEditText = ViewBindings.findChildViewById(rootView, id);
            if (etWakeUpTimeEditText == null) {
                break missingId;
            }

            id = R.id.pbWakeUp;
            ProgressBar pbWakeUp = ViewBindings.findChildViewById(rootView, id);
            if (pbWakeUp == null) {
                break missingId;
            }

            // No id is set for this step, so if the root is not a ConstraintLayout, the cast
            // throws ClassCastException rather than reaching the named error.
            ConstraintLayout poWakeUpTime = (ConstraintLayout) rootView;

            id = R.id.puBackGround;
            ConstraintLayout puBackGround = ViewBindings.findChildViewById(rootView, id);
            if (puBackGround == null) {
                break missingId;
            }

            id = R.id.tvWakeUpTimeTitle;
            TextView tvWakeUpTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWakeUpTimeTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as poWakeUpTime, because the
            // root fills both fields.
            return new PopupSetWakeupTimeBinding((ConstraintLayout) rootView, blurLayout,
                    btnSaveSetWakeUp, btnSetWakeUpCancel, etWakeUpTime, etWakeUpTimeEditText,
                    pbWakeUp, poWakeUpTime, puBackGround, tvWakeUpTimeTitle);
        }
        // For example, with pbWakeUp missing, the six earlier lookups pass, id ends at
        // R.id.pbWakeUp, and getResourceName turns it into a package:id/entry string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
