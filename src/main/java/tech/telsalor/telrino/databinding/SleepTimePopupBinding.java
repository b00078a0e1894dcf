/*
 * Wraps the sleep_time_popup layout, whose root is a ConstraintLayout, in an object holding typed
 * references to the root and sixteen descendants: a blur layer, three buttons, an image, text
 * input containers and fields, and text views. Both inflate overloads inflate the layout and
 * delegate to bind, which finds each child by ID, fails on the first absent one and otherwise
 * builds the object. Callers then use the public fields and getRoot instead of repeated
 * findViewById calls.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

/**
 * Every field is final and set once by the private constructor, so an instance is always fully
 * populated or never created.
 */
public final class SleepTimePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final Button btnCloseTrackingPopup;

  @NonNull
  public final Button btnTrackingCancel;

  @NonNull
  public final Button btnTrackingUpdate;

  /**
   * The TextInputLayout containers and the TextInputEditText fields are bound separately. A
   * container carries the Material layout's own settings such as hint and error text, while text
   * is read from and written to the edit fields.
   */
  @NonNull
  public final TextInputLayout etEndTIme;

  @NonNull
  public final TextInputLayout etStartDate;

  @NonNull
  public final TextInputLayout etStartTime;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final ConstraintLayout puBackGround;

  /**
   * Not found by lookup: bind assigns the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout puTest;

  @NonNull
  public final TextInputEditText tiEndTime;

  @NonNull
  public final TextInputEditText tiStartDate;

  @NonNull
  public final TextInputEditText tiStartTime;

  @NonNull
  public final TextView tvCurrentRecording;

  @NonNull
  public final TextView tvTrackingDate;

  @NonNull
  public final TextView tvTrackingHeader;

  /**
   * Reached only through bind, which has already checked every looked-up argument for null.
   */
  private SleepTimePopupBinding(@NonNull ConstraintLayout rootView, @NonNull BlurLayout blurLayout,
      @NonNull Button btnCloseTrackingPopup, @NonNull Button btnTrackingCancel,
      @NonNull Button btnTrackingUpdate, @NonNull TextInputLayout etEndTIme,
      @NonNull TextInputLayout etStartDate, @NonNull TextInputLayout etStartTime,
      @NonNull ImageView ivPlayStop, @NonNull ConstraintLayout puBackGround,
      @NonNull ConstraintLayout puTest, @NonNull TextInputEditText tiEndTime,
      @NonNull TextInputEditText tiStartDate, @NonNull TextInputEditText tiStartTime,
      @NonNull TextView tvCurrentRecording, @NonNull TextView tvTrackingDate,
      @NonNull TextView tvTrackingHeader) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnCloseTrackingPopup = btnCloseTrackingPopup;
    this.btnTrackingCancel = btnTrackingCancel;
    this.btnTrackingUpdate = btnTrackingUpdate;
    this.etEndTIme = etEndTIme;
    this.etStartDate = etStartDate;
    this.etStartTime = etStartTime;
    this.ivPlayStop = ivPlayStop;
    this.puBackGround = puBackGround;
    this.puTest = puTest;
    this.tiEndTime = tiEndTime;
    this.tiStartDate = tiStartDate;
    this.tiStartTime = tiStartTime;
    this.tvCurrentRecording = tvCurrentRecording;
    this.tvTrackingDate = tvTrackingDate;
    this.tvTrackingHeader = tvTrackingHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepTimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is returned; the given parent only supplies
    // layout params. If attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.sleep_time_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepTimePopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // Any break jumps past the return to the throw after this block, with id holding the ID that
    // was not found. If every lookup up to btnTrackingUpdate succeeds and etEndTIme fails, the
    // message names that ID.
    missingId: {
      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.btnCloseTrackingPopup;
      Button btnCloseTrackingPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTrackingPopup == null) {
        break missingId;
      }

      id = R.id.btnTrackingCancel;
      Button btnTrackingCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackingCancel == null) {
        break missingId;
      }

      id = R.id.btnTrackingUpdate;
      Button btnTrackingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackingUpdate == null) {
        break missingId;
      }

      id = R.id.etEndTIme;
      TextInputLayout etEndTIme = ViewBindings.findChildViewById(rootView, id);
      if (etEndTIme == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      TextInputLayout etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etStartTime;
      TextInputLayout etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.ivPlayStop;
      ImageView ivPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStop == null) {
        break missingId;
      }

      id = R.id.puBackGround;
      ConstraintLayout puBackGround = ViewBindings.findChildViewById(rootView, id);
      if (puBackGround == null) {
        break missingId;
      }

      // Cast here rather than searched for, because findChildViewById only looks at the root's
      // descendants and would not return the root.
      ConstraintLayout puTest = (ConstraintLayout) rootView;

      id = R.id.tiEndTime;
      TextInputEditText tiEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tiEndTime == null) {
        break missingId;
      }

      id = R.id.tiStartDate;
      TextInputEditText tiStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tiStartDate == null) {
        break missingId;
      }

      id = R.id.tiStartTime;
      TextInputEditText tiStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tiStartTime == null) {
        break missingId;
      }

      id = R.id.tvCurrentRecording;
      TextView tvCurrentRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRecording == null) {
        break missingId;
      }

      id = R.id.tvTrackingDate;
      TextView tvTrackingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingDate == null) {
        break missingId;
      }

      id = R.id.tvTrackingHeader;
      TextView tvTrackingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingHeader == null) {
        break missingId;
      }

      return new SleepTimePopupBinding((ConstraintLayout) rootView, blurLayout,
          btnCloseTrackingPopup, btnTrackingCancel, btnTrackingUpdate, etEndTIme, etStartDate,
          etStartTime, ivPlayStop, puBackGround, puTest, tiEndTime, tiStartDate, tiStartTime,
          tvCurrentRecording, tvTrackingDate, tvTrackingHeader);
    }
    // The resource name is taken from the root's resources so the exception reads as a layout ID,
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
