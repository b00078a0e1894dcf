/*
 * Holds typed references to the spinner_item_dark_disabled layout: its root LinearLayout and the
 * spinnerContentView TextView inside it. The one-argument inflate delegates to the three-argument
 * one, which inflates, optionally attaches and hands the view to bind; bind alone decides whether
 * the child exists and throws naming the ID if it does not.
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

public final class SpinnerItemDarkDisabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerContentView;

  private SpinnerItemDarkDisabledBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerContentView) {
    this.rootView = rootView;
    this.spinnerContentView = spinnerContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemDarkDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemDarkDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root, which bind needs,
    // while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.spinner_item_dark_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemDarkDisabledBinding bind(@NonNull View rootView) {
    int id;
    // The label gives one shared failure path: breaking out skips the return and leaves id set to
    // the view that could not be found.
    missingId: {
      id = R.id.spinnerContentView;
      TextView spinnerContentView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContentView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if this layout's root is not a LinearLayout.
      return new SpinnerItemDarkDisabledBinding((LinearLayout) rootView, spinnerContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
