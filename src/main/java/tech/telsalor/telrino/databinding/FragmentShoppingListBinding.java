/*
 * Collects the shopping list screen's children from R.layout.fragment_shopping_list into one
 * holder: the clear and back buttons, progress bar, list, share and empty-state rows, toolbar,
 * scroll view and title. inflate builds the tree and passes it to bind. bind looks up all nine
 * children by id in order and calls the private constructor only if every one is found. Unlike the
 * other bindings here, no field aliases the root; getRoot alone exposes the ConstraintLayout. A
 * missing child raises a NullPointerException naming its resource.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentShoppingListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot, since no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClearShoppingList;

  @NonNull
  public final ImageButton ibBackFromShoppingList;

  @NonNull
  public final ProgressBar pbShoppingList;

  @NonNull
  public final RecyclerView rvShoppingList;

  @NonNull
  public final LinearLayout shareShoppingList;

  @NonNull
  public final LinearLayout shoppingListEmpty;

  @NonNull
  public final ConstraintLayout shoppingListToolbar;

  @NonNull
  public final ScrollView svShoppingList;

  @NonNull
  public final TextView tvRecipesTitle;

  /**
   * Called only from bind after all nine lookups succeed, so each field holds a found view.
   */
  private FragmentShoppingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClearShoppingList, @NonNull ImageButton ibBackFromShoppingList,
      @NonNull ProgressBar pbShoppingList, @NonNull RecyclerView rvShoppingList,
      @NonNull LinearLayout shareShoppingList, @NonNull LinearLayout shoppingListEmpty,
      @NonNull ConstraintLayout shoppingListToolbar, @NonNull ScrollView svShoppingList,
      @NonNull TextView tvRecipesTitle) {
    this.rootView = rootView;
    this.btnClearShoppingList = btnClearShoppingList;
    this.ibBackFromShoppingList = ibBackFromShoppingList;
    this.pbShoppingList = pbShoppingList;
    this.rvShoppingList = rvShoppingList;
    this.shareShoppingList = shareShoppingList;
    this.shoppingListEmpty = shoppingListEmpty;
    this.shoppingListToolbar = shoppingListToolbar;
    this.svShoppingList = svShoppingList;
    this.tvRecipesTitle = tvRecipesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than done by inflate; parent is passed so the
    // root's layout params fit it.
    View root = inflater.inflate(R.layout.fragment_shopping_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups search the views under rootView, and each returns the first view found with that
      // id.
      id = R.id.btnClearShoppingList;
      Button btnClearShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (btnClearShoppingList == null) {
        break missingId;
      }

      id = R.id.ibBackFromShoppingList;
      ImageButton ibBackFromShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromShoppingList == null) {
        break missingId;
      }

      id = R.id.pbShoppingList;
      ProgressBar pbShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (pbShoppingList == null) {
        break missingId;
      }

      id = R.id.rvShoppingList;
      RecyclerView rvShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingList == null) {
        break missingId;
      }

      id = R.id.shareShoppingList;
      LinearLayout shareShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (shareShoppingList == null) {
        break missingId;
      }

      id = R.id.shoppingListEmpty;
      LinearLayout shoppingListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListEmpty == null) {
        break missingId;
      }

      id = R.id.shoppingListToolbar;
      ConstraintLayout shoppingListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListToolbar == null) {
        break missingId;
      }

      id = R.id.svShoppingList;
      ScrollView svShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (svShoppingList == null) {
        break missingId;
      }

      id = R.id.tvRecipesTitle;
      TextView tvRecipesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipesTitle == null) {
        break missingId;
      }

      // The root is only cast here, after all lookups, so a root of the wrong type throws
      // ClassCastException rather than a missing-view error.
      return new FragmentShoppingListBinding((ConstraintLayout) rootView, btnClearShoppingList,
          ibBackFromShoppingList, pbShoppingList, rvShoppingList, shareShoppingList,
          shoppingListEmpty, shoppingListToolbar, svShoppingList, tvRecipesTitle);
    }
    // For example, if pbShoppingList is absent, btnClearShoppingList and ibBackFromShoppingList
    // have already been found, and the message names id/pbShoppingList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
