/*
 * Binds the favourites_empty_state layout, a ConstraintLayout with an image and two text views.
 * bind walks the children in order and breaks out on the first missing one, so the error names it.
 * Otherwise it builds the binding, storing the root a second time as favouriteEmptyState.
 * FavouritesFragmentBinding and FavouritesFragmentListBinding call bind on their included copy of
 * this layout, so the view they pass in must be a ConstraintLayout.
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
 * class for the {@link R.layout#favourites_empty_state}
 * layout file.
 */
public final class FavouritesEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same view as rootView; apart from getRoot, this public field is the only way to
   * reach it.
   */
  @NonNull
  public final ConstraintLayout favouriteEmptyState;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  private FavouritesEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout favouriteEmptyState, @NonNull ImageView imageView2,
      @NonNull TextView textView10, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.favouriteEmptyState = favouriteEmptyState;
    this.imageView2 = imageView2;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouritesEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouritesEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favourites_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouritesEmptyStateBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing child could be reported.
      ConstraintLayout favouriteEmptyState = (ConstraintLayout) rootView;

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Worked case: if imageView2 and textView10 are present but textView9 is absent, id is left
      // holding textView9's id and the message names it.
      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new FavouritesEmptyStateBinding((ConstraintLayout) rootView, favouriteEmptyState,
          imageView2, textView10, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
