/*
 * Binds the views of the popup_when_solid layout to typed final fields. Callers either inflate the
 * layout through inflate, which ends in bind, or call bind on a tree they already have. bind looks
 * up eight children by id in a fixed order and throws on the first one it cannot find, naming it.
 * poWhenSolid is taken from the root itself rather than looked up, so it is always the same object
 * getRoot returns.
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

/**
 * Instances exist only through inflate or bind. After construction they never change, since all
 * fields are final.
 */
public final class PopupWhenSolidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final Button btnSaveSolidDate;

  @NonNull
  public final Button btnSolidDateCancel;

  @NonNull
  public final TextInputLayout etSolidStartDate;

  @NonNull
  public final TextInputEditText etSolidStartDateTextView;

  @NonNull
  public final ProgressBar pbSolidDate;

  /**
   * Same object as rootView. bind assigns it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout poWhenSolid;

  @NonNull
  public final ConstraintLayout puBackGround;

  @NonNull
  public final TextView tvWhenSolidsTitle;

  /**
   * Plain storage of references that bind has already checked; poWhenSolid and rootView receive
   * the same view.
   */
  private PopupWhenSolidBinding(@NonNull ConstraintLayout rootView, @NonNull BlurLayout blurLayout,
      @NonNull Button btnSaveSolidDate, @NonNull Button btnSolidDateCancel,
      @NonNull TextInputLayout etSolidStartDate,
      @NonNull TextInputEditText etSolidStartDateTextView, @NonNull ProgressBar pbSolidDate,
      @NonNull ConstraintLayout poWhenSolid, @NonNull ConstraintLayout puBackGround,
      @NonNull TextView tvWhenSolidsTitle) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnSaveSolidDate = btnSaveSolidDate;
    this.btnSolidDateCancel = btnSolidDateCancel;
    this.etSolidStartDate = etSolidStartDate;
    this.etSolidStartDateTextView = etSolidStartDateTextView;
    this.pbSolidDate = pbSolidDate;
    this.poWhenSolid = poWhenSolid;
    this.puBackGround = puBackGround;
    this.tvWhenSolidsTitle = tvWhenSolidsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached for the caller to place.
   */
  @NonNull
  public static PopupWhenSolidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static PopupWhenSolidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout's top view rather than the parent. The optional
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.popup_when_solid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWhenSolidBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw below can name the view that was missing.
    int id;
    // A break from any check jumps past the return to the throw. Finishing the block means every
    // lookup succeeded.
    missingId: {
      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.btnSaveSolidDate;
      Button btnSaveSolidDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSolidDate == null) {
        break missingId;
      }

      id = R.id.btnSolidDateCancel;
      Button btnSolidDateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSolidDateCancel == null) {
        break missingId;
      }

      id = R.id.etSolidStartDate;
      TextInputLayout etSolidStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etSolidStartDate == null) {
        break missingId;
      }

      id = R.id.etSolidStartDateTextView;
      TextInputEditText etSolidStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (etSolidStartDateTextView == null) {
        break missingId;
      }

      id = R.id.pbSolidDate;
      ProgressBar pbSolidDate = ViewBindings.findChildViewById(rootView, id);
      if (pbSolidDate == null) {
        break missingId;
      }

      // Cannot be missing, because it is the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, before puBackGround and tvWhenSolidsTitle are searched.
      ConstraintLayout poWhenSolid = (ConstraintLayout) rootView;

      id = R.id.puBackGround;
      ConstraintLayout puBackGround = ViewBindings.findChildViewById(rootView, id);
      if (puBackGround == null) {
        break missingId;
      }

      id = R.id.tvWhenSolidsTitle;
      TextView tvWhenSolidsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhenSolidsTitle == null) {
        break missingId;
      }

      return new PopupWhenSolidBinding((ConstraintLayout) rootView, blurLayout, btnSaveSolidDate,
          btnSolidDateCancel, etSolidStartDate, etSolidStartDateTextView, pbSolidDate, poWhenSolid,
          puBackGround, tvWhenSolidsTitle);
    }
    // Example: a tree with everything except tvWhenSolidsTitle passes seven checks and arrives
    // here with id equal to R.id.tvWhenSolidsTitle, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
