/*
 * Holds the views of one method-step row: a LinearLayout root with two TextViews, tvMethodStep and
 * tvStepNumber. Both inflate overloads funnel into bind, which resolves the children once and
 * stores them in final fields for the caller to fill.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemMethodStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMethodStep;

  @NonNull
  public final TextView tvStepNumber;

  private ListItemMethodStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMethodStep, @NonNull TextView tvStepNumber) {
    this.rootView = rootView;
    this.tvMethodStep = tvMethodStep;
    this.tvStepNumber = tvStepNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMethodStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMethodStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_method_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMethodStepBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in declaration order. If both are absent, id still holds
    // tvMethodStep's ID when the block is left, so only that first name appears in the exception.
    missingId: {
      id = R.id.tvMethodStep;
      TextView tvMethodStep = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodStep == null) {
        break missingId;
      }

      id = R.id.tvStepNumber;
      TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every child was found.
      return new ListItemMethodStepBinding((LinearLayout) rootView, tvMethodStep, tvStepNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
