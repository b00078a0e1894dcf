/*
 * Binds the routine_widget layout, the routine wheel: the gauge, its time indicator, the middle
 * circle and the drawing progress bar, to typed fields.
 * inflate builds the tree and passes its root to bind, which finds each view by id and throws with
 * the first missing id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;
import tech.telsalor.telrino.views.RoutineCircleTwo;

/**
 * Holds the nine views of the routine wheel under a ConstraintLayout root, including a custom
 * RoutineCircleTwo gauge and three nested ConstraintLayouts; a binding exists only once bind has
 * found all nine, so none of its fields is null.
 */
public final class RoutineWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMiddleData;

  @NonNull
  public final ConstraintLayout clRoutineWidget;

  @NonNull
  public final ConstraintLayout clWidgetIndicator;

  @NonNull
  public final ImageView ivMiddle;

  /**
   * Typed as the app's own RoutineCircleTwo view rather than a framework widget, so callers reach
   * its own methods without a cast.
   */
  @NonNull
  public final RoutineCircleTwo mainGauge;

  @NonNull
  public final ProgressBar pbRoutineWheelDrawing;

  @NonNull
  public final TextView tvIndicatorTime;

  @NonNull
  public final TextView tvMiddleCenter;

  @NonNull
  public final TextView tvMiddleTime;

  /**
   * Three parameters share ConstraintLayout and three share TextView, so arguments in the wrong
   * order would still compile; the call in bind keeps them in field order.
   */
  private RoutineWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMiddleData, @NonNull ConstraintLayout clRoutineWidget,
      @NonNull ConstraintLayout clWidgetIndicator, @NonNull ImageView ivMiddle,
      @NonNull RoutineCircleTwo mainGauge, @NonNull ProgressBar pbRoutineWheelDrawing,
      @NonNull TextView tvIndicatorTime, @NonNull TextView tvMiddleCenter,
      @NonNull TextView tvMiddleTime) {
    this.rootView = rootView;
    this.clMiddleData = clMiddleData;
    this.clRoutineWidget = clRoutineWidget;
    this.clWidgetIndicator = clWidgetIndicator;
    this.ivMiddle = ivMiddle;
    this.mainGauge = mainGauge;
    this.pbRoutineWheelDrawing = pbRoutineWheelDrawing;
    this.tvIndicatorTime = tvIndicatorTime;
    this.tvMiddleCenter = tvMiddleCenter;
    this.tvMiddleTime = tvMiddleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutineWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the wheel is inflated detached and with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutineWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the wheel root rather than parent; bind needs that
    // root for its cast and lookups. Attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.routine_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutineWidgetBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value survives the break; if, say,
    // mainGauge and tvMiddleTime were both absent, mainGauge is reported because it is looked up
    // first.
    int id;
    missingId: {
      id = R.id.clMiddleData;
      ConstraintLayout clMiddleData = ViewBindings.findChildViewById(rootView, id);
      if (clMiddleData == null) {
        break missingId;
      }

      id = R.id.clRoutineWidget;
      ConstraintLayout clRoutineWidget = ViewBindings.findChildViewById(rootView, id);
      if (clRoutineWidget == null) {
        break missingId;
      }

      id = R.id.clWidgetIndicator;
      ConstraintLayout clWidgetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clWidgetIndicator == null) {
        break missingId;
      }

      id = R.id.ivMiddle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.mainGauge;
      // The generic lookup casts the found view to RoutineCircleTwo on assignment, so a different
      // view class under mainGauge throws ClassCastException here instead of reaching the
      // missing-id message.
      RoutineCircleTwo mainGauge = ViewBindings.findChildViewById(rootView, id);
      if (mainGauge == null) {
        break missingId;
      }

      id = R.id.pbRoutineWheelDrawing;
      ProgressBar pbRoutineWheelDrawing = ViewBindings.findChildViewById(rootView, id);
      if (pbRoutineWheelDrawing == null) {
        break missingId;
      }

      id = R.id.tvIndicatorTime;
      TextView tvIndicatorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorTime == null) {
        break missingId;
      }

      id = R.id.tvMiddleCenter;
      TextView tvMiddleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleCenter == null) {
        break missingId;
      }

      id = R.id.tvMiddleTime;
      TextView tvMiddleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTime == null) {
        break missingId;
      }

      // Every local is non-null at this point; the root cast fails if bind was given a view that
      // is not a ConstraintLayout.
      return new RoutineWidgetBinding((ConstraintLayout) rootView, clMiddleData, clRoutineWidget,
          clWidgetIndicator, ivMiddle, mainGauge, pbRoutineWheelDrawing, tvIndicatorTime,
          tvMiddleCenter, tvMiddleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
