/*
 * Wraps the sleep_sense_table layout in an object that holds typed, final references to its root
 * and to fifteen named descendants, three of which are themselves bindings for included layouts.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated view to bind. Both paths end in bind, which resolves every child once and then
 * constructs the object. After that, screens read the public fields instead of calling
 * findViewById repeatedly, and getRoot supplies the view to attach or return.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * The private constructor means instances only come from bind, so every field is non-null in any
 * instance. The references stay tied to the one view tree they were found in, so binding another
 * inflation needs a new instance.
 */
public final class SleepSenseTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ConstraintLayout constraintLayoutSleepTable;

  /**
   * Holds a nested binding, not a view: bind passes the included layout's root to
   * LayoutEditSleepRecordingBinding.bind, and does the same for sleepLogEmptyState and
   * sleepPatternLayout.
   */
  @NonNull
  public final LayoutEditSleepRecordingBinding layoutEditSleepRecording;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ProgressBar pbSleepLogTable;

  @NonNull
  public final RecyclerView rvSleepLog;

  @NonNull
  public final ConstraintLayout rvSleepLogContainer;

  @NonNull
  public final SleepLogEmptyStateBinding sleepLogEmptyState;

  @NonNull
  public final ConstraintLayout sleepLogTab;

  @NonNull
  public final View sleepLogView;

  @NonNull
  public final SleepPatternLayoutBinding sleepPatternLayout;

  @NonNull
  public final ConstraintLayout sleepPatternTab;

  @NonNull
  public final View sleepPatternView;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  private SleepSenseTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout9,
      @NonNull ConstraintLayout constraintLayoutSleepTable,
      @NonNull LayoutEditSleepRecordingBinding layoutEditSleepRecording,
      @NonNull LinearLayout linearLayout9, @NonNull ProgressBar pbSleepLogTable,
      @NonNull RecyclerView rvSleepLog, @NonNull ConstraintLayout rvSleepLogContainer,
      @NonNull SleepLogEmptyStateBinding sleepLogEmptyState,
      @NonNull ConstraintLayout sleepLogTab, @NonNull View sleepLogView,
      @NonNull SleepPatternLayoutBinding sleepPatternLayout,
      @NonNull ConstraintLayout sleepPatternTab, @NonNull View sleepPatternView,
      @NonNull TextView textView72, @NonNull TextView textView73) {
    this.rootView = rootView;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayoutSleepTable = constraintLayoutSleepTable;
    this.layoutEditSleepRecording = layoutEditSleepRecording;
    this.linearLayout9 = linearLayout9;
    this.pbSleepLogTable = pbSleepLogTable;
    this.rvSleepLog = rvSleepLog;
    this.rvSleepLogContainer = rvSleepLogContainer;
    this.sleepLogEmptyState = sleepLogEmptyState;
    this.sleepLogTab = sleepLogTab;
    this.sleepLogView = sleepLogView;
    this.sleepPatternLayout = sleepPatternLayout;
    this.sleepPatternTab = sleepPatternTab;
    this.sleepPatternView = sleepPatternView;
    this.textView72 = textView72;
    this.textView73 = textView73;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepSenseTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepSenseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but attaching is always done by
    // the next step so the inflater returns the root itself. With attachToParent true the parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.sleep_sense_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepSenseTableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // A break leaves this block, skips the return and reaches the throw below with id still set to
    // the lookup that failed. For example, if constraintLayout9 and layoutEditSleepRecording are
    // found but linearLayout9 is not, the message names R.id.linearLayout9.
    missingId: {
      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, because findChildViewById looks only among
      // the root's descendants.
      ConstraintLayout constraintLayoutSleepTable = (ConstraintLayout) rootView;

      id = R.id.layoutEditSleepRecording;
      View layoutEditSleepRecording = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditSleepRecording == null) {
        break missingId;
      }
      // A nested bind throws its own exception for a gap inside the included layout, before the
      // later lookups here run.
      LayoutEditSleepRecordingBinding binding_layoutEditSleepRecording = LayoutEditSleepRecordingBinding.bind(layoutEditSleepRecording);

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.pbSleepLogTable;
      ProgressBar pbSleepLogTable = ViewBindings.findChildViewById(rootView, id);
      if (pbSleepLogTable == null) {
        break missingId;
      }

      id = R.id.rvSleepLog;
      RecyclerView rvSleepLog = ViewBindings.findChildViewById(rootView, id);
      if (rvSleepLog == null) {
        break missingId;
      }

      id = R.id.rvSleepLogContainer;
      ConstraintLayout rvSleepLogContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvSleepLogContainer == null) {
        break missingId;
      }

      id = R.id.sleepLogEmptyState;
      View sleepLogEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (sleepLogEmptyState == null) {
        break missingId;
      }
      SleepLogEmptyStateBinding binding_sleepLogEmptyState = SleepLogEmptyStateBinding.bind(sleepLogEmptyState);

      id = R.id.sleepLogTab;
      ConstraintLayout sleepLogTab = ViewBindings.findChildViewById(rootView, id);
      if (sleepLogTab == null) {
        break missingId;
      }

      id = R.id.sleepLogView;
      View sleepLogView = ViewBindings.findChildViewById(rootView, id);
      if (sleepLogView == null) {
        break missingId;
      }

      id = R.id.sleepPatternLayout;
      View sleepPatternLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepPatternLayout == null) {
        break missingId;
      }
      SleepPatternLayoutBinding binding_sleepPatternLayout = SleepPatternLayoutBinding.bind(sleepPatternLayout);

      id = R.id.sleepPatternTab;
      ConstraintLayout sleepPatternTab = ViewBindings.findChildViewById(rootView, id);
      if (sleepPatternTab == null) {
        break missingId;
      }

      id = R.id.sleepPatternView;
      View sleepPatternView = ViewBindings.findChildViewById(rootView, id);
      if (sleepPatternView == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      return new SleepSenseTableBinding((ConstraintLayout) rootView, constraintLayout9,
          constraintLayoutSleepTable, binding_layoutEditSleepRecording, linearLayout9,
          pbSleepLogTable, rvSleepLog, rvSleepLogContainer, binding_sleepLogEmptyState,
          sleepLogTab, sleepLogView, binding_sleepPatternLayout, sleepPatternTab, sleepPatternView,
          textView72, textView73);
    }
    // getResourceName turns the numeric ID into its full resource name so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
