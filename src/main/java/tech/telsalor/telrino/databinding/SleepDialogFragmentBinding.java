/*
 * Binds the sleep_dialog_fragment layout, the sleep tracking dialog: start and end time rows, the
 * sleep-environment check boxes, duration, save, cancel and discard, to typed fields.
 * inflate builds the tree and passes its root to bind, which finds each view by id and throws with
 * the first missing id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.alterac.blurkit.BlurLayout;

import tech.telsalor.telrino.R;

/**
 * Holds the twenty-two views of the sleep dialog under a ConstraintLayout root: a BlurLayout,
 * three buttons, seven check boxes, two nested ConstraintLayouts, an image, a progress bar, six
 * text views and a plain View. The private constructor and the checks in bind mean every field is
 * set and non-null whenever a binding exists.
 */
public final class SleepDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BlurLayout from io.alterac.blurkit, so the layout must place that class under this
   * id; any other view class fails the typed assignment in bind.
   */
  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancel2;

  @NonNull
  public final Button btnSave;

  /**
   * The check boxes are named checkBox, then checkBox3 to checkBox8, with no checkBox2; code
   * addressing them must use these names as they stand.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final CheckBox checkBox6;

  @NonNull
  public final CheckBox checkBox7;

  @NonNull
  public final CheckBox checkBox8;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so bind accepts any view class under viewCombine and callers get only View
   * methods.
   */
  @NonNull
  public final View viewCombine;

  /**
   * Parameters are positional and repeat types, seven CheckBoxes and six TextViews among them, so
   * a swapped pair at the call in bind would compile and put the wrong widget in a field.
   */
  private SleepDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull Button btnCancel, @NonNull Button btnCancel2,
      @NonNull Button btnSave, @NonNull CheckBox checkBox, @NonNull CheckBox checkBox3,
      @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5, @NonNull CheckBox checkBox6,
      @NonNull CheckBox checkBox7, @NonNull CheckBox checkBox8,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageView9, @NonNull ProgressBar progressBar3,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView34,
      @NonNull TextView textView39, @NonNull TextView textView64, @NonNull TextView tvTitle,
      @NonNull View viewCombine) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnCancel = btnCancel;
    this.btnCancel2 = btnCancel2;
    this.btnSave = btnSave;
    this.checkBox = checkBox;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView9 = imageView9;
    this.progressBar3 = progressBar3;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView34 = textView34;
    this.textView39 = textView39;
    this.textView64 = textView64;
    this.tvTitle = tvTitle;
    this.viewCombine = viewCombine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind was given, narrowed to ConstraintLayout by a covariant override of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static SleepDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params, and the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so LayoutInflater returns the dialog root, not the parent, while
    // the parent still provides layout params. addView below does the attaching and throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.sleep_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup just attempted and outlives the labelled block, which
    // is how the code after it knows which view was absent.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several views absent the earliest one wins: if
      // both btnSave and tvTitle were absent, btnSave is reported.
      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancel2;
      Button btnCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel2 == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Each check box is cast to CheckBox on assignment; a different class under one of these ids
      // throws ClassCastException rather than the missing-id message.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.checkBox5;
      CheckBox checkBox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = R.id.checkBox6;
      CheckBox checkBox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox6 == null) {
        break missingId;
      }

      id = R.id.checkBox7;
      CheckBox checkBox7 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox7 == null) {
        break missingId;
      }

      id = R.id.checkBox8;
      CheckBox checkBox8 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCombine;
      View viewCombine = ViewBindings.findChildViewById(rootView, id);
      if (viewCombine == null) {
        break missingId;
      }

      // Every lookup returned non-null to reach this line; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new SleepDialogFragmentBinding((ConstraintLayout) rootView, blurLayout, btnCancel,
          btnCancel2, btnSave, checkBox, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7,
          checkBox8, constraintLayout2, constraintLayout3, imageView9, progressBar3, textView19,
          textView20, textView34, textView39, textView64, tvTitle, viewCombine);
    }
    // Converts the numeric id to its full resource name, e.g. one ending in id/checkBox5, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a single absent view among the twenty-two aborts the
    // whole bind with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
