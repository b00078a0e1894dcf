/*
 * Gives typed access to the sleep-preferences layout's bedtime and wake-up text inputs, their
 * enclosing TextInputLayouts and the heading text. Inflation goes through
 * R.layout.responsive_routine_sleep_preferences into bind. bind must find all five children before
 * the private constructor runs, and otherwise throws naming the first id it could not find.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.telsalor.telrino.R;

public final class ResponsiveRoutineSleepPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText bedtimeInputEditText;

  @NonNull
  public final TextInputLayout bedtimeInputLayout;

  @NonNull
  public final AppCompatTextView txtSetSleepPreferences;

  @NonNull
  public final TextInputEditText wakeUpInputEditText;

  @NonNull
  public final TextInputLayout wakeUpInputLayout;

  /**
   * Reachable only from bind, so each field is set once from a view already checked for null.
   */
  private ResponsiveRoutineSleepPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText bedtimeInputEditText,
      @NonNull TextInputLayout bedtimeInputLayout,
      @NonNull AppCompatTextView txtSetSleepPreferences,
      @NonNull TextInputEditText wakeUpInputEditText,
      @NonNull TextInputLayout wakeUpInputLayout) {
    this.rootView = rootView;
    this.bedtimeInputEditText = bedtimeInputEditText;
    this.bedtimeInputLayout = bedtimeInputLayout;
    this.txtSetSleepPreferences = txtSetSleepPreferences;
    this.wakeUpInputEditText = wakeUpInputEditText;
    this.wakeUpInputLayout = wakeUpInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponsiveRoutineSleepPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponsiveRoutineSleepPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, is used only for layout params; attaching is done by hand so that
    // the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.responsive_routine_sleep_preferences, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponsiveRoutineSleepPreferencesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Order matters only for the error: with both bedtime views present and
      // txt_set_sleep_preferences and wake_up_input_layout absent, the message names
      // txt_set_sleep_preferences.
      id = R.id.bedtime_input_edit_text;
      TextInputEditText bedtimeInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (bedtimeInputEditText == null) {
        break missingId;
      }

      id = R.id.bedtime_input_layout;
      TextInputLayout bedtimeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bedtimeInputLayout == null) {
        break missingId;
      }

      id = R.id.txt_set_sleep_preferences;
      AppCompatTextView txtSetSleepPreferences = ViewBindings.findChildViewById(rootView, id);
      if (txtSetSleepPreferences == null) {
        break missingId;
      }

      id = R.id.wake_up_input_edit_text;
      TextInputEditText wakeUpInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpInputEditText == null) {
        break missingId;
      }

      id = R.id.wake_up_input_layout;
      TextInputLayout wakeUpInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpInputLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ResponsiveRoutineSleepPreferencesBinding((ConstraintLayout) rootView,
          bedtimeInputEditText, bedtimeInputLayout, txtSetSleepPreferences, wakeUpInputEditText,
          wakeUpInputLayout);
    }
    // getResourceName resolves the int left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
