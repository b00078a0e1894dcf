/*
 * Wraps the spinner_item layout so callers reach its root LinearLayout and the spinnerContentView
 * TextView as typed fields. Both inflate overloads end in bind, which looks the child up once and
 * either builds the binding or throws with the missing ID's resource name.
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

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerContentView;

  private SpinnerItemBinding(@NonNull LinearLayout rootView,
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
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout's own root rather than the parent, since LayoutInflater
    // returns the parent when it attaches; parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID searched, so the
    // exception below can name it.
    missingId: {
      id = R.id.spinnerContentView;
      TextView spinnerContentView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContentView == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a LinearLayout; any other root throws
      // ClassCastException.
      return new SpinnerItemBinding((LinearLayout) rootView, spinnerContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
