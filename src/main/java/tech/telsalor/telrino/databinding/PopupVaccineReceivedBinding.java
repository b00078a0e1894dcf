/*
 * Binds the views of the popup_vaccine_received layout to typed fields. A caller reaches it
 * through inflate, which inflates and then delegates to bind, or through bind directly on an
 * existing tree. bind checks eight child ids in order and stops at the first one not found,
 * throwing an exception that names it. One field, poVaccineReceived, is never looked up; it is the
 * root view itself, so it and getRoot() refer to the same object.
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

public final class PopupVaccineReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final Button btnCancelVaccinationUpdate;

  @NonNull
  public final Button btnSaveVaccineReceived;

  @NonNull
  public final TextInputLayout etVaccineDate;

  @NonNull
  public final TextInputEditText etVaccineDateTextView;

  @NonNull
  public final ProgressBar pbUpdatingVaccine;

  /**
   * Same object as rootView. bind assigns it from the cast root instead of searching the children
   * for it.
   */
  @NonNull
  public final ConstraintLayout poVaccineReceived;

  @NonNull
  public final ConstraintLayout puBackGround;

  @NonNull
  public final TextView textView36;

  /**
   * Plain assignment of already checked references; rootView and poVaccineReceived receive the
   * same view.
   */
  private PopupVaccineReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull Button btnCancelVaccinationUpdate,
      @NonNull Button btnSaveVaccineReceived, @NonNull TextInputLayout etVaccineDate,
      @NonNull TextInputEditText etVaccineDateTextView, @NonNull ProgressBar pbUpdatingVaccine,
      @NonNull ConstraintLayout poVaccineReceived, @NonNull ConstraintLayout puBackGround,
      @NonNull TextView textView36) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnCancelVaccinationUpdate = btnCancelVaccinationUpdate;
    this.btnSaveVaccineReceived = btnSaveVaccineReceived;
    this.etVaccineDate = etVaccineDate;
    this.etVaccineDateTextView = etVaccineDateTextView;
    this.pbUpdatingVaccine = pbUpdatingVaccine;
    this.poVaccineReceived = poVaccineReceived;
    this.puBackGround = puBackGround;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so placing getRoot() in a window or container is
   * left to the caller.
   */
  @NonNull
  public static PopupVaccineReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static PopupVaccineReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from returning the parent. The parent, when given, only supplies
    // layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.popup_vaccine_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVaccineReceivedBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the throw below can report exactly which id failed.
    int id;
    missingId: {
      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.btnCancelVaccinationUpdate;
      Button btnCancelVaccinationUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelVaccinationUpdate == null) {
        break missingId;
      }

      id = R.id.btnSaveVaccineReceived;
      Button btnSaveVaccineReceived = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVaccineReceived == null) {
        break missingId;
      }

      id = R.id.etVaccineDate;
      TextInputLayout etVaccineDate = ViewBindings.findChildViewById(rootView, id);
      if (etVaccineDate == null) {
        break missingId;
      }

      id = R.id.etVaccineDateTextView;
      TextInputEditText etVaccineDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (etVaccineDateTextView == null) {
        break missingId;
      }

      id = R.id.pbUpdatingVaccine;
      ProgressBar pbUpdatingVaccine = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdatingVaccine == null) {
        break missingId;
      }

      // Taken from rootView itself, so it never leads to the missing-id path. If rootView is not a
      // ConstraintLayout, the cast throws ClassCastException here, before puBackGround and
      // textView36 are looked up.
      ConstraintLayout poVaccineReceived = (ConstraintLayout) rootView;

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

      return new PopupVaccineReceivedBinding((ConstraintLayout) rootView, blurLayout,
          btnCancelVaccinationUpdate, btnSaveVaccineReceived, etVaccineDate, etVaccineDateTextView,
          pbUpdatingVaccine, poVaccineReceived, puBackGround, textView36);
    }
    // Example: a tree that has the five ids checked before pbUpdatingVaccine but lacks
    // pbUpdatingVaccine arrives here with id equal to R.id.pbUpdatingVaccine. Its resource name is
    // then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
