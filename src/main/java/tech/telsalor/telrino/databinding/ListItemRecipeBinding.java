/*
 * Wraps the view tree of the list_item_recipe layout, holding the card, image, two text views and
 * overlay view it requires. inflate expands the layout and passes its root to bind; bind looks up
 * each child by id in declaration order and throws a NullPointerException naming the first one
 * absent. The root must be a ConstraintLayout for the final cast to succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRecipeItem;

  @NonNull
  public final ImageView imgRecipe;

  @NonNull
  public final TextView tvRecipeDescription;

  @NonNull
  public final TextView tvRecipeTitle;

  @NonNull
  public final View viewBgRecipeOverlay;

  private ListItemRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvRecipeItem,
      @NonNull ImageView imgRecipe, @NonNull TextView tvRecipeDescription,
      @NonNull TextView tvRecipeTitle, @NonNull View viewBgRecipeOverlay) {
    this.rootView = rootView;
    this.cvRecipeItem = cvRecipeItem;
    this.imgRecipe = imgRecipe;
    this.tvRecipeDescription = tvRecipeDescription;
    this.tvRecipeTitle = tvRecipeTitle;
    this.viewBgRecipeOverlay = viewBgRecipeOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent only supply layout params; attaching is done afterwards so
    // bind receives the inflated root, not the parent, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five lookups run before the root is cast, so a tree missing a child reports the missing id
   * even if its root is of another type.
   */
  @NonNull
  public static ListItemRecipeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.cvRecipeItem;
      CardView cvRecipeItem = ViewBindings.findChildViewById(rootView, id);
      if (cvRecipeItem == null) {
        break missingId;
      }

      id = R.id.imgRecipe;
      ImageView imgRecipe = ViewBindings.findChildViewById(rootView, id);
      if (imgRecipe == null) {
        break missingId;
      }

      id = R.id.tvRecipeDescription;
      TextView tvRecipeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDescription == null) {
        break missingId;
      }

      id = R.id.tvRecipeTitle;
      TextView tvRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTitle == null) {
        break missingId;
      }

      id = R.id.viewBgRecipeOverlay;
      View viewBgRecipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBgRecipeOverlay == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; the cast to ConstraintLayout throws
      // ClassCastException for a root of any other type.
      return new ListItemRecipeBinding((ConstraintLayout) rootView, cvRecipeItem, imgRecipe,
          tvRecipeDescription, tvRecipeTitle, viewBgRecipeOverlay);
    }
    // getResourceName maps the id left by the break, for example R.id.imgRecipe when the card was
    // found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
