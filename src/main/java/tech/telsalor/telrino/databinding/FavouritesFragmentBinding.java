/*
 * Binds the favourites_fragment screen: a back button, a progress bar, a RecyclerView, text views,
 * containers, three favourite category tiles and an empty-state block. inflate builds the tree and
 * defers to bind, which looks up each child in a fixed order. For the four included layouts, bind
 * finds the include's view and hands it to that layout's own bind, so the result exposes nested
 * bindings rather than bare views. A missing view at either level aborts with a
 * NullPointerException, so a caller gets every reference or none.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * A view binding instance
 * class for the {@link R.layout#favourites_fragment}
 * layout file.
 */
public final class FavouritesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Nested binding for a tile include; its views are reached through it, for example
   * favouriteCategoryTileActivity.textTips.
   */
  @NonNull
  public final FavouriteCategoryTileBinding favouriteCategoryTileActivity;

  @NonNull
  public final FavouriteCategoryTileBinding favouriteCategoryTileAppRecipe;

  @NonNull
  public final FavouriteCategoryTileBinding favouriteCategoryTileTip;

  /**
   * Nested binding whose root is the included ConstraintLayout, reached through
   * favouriteEmptyState.getRoot().
   */
  @NonNull
  public final FavouritesEmptyStateBinding favouriteEmptyState;

  @NonNull
  public final ImageButton ibBackFromFavourites;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView rcFavouritesList;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView7;

  private FavouritesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6,
      @NonNull FavouriteCategoryTileBinding favouriteCategoryTileActivity,
      @NonNull FavouriteCategoryTileBinding favouriteCategoryTileAppRecipe,
      @NonNull FavouriteCategoryTileBinding favouriteCategoryTileTip,
      @NonNull FavouritesEmptyStateBinding favouriteEmptyState,
      @NonNull ImageButton ibBackFromFavourites, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull ProgressBar progressBar2, @NonNull RecyclerView rcFavouritesList,
      @NonNull TextView textView49, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.favouriteCategoryTileActivity = favouriteCategoryTileActivity;
    this.favouriteCategoryTileAppRecipe = favouriteCategoryTileAppRecipe;
    this.favouriteCategoryTileTip = favouriteCategoryTileTip;
    this.favouriteEmptyState = favouriteEmptyState;
    this.ibBackFromFavourites = ibBackFromFavourites;
    this.linearLayoutCompat = linearLayoutCompat;
    this.progressBar2 = progressBar2;
    this.rcFavouritesList = rcFavouritesList;
    this.textView49 = textView49;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater, so it returns the fragment root and not the parent. When
    // attachToParent is set, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.favourites_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouritesFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.favouriteCategoryTileActivity;
      View favouriteCategoryTileActivity = ViewBindings.findChildViewById(rootView, id);
      if (favouriteCategoryTileActivity == null) {
        break missingId;
      }
      // The nested bind runs at once. A tile missing its own child therefore throws here, naming
      // that inner id, before any later outer child is checked.
      FavouriteCategoryTileBinding binding_favouriteCategoryTileActivity = FavouriteCategoryTileBinding.bind(favouriteCategoryTileActivity);

      id = R.id.favouriteCategoryTileAppRecipe;
      View favouriteCategoryTileAppRecipe = ViewBindings.findChildViewById(rootView, id);
      if (favouriteCategoryTileAppRecipe == null) {
        break missingId;
      }
      // The same tile layout is bound a second time; each include gets its own binding object over
      // its own views.
      FavouriteCategoryTileBinding binding_favouriteCategoryTileAppRecipe = FavouriteCategoryTileBinding.bind(favouriteCategoryTileAppRecipe);

      id = R.id.favouriteCategoryTileTip;
      View favouriteCategoryTileTip = ViewBindings.findChildViewById(rootView, id);
      if (favouriteCategoryTileTip == null) {
        break missingId;
      }
      // If this include is present but its textTips child is absent, the exception comes from
      // FavouriteCategoryTileBinding.bind and names textTips, not favouriteCategoryTileTip.
      FavouriteCategoryTileBinding binding_favouriteCategoryTileTip = FavouriteCategoryTileBinding.bind(favouriteCategoryTileTip);

      id = R.id.favouriteEmptyState;
      View favouriteEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (favouriteEmptyState == null) {
        break missingId;
      }
      // The empty-state bind casts the found view to ConstraintLayout, so the include's root must
      // have that type or a ClassCastException follows.
      FavouritesEmptyStateBinding binding_favouriteEmptyState = FavouritesEmptyStateBinding.bind(favouriteEmptyState);

      id = R.id.ibBackFromFavourites;
      ImageButton ibBackFromFavourites = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromFavourites == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rcFavouritesList;
      RecyclerView rcFavouritesList = ViewBindings.findChildViewById(rootView, id);
      if (rcFavouritesList == null) {
        break missingId;
      }

      // Worked case: if every view up to rcFavouritesList is found and textView49 is absent, the
      // break leaves id set to textView49's id. The message names that view, and textView7 is
      // never looked up.
      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout; it
      // happens only after every lookup has succeeded.
      return new FavouritesFragmentBinding((ConstraintLayout) rootView, constraintLayout6,
          binding_favouriteCategoryTileActivity, binding_favouriteCategoryTileAppRecipe,
          binding_favouriteCategoryTileTip, binding_favouriteEmptyState, ibBackFromFavourites,
          linearLayoutCompat, progressBar2, rcFavouritesList, textView49, textView7);
    }
    // Runs only after a break; getResourceName turns the saved id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
