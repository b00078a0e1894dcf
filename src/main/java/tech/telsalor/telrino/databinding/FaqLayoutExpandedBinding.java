/*
 * Wraps the faq_layout_expanded layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate builds the tree without attaching and passes the root to bind,
 * the same step a caller uses for a view inflated elsewhere.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.telsalor.telrino.R;

/**
 * A view binding instance
 * class for the {@link R.layout#faq_layout_expanded}
 * layout file.
 */
public final class FaqLayoutExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FaqLayoutExpandedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqLayoutExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLayoutExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_layout_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLayoutExpandedBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored silently, since casting
    // null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FaqLayoutExpandedBinding((LinearLayout) rootView);
  }
}
