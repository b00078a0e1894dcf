/*
 * Gives typed access to the views of the popup_edit_responsive_routine_time layout: a BlurLayout,
 * two buttons, a wake-up time input, a ProgressBar, a title and two ConstraintLayouts. inflate
 * inflates the layout and passes its root to bind. bind checks each required child, throws on the
 * first one missing, and otherwise builds an instance whose fields are all non-null. poWhenSolid
 * is the root itself.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.alterac.blurkit.BlurLayout;

import tech.telsalor.telrino.R;

public final class PopupEditResponsiveRoutineTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final Button btnSaveSleepTime;

  /**
   * Typed as MaterialButton, while btnSaveSleepTime is a plain Button, so bind throws
   * ClassCastException if the cancel view is not a MaterialButton.
   */
  @NonNull
  public final MaterialButton btnSleepTimeCancel;

  @NonNull
  public final TextInputLayout etWakeUpTimeLayout;

  @NonNull
  public final TextInputEditText etWakeUpTimeTextInput;

  @NonNull
  public final ProgressBar pbSolidDate;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout poWhenSolid;

  @NonNull
  public final ConstraintLayout puBackGround;

  @NonNull
  public final TextView tvWakeUpTimeTitle;

  private PopupEditResponsiveRoutineTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull Button btnSaveSleepTime,
      @NonNull MaterialButton btnSleepTimeCancel, @NonNull TextInputLayout etWakeUpTimeLayout,
      @NonNull TextInputEditText etWakeUpTimeTextInput, @NonNull ProgressBar pbSolidDate,
      @NonNull ConstraintLayout poWhenSolid, @NonNull ConstraintLayout puBackGround,
      @NonNull TextView tvWakeUpTimeTitle) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnSaveSleepTime = btnSaveSleepTime;
    this.btnSleepTimeCancel = btnSleepTimeCancel;
    this.etWakeUpTimeLayout = etWakeUpTimeLayout;
    this.etWakeUpTimeTextInput = etWakeUpTimeTextInput;
    this.pbSolidDate = pbSolidDate;
    this.poWhenSolid = poWhenSolid;
    this.puBackGround = puBackGround;
    this.tvWakeUpTimeTitle = tvWakeUpTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditResponsiveRoutineTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditResponsiveRoutineTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that inflate returns the layout root rather than the parent; parent
    // still gives the root suitable layout params.
    View root = inflater.inflate(R.layout.popup_edit_responsive_routine_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditResponsiveRoutineTimeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      // These ids use underscores while the fields use camelCase, so the layout must hold
      // btn_save_sleep_time; an id named btnSaveSleepTime would not be found.
      id = R.id.btn_save_sleep_time;
      Button btnSaveSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSleepTime == null) {
        break missingId;
      }

      id = R.id.btn_sleep_time_cancel;
      // The MaterialButton type becomes a cast on assignment, so a wrong widget fails here with
      // ClassCastException rather than at the null check.
      MaterialButton btnSleepTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepTimeCancel == null) {
        break missingId;
      }

      id = R.id.et_wake_up_time_layout;
      TextInputLayout etWakeUpTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (etWakeUpTimeLayout == null) {
        break missingId;
      }

      id = R.id.et_wake_up_time_text_input;
      TextInputEditText etWakeUpTimeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (etWakeUpTimeTextInput == null) {
        break missingId;
      }

      id = R.id.pbSolidDate;
      ProgressBar pbSolidDate = ViewBindings.findChildViewById(rootView, id);
      if (pbSolidDate == null) {
        break missingId;
      }

      // Comes from the root by a cast, because the lookup only searches below the root.
      ConstraintLayout poWhenSolid = (ConstraintLayout) rootView;

      id = R.id.puBackGround;
      ConstraintLayout puBackGround = ViewBindings.findChildViewById(rootView, id);
      if (puBackGround == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_time_title;
      TextView tvWakeUpTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpTimeTitle == null) {
        break missingId;
      }

      return new PopupEditResponsiveRoutineTimeBinding((ConstraintLayout) rootView, blurLayout,
          btnSaveSleepTime, btnSleepTimeCancel, etWakeUpTimeLayout, etWakeUpTimeTextInput,
          pbSolidDate, poWhenSolid, puBackGround, tvWakeUpTimeTitle);
    }
    // id names the first view that was not found, such as the underscored tv_wake_up_time_title
    // when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
