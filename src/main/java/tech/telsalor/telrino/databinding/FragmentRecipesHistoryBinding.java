/*
 * Keeps direct references to the views of the fragment_recipes_history layout. inflate builds the
 * tree from that layout and passes its root to bind; bind looks up six required children by id, in
 * order, and either builds an immutable binding or throws for the first one it cannot find. No
 * state exists beyond the final fields set once in the private constructor.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentRecipesHistoryBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned unchanged by getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBackFromRecipeHistory;

  @NonNull
  public final ProgressBar pbAllRecipes;

  @NonNull
  public final ConstraintLayout recipeHistoryToolbar;

  @NonNull
  public final RecyclerView rvRecipesHistory;

  @NonNull
  public final SearchView svRecipes;

  @NonNull
  public final TextView tvTipAllCategory;

  private FragmentRecipesHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBackFromRecipeHistory, @NonNull ProgressBar pbAllRecipes,
      @NonNull ConstraintLayout recipeHistoryToolbar, @NonNull RecyclerView rvRecipesHistory,
      @NonNull SearchView svRecipes, @NonNull TextView tvTipAllCategory) {
    this.rootView = rootView;
    this.ibBackFromRecipeHistory = ibBackFromRecipeHistory;
    this.pbAllRecipes = pbAllRecipes;
    this.recipeHistoryToolbar = recipeHistoryToolbar;
    this.rvRecipesHistory = rvRecipesHistory;
    this.svRecipes = svRecipes;
    this.tvTipAllCategory = tvTipAllCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root itself; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_recipes_history, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipesHistoryBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it names the view that was not found.
    int id;
    // Leaving this block early skips construction and goes to the exception below.
    missingId: {
      id = R.id.ibBackFromRecipeHistory;
      ImageButton ibBackFromRecipeHistory = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromRecipeHistory == null) {
        break missingId;
      }

      id = R.id.pbAllRecipes;
      ProgressBar pbAllRecipes = ViewBindings.findChildViewById(rootView, id);
      if (pbAllRecipes == null) {
        break missingId;
      }

      id = R.id.recipeHistoryToolbar;
      ConstraintLayout recipeHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recipeHistoryToolbar == null) {
        break missingId;
      }

      id = R.id.rvRecipesHistory;
      RecyclerView rvRecipesHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipesHistory == null) {
        break missingId;
      }

      id = R.id.svRecipes;
      SearchView svRecipes = ViewBindings.findChildViewById(rootView, id);
      if (svRecipes == null) {
        break missingId;
      }

      id = R.id.tvTipAllCategory;
      TextView tvTipAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAllCategory == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentRecipesHistoryBinding((ConstraintLayout) rootView,
          ibBackFromRecipeHistory, pbAllRecipes, recipeHistoryToolbar, rvRecipesHistory, svRecipes,
          tvTipAllCategory);
    }
    // Lookups stop at the first missing view, so only that one is named, by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
