/*
 * Binds the feed_log_empty_state layout, a ConstraintLayout with one image and one text view.
 * inflate builds the tree and passes its root to bind. bind checks the image, reuses the root as
 * layoutFeedLogEmptyState and then checks the text view, returning a complete binding or throwing
 * with the missing id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * A view binding instance
 * class for the {@link R.layout#feed_log_empty_state}
 * layout file.
 */
public final class FeedLogEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Same object as rootView, exposed under its own name for callers.
   */
  @NonNull
  public final ConstraintLayout layoutFeedLogEmptyState;

  @NonNull
  public final TextView textView9;

  private FeedLogEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout layoutFeedLogEmptyState,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.layoutFeedLogEmptyState = layoutFeedLogEmptyState;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedLogEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLogEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflate time, so the new root, not the parent, comes back for bind;
    // addView does the attaching when asked.
    View root = inflater.inflate(R.layout.feed_log_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLogEmptyStateBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only beneath
      // rootView. Since it sits between the two lookups, it never changes which id a failure
      // reports.
      ConstraintLayout layoutFeedLogEmptyState = (ConstraintLayout) rootView;

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // This cast repeats the one above, so a root that is not a ConstraintLayout would already
      // have thrown there.
      return new FeedLogEmptyStateBinding((ConstraintLayout) rootView, imageView2,
          layoutFeedLogEmptyState, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
