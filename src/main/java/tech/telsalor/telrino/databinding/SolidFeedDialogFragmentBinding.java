/*
 * Wraps the solid_feed_dialog_fragment layout, whose root is a CoordinatorLayout, in an object
 * with typed references to twenty-two descendants. These include a blur layer, save and cancel
 * buttons, a meal description field, a recipe spinner, six radio buttons, a floating action
 * button, two guidelines and a progress bar. The inflate overloads inflate the layout and pass the
 * root to bind, which looks up every child by ID, stops at the first one absent and otherwise
 * constructs the object. Callers then reach each view through the public fields and the root
 * through getRoot.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.alterac.blurkit.BlurLayout;

import tech.telsalor.telrino.R;

/**
 * No public field aliases the root; it is reachable only through getRoot, typed as
 * CoordinatorLayout.
 */
public final class SolidFeedDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clDialogBackground;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText editTextMealDescription;

  @NonNull
  public final FloatingActionButton fabBottleFeed2;

  /**
   * Guidelines are required like every other child, so removing either one from the layout makes
   * bind throw even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ProgressBar progressBar3;

  /**
   * The six radio buttons are separate fields, each required. bind sets none of their checked
   * states, so whatever the layout declares is what the caller first sees.
   */
  @NonNull
  public final RadioButton radioButtonDiarrhea;

  @NonNull
  public final RadioButton radioButtonDisliked;

  @NonNull
  public final RadioButton radioButtonLoved;

  @NonNull
  public final RadioButton radioButtonRash;

  @NonNull
  public final RadioButton radioButtonReaction;

  @NonNull
  public final RadioButton radioButtonVomiting;

  /**
   * Bound as a plain Spinner; this class sets no adapter or selection on it.
   */
  @NonNull
  public final Spinner spRecipe;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind after all twenty-two lookups have
   * succeeded.
   */
  private SolidFeedDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull Button btnCancel, @NonNull Button btnSave,
      @NonNull ConstraintLayout clDialogBackground,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EditText editTextMealDescription,
      @NonNull FloatingActionButton fabBottleFeed2, @NonNull Guideline guideline2,
      @NonNull Guideline guideline5, @NonNull ProgressBar progressBar3,
      @NonNull RadioButton radioButtonDiarrhea, @NonNull RadioButton radioButtonDisliked,
      @NonNull RadioButton radioButtonLoved, @NonNull RadioButton radioButtonRash,
      @NonNull RadioButton radioButtonReaction, @NonNull RadioButton radioButtonVomiting,
      @NonNull Spinner spRecipe, @NonNull TextView textView19, @NonNull TextView textView21,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clDialogBackground = clDialogBackground;
    this.constraintLayout2 = constraintLayout2;
    this.editTextMealDescription = editTextMealDescription;
    this.fabBottleFeed2 = fabBottleFeed2;
    this.guideline2 = guideline2;
    this.guideline5 = guideline5;
    this.progressBar3 = progressBar3;
    this.radioButtonDiarrhea = radioButtonDiarrhea;
    this.radioButtonDisliked = radioButtonDisliked;
    this.radioButtonLoved = radioButtonLoved;
    this.radioButtonRash = radioButtonRash;
    this.radioButtonReaction = radioButtonReaction;
    this.radioButtonVomiting = radioButtonVomiting;
    this.spRecipe = spRecipe;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolidFeedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolidFeedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater hands back the root itself rather than the
    // parent. Attaching, when asked for, is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.solid_feed_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolidFeedDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // Every break skips the return and falls to the throw after the block. The lookups run in the
    // order written and id is overwritten before each one, so the exception names exactly one ID.
    // For example, with btnCancel present but btnSave absent, it names btnSave even if later views
    // are also gone.
    missingId: {
      id = R.id.blurLayout;
      // findChildViewById searches the root's descendants and returns null when none has the ID.
      // The type comes from the assignment, so a view with this ID but another class fails with
      // ClassCastException rather than null.
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clDialogBackground;
      ConstraintLayout clDialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (clDialogBackground == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.editTextMealDescription;
      EditText editTextMealDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextMealDescription == null) {
        break missingId;
      }

      id = R.id.fabBottleFeed2;
      FloatingActionButton fabBottleFeed2 = ViewBindings.findChildViewById(rootView, id);
      if (fabBottleFeed2 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.radioButtonDiarrhea;
      RadioButton radioButtonDiarrhea = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDiarrhea == null) {
        break missingId;
      }

      id = R.id.radioButtonDisliked;
      RadioButton radioButtonDisliked = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDisliked == null) {
        break missingId;
      }

      id = R.id.radioButtonLoved;
      RadioButton radioButtonLoved = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLoved == null) {
        break missingId;
      }

      id = R.id.radioButtonRash;
      RadioButton radioButtonRash = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRash == null) {
        break missingId;
      }

      id = R.id.radioButtonReaction;
      RadioButton radioButtonReaction = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonReaction == null) {
        break missingId;
      }

      id = R.id.radioButtonVomiting;
      RadioButton radioButtonVomiting = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonVomiting == null) {
        break missingId;
      }

      id = R.id.spRecipe;
      Spinner spRecipe = ViewBindings.findChildViewById(rootView, id);
      if (spRecipe == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all children have resolved, so a root of the wrong type
      // is reported only when every lookup has passed.
      return new SolidFeedDialogFragmentBinding((CoordinatorLayout) rootView, blurLayout, btnCancel,
          btnSave, clDialogBackground, constraintLayout2, editTextMealDescription, fabBottleFeed2,
          guideline2, guideline5, progressBar3, radioButtonDiarrhea, radioButtonDisliked,
          radioButtonLoved, radioButtonRash, radioButtonReaction, radioButtonVomiting, spRecipe,
          textView19, textView21, textView23, textView24, tvTitle);
    }
    // getResourceName converts the stored integer ID to its full resource name for the message.
    // The exception is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
