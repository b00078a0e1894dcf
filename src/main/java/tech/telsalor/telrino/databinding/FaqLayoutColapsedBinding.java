/*
 * Wraps the faq_layout_colapsed layout. inflate builds the view tree and hands its root to bind.
 * bind looks up the one required title TextView and returns an object holding the root and that
 * child. Both paths end in bind, so a layout without the title fails with a NullPointerException
 * naming the id, and no partial binding is ever returned.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * A view binding instance
 * class for the {@link R.layout#faq_layout_colapsed}
 * layout file.
 */
public final class FaqLayoutColapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sampleLayoutCollapsedTitle;

  private FaqLayoutColapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sampleLayoutCollapsedTitle) {
    this.rootView = rootView;
    this.sampleLayoutCollapsedTitle = sampleLayoutCollapsedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqLayoutColapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLayoutColapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters. Attach stays false so the inflater
    // returns the new root rather than the parent, and the root is attached by hand afterwards.
    View root = inflater.inflate(R.layout.faq_layout_colapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLayoutColapsedBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.sample_layout_collapsed_title;
      TextView sampleLayoutCollapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (sampleLayoutCollapsedTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; it runs
      // only after the title lookup has succeeded.
      return new FaqLayoutColapsedBinding((RelativeLayout) rootView, sampleLayoutCollapsedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
