/*
 * Binds the breast_feed_dialog_fragment layout, the breast-feed tracking dialog: start and end time
 * rows, the left and right breast toggles, duration, save, cancel and discard, to typed fields.
 * inflate builds the tree and passes its root to bind, which finds each view by id and throws with
 * the first missing id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Gives typed, final access to nineteen views of the breast_feed_dialog_fragment tree, namely a
 * BlurLayout, three Buttons, two nested ConstraintLayouts, an ImageView, a ProgressBar, ten
 * TextViews and one plain View, plus the ConstraintLayout root. Only bind builds an instance, and
 * only after all nineteen lookups have returned a view, so no field is ever null. Each field
 * carries its resource id name unchanged, so textView64 in code is R.id.textView64 in the layout.
 */
public final class BreastFeedDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancel2;

  @NonNull
  public final Button btnSave;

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
  public final TextView textView39;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Parameters follow the same order as the lookups in bind; swapping two TextView arguments would
   * still compile and wire fields to the wrong views.
   */
  private BreastFeedDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull Button btnCancel, @NonNull Button btnCancel2,
      @NonNull Button btnSave, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView9,
      @NonNull ProgressBar progressBar3, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView39, @NonNull TextView textView64,
      @NonNull TextView textView66, @NonNull TextView textView67, @NonNull TextView textView68,
      @NonNull TextView textView69, @NonNull TextView textView70, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnCancel = btnCancel;
    this.btnCancel2 = btnCancel2;
    this.btnSave = btnSave;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView9 = imageView9;
    this.progressBar3 = progressBar3;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView39 = textView39;
    this.textView64 = textView64;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreastFeedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root's layout_ attributes have nothing to turn them
    // into LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreastFeedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root; true would make the
    // inflater return parent instead.
    View root = inflater.inflate(R.layout.breast_feed_dialog_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value above; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreastFeedDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each check below either assigns a found view or breaks out of this block with id left at the
    // id that failed.
    missingId: {
      id = R.id.blurLayout;
      // BlurLayout is checked first, so if it and any later view are missing the exception names
      // blurLayout.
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

      id = R.id.constraintLayout2;
      // A nested layout is searched for from rootView like the leaf views, and nothing below is
      // looked up through it, so a view's depth in the tree does not matter as long as it sits
      // under rootView.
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
      // Declared as TextView, so this check also accepts a Button or other TextView subclass
      // carrying this id; a view outside that hierarchy throws ClassCastException on assignment.
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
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

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any view with this id passes; only its absence breaks out.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast to ConstraintLayout is the
      // last check and throws ClassCastException for any other root type.
      return new BreastFeedDialogFragmentBinding((ConstraintLayout) rootView, blurLayout,
          btnCancel, btnCancel2, btnSave, constraintLayout2, constraintLayout3, imageView9,
          progressBar3, textView19, textView20, textView39, textView64, textView66, textView67,
          textView68, textView69, textView70, tvTitle, view);
    }
    // For instance, with textView66 missing, id still equals R.id.textView66, and getResourceName
    // renders it as <package>:id/textView66 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
