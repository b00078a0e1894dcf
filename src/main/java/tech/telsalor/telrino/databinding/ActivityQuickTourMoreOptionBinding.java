/*
 * Binds the views of the activity_quick_tour_more_option layout to typed fields, so callers reach
 * them without repeated lookups. The inflate methods build the layout and then call bind; callers
 * may also pass an already inflated root straight to bind. bind looks up six child IDs in a fixed
 * order and builds the object only if every one is found. Otherwise it throws, naming the first ID
 * that was absent.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.telsalor.telrino.R;

public final class ActivityQuickTourMoreOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final VideoView introVideoView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityQuickTourMoreOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull LinearLayout buttonLinearLayout,
      @NonNull MaterialButton continueButton, @NonNull VideoView introVideoView,
      @NonNull ProgressBar loader, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.buttonLinearLayout = buttonLinearLayout;
    this.continueButton = continueButton;
    this.introVideoView = introVideoView;
    this.loader = loader;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickTourMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickTourMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the view returned is always the
    // layout root rather than the parent; parent still supplies layout params, and when
    // attachToParent is true it must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_quick_tour_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickTourMoreOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // ID for the code after the block to report.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.buttonLinearLayout;
      LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.introVideoView;
      VideoView introVideoView = ViewBindings.findChildViewById(rootView, id);
      if (introVideoView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityQuickTourMoreOptionBinding((ConstraintLayout) rootView, backgroundView,
          buttonLinearLayout, continueButton, introVideoView, loader, thumbnail);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing thumbnail is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
