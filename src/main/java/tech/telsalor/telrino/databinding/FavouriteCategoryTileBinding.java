/*
 * Binds the favourite_category_tile layout, a CardView holding an image, a text label and a
 * further view. inflate creates the tree and defers to bind, which finds the three children in a
 * fixed order and stops at the first missing one. FavouritesFragmentBinding also binds this layout
 * for each of its three tile includes, so a change here affects those screens too.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * A view binding instance
 * class for the {@link R.layout#favourite_category_tile}
 * layout file.
 */
public final class FavouriteCategoryTileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final View view2;

  /**
   * Refers to the same CardView as the root, so callers can use it wherever the tile's own view is
   * needed.
   */
  @NonNull
  public final CardView viewFavouriteCategoryTileTip;

  private FavouriteCategoryTileBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TextView textTips, @NonNull View view2,
      @NonNull CardView viewFavouriteCategoryTileTip) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textTips = textTips;
    this.view2 = view2;
    this.viewFavouriteCategoryTileTip = viewFavouriteCategoryTileTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteCategoryTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteCategoryTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root the parent's layout parameters while attach
    // stays false. That keeps the returned view the tile rather than the parent.
    View root = inflater.inflate(R.layout.favourite_category_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteCategoryTileBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textTips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // No lookup here. findChildViewById searches only beneath rootView, so the view that matches
      // the root is taken from rootView directly.
      CardView viewFavouriteCategoryTileTip = (CardView) rootView;

      return new FavouriteCategoryTileBinding((CardView) rootView, imageView, textTips, view2,
          viewFavouriteCategoryTileTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
