/*
 * Binds a pop-up for entering when solids were started: a BlurLayout, cancel and save
 * MaterialButtons, a close ImageButton, an image, a date EditText and a decision TextView, inside
 * a ConstraintLayout root. inflate loads the layout detached, adds it to parent when asked, and
 * calls bind. bind checks seven children in a fixed order and then passes them to the private
 * constructor. Any absent child ends in a NullPointerException that names its resource, and
 * getRoot returns the root.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.alterac.blurkit.BlurLayout;

import tech.telsalor.telrino.R;

public final class PopUpChooseBabyStartedSolidsDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the blurkit library and is found by the same id lookup as any plain view; its type
   * is checked only by the generic assignment.
   */
  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final ImageView imageView1;

  /**
   * Gives access to the date entry field only; this binding does no reading or parsing of its
   * text.
   */
  @NonNull
  public final EditText solidsStartDateEditText;

  @NonNull
  public final TextView textDecision;

  private PopUpChooseBabyStartedSolidsDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnSave, @NonNull ImageButton closeDialog,
      @NonNull ImageView imageView1, @NonNull EditText solidsStartDateEditText,
      @NonNull TextView textDecision) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.closeDialog = closeDialog;
    this.imageView1 = imageView1;
    this.solidsStartDateEditText = solidsStartDateEditText;
    this.textDecision = textDecision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpChooseBabyStartedSolidsDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so layout attributes on the root are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpChooseBabyStartedSolidsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.pop_up_choose_baby_started_solids_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpChooseBabyStartedSolidsDateBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so after a break it holds the first missing view in the
    // order below.
    missingId: {
      // Lookup order is blurLayout, btn_cancel, btn_save, close_dialog, imageView1,
      // solids_start_date_edit_text, text_decision; if both btn_save and text_decision are absent,
      // the message names btn_save.
      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      // Resource ids here use snake case while the fields are camelCase; a rename in the layout
      // must be matched in these references.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.solids_start_date_edit_text;
      EditText solidsStartDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (solidsStartDateEditText == null) {
        break missingId;
      }

      id = R.id.text_decision;
      TextView textDecision = ViewBindings.findChildViewById(rootView, id);
      if (textDecision == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new PopUpChooseBabyStartedSolidsDateBinding((ConstraintLayout) rootView, blurLayout,
          btnCancel, btnSave, closeDialog, imageView1, solidsStartDateEditText, textDecision);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
