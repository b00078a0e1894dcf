/*
 * Gives typed access to the responsive_routine_dashboard_item layout: a LinearLayout root with
 * eight required child views. Both inflate overloads inflate that layout and pass the root to
 * bind. bind can also take a root inflated elsewhere. It looks the children up by ID in field
 * order, and the first one absent stops it with an exception naming that ID. The root itself is
 * kept only in the private field behind getRoot().
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ResponsiveRoutineDashboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView centerTextBottom;

  @NonNull
  public final ImageView indicatorImage;

  /**
   * Declared as plain View, so the lookup accepts any view class with this ID.
   */
  @NonNull
  public final View indicatorLine;

  /**
   * A nested ConstraintLayout found by ID, separate from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout layoutStart;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageButton trackingButton;

  private ResponsiveRoutineDashboardItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centerLayout, @NonNull TextView centerText,
      @NonNull TextView centerTextBottom, @NonNull ImageView indicatorImage,
      @NonNull View indicatorLine, @NonNull ConstraintLayout layoutStart,
      @NonNull TextView leftText, @NonNull ImageButton trackingButton) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.centerText = centerText;
    this.centerTextBottom = centerTextBottom;
    this.indicatorImage = indicatorImage;
    this.indicatorLine = indicatorLine;
    this.layoutStart = layoutStart;
    this.leftText = leftText;
    this.trackingButton = trackingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponsiveRoutineDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so no parent generates layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponsiveRoutineDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. With true it would return
    // parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.responsive_routine_dashboard_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponsiveRoutineDashboardItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.centerLayout;
      // Lookups run in field order. For example, with both centerText and trackingButton absent,
      // the exception names centerText, and trackingButton is never searched.
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.centerText;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.centerTextBottom;
      TextView centerTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (centerTextBottom == null) {
        break missingId;
      }

      id = R.id.indicatorImage;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.indicatorLine;
      View indicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.layoutStart;
      ConstraintLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.trackingButton;
      ImageButton trackingButton = ViewBindings.findChildViewById(rootView, id);
      if (trackingButton == null) {
        break missingId;
      }

      // All eight children were found. The root is cast to LinearLayout only here, so a root of
      // another class fails with ClassCastException instead of the missing-view exception.
      return new ResponsiveRoutineDashboardItemBinding((LinearLayout) rootView, centerLayout,
          centerText, centerTextBottom, indicatorImage, indicatorLine, layoutStart, leftText,
          trackingButton);
    }
    // Runs only after a break, with id still holding the failed lookup's ID. getResourceName turns
    // that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
