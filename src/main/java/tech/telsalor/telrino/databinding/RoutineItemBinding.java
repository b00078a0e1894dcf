/*
 * Exposes the eleven named views of one routine row layout as typed fields: five text views, two
 * linear layouts, a constraint layout, an image, a plain view and an image button. inflate loads
 * R.layout.routine_item and passes its root to bind. bind fetches the children by id in a fixed
 * order and constructs the binding only when none is missing. The row's root is a LinearLayout, so
 * getRoot and the cast in bind use that type.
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

public final class RoutineItemBinding implements ViewBinding {
  /**
   * Root of the row layout, typed LinearLayout; bind casts its argument to this type, so binding a
   * view of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breastIndicator;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView centerTextBottom;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final ImageView indicatorImage;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View indicatorLine;

  @NonNull
  public final ConstraintLayout layoutStart;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView middleContentSecondary;

  @NonNull
  public final ImageButton trackingButton;

  /**
   * Private; bind is its only caller, which guarantees all eleven references are non-null.
   */
  private RoutineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView breastIndicator,
      @NonNull LinearLayout centerLayout, @NonNull TextView centerText,
      @NonNull TextView centerTextBottom, @NonNull LinearLayout endLayout,
      @NonNull ImageView indicatorImage, @NonNull View indicatorLine,
      @NonNull ConstraintLayout layoutStart, @NonNull TextView leftText,
      @NonNull TextView middleContentSecondary, @NonNull ImageButton trackingButton) {
    this.rootView = rootView;
    this.breastIndicator = breastIndicator;
    this.centerLayout = centerLayout;
    this.centerText = centerText;
    this.centerTextBottom = centerTextBottom;
    this.endLayout = endLayout;
    this.indicatorImage = indicatorImage;
    this.indicatorLine = indicatorLine;
    this.layoutStart = layoutStart;
    this.leftText = leftText;
    this.middleContentSecondary = middleContentSecondary;
    this.trackingButton = trackingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is returned detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the row's root even
    // when a parent is given; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.routine_item, parent, false);
    // Requires a non-null parent when true, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutineItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Checked in field order; e.g. if indicatorImage and trackingButton are both absent, bind
      // stops at indicatorImage and never looks for the rest.
      id = R.id.breastIndicator;
      TextView breastIndicator = ViewBindings.findChildViewById(rootView, id);
      if (breastIndicator == null) {
        break missingId;
      }

      id = R.id.centerLayout;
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

      id = R.id.endLayout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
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

      id = R.id.middleContentSecondary;
      TextView middleContentSecondary = ViewBindings.findChildViewById(rootView, id);
      if (middleContentSecondary == null) {
        break missingId;
      }

      id = R.id.trackingButton;
      ImageButton trackingButton = ViewBindings.findChildViewById(rootView, id);
      if (trackingButton == null) {
        break missingId;
      }

      // Only reached with all eleven views found; the root must be a LinearLayout for the cast.
      return new RoutineItemBinding((LinearLayout) rootView, breastIndicator, centerLayout,
          centerText, centerTextBottom, endLayout, indicatorImage, indicatorLine, layoutStart,
          leftText, middleContentSecondary, trackingButton);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
