/*
 * Binds the list_item_recipe_tile layout, whose LinearLayout root holds a tile view, an image,
 * header and content layouts, an action layout with its text, a RecyclerView and two further text
 * views. inflate expands the layout and passes its root to bind, which looks up nine required
 * children by id in a fixed order. If every one is found it builds a holder of final fields;
 * otherwise it throws a NullPointerException naming the first missing id, and callers get no
 * partial binding.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemRecipeTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers needing a subclass's behaviour must cast it themselves.
   */
  @NonNull
  public final View blRecipeTile;

  @NonNull
  public final ImageView imgInstantPot;

  @NonNull
  public final LinearLayout ipContentLayout;

  @NonNull
  public final LinearLayout ipHeaderLayout;

  @NonNull
  public final LinearLayout layoutRecipeTileAction;

  /**
   * The holder only exposes this list and sets no adapter or layout manager, so whoever uses the
   * binding must supply both before any items show.
   */
  @NonNull
  public final RecyclerView rvRecipeTileMethod;

  @NonNull
  public final TextView tvRecipeTileActionText;

  @NonNull
  public final TextView tvRecipeTileSubHeading;

  @NonNull
  public final TextView tvRecipeTileTitle;

  private ListItemRecipeTileBinding(@NonNull LinearLayout rootView, @NonNull View blRecipeTile,
      @NonNull ImageView imgInstantPot, @NonNull LinearLayout ipContentLayout,
      @NonNull LinearLayout ipHeaderLayout, @NonNull LinearLayout layoutRecipeTileAction,
      @NonNull RecyclerView rvRecipeTileMethod, @NonNull TextView tvRecipeTileActionText,
      @NonNull TextView tvRecipeTileSubHeading, @NonNull TextView tvRecipeTileTitle) {
    this.rootView = rootView;
    this.blRecipeTile = blRecipeTile;
    this.imgInstantPot = imgInstantPot;
    this.ipContentLayout = ipContentLayout;
    this.ipHeaderLayout = ipHeaderLayout;
    this.layoutRecipeTileAction = layoutRecipeTileAction;
    this.rvRecipeTileMethod = rvRecipeTileMethod;
    this.tvRecipeTileActionText = tvRecipeTileActionText;
    this.tvRecipeTileSubHeading = tvRecipeTileSubHeading;
    this.tvRecipeTileTitle = tvRecipeTileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipeTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecipeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the result is the tile root rather than
    // parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.list_item_recipe_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, blRecipeTile first and tvRecipeTileTitle last, and the root is
   * cast to LinearLayout only after all of them succeed.
   */
  @NonNull
  public static ListItemRecipeTileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the break report the correct name; moving an
      // assignment after its lookup would report the previous id instead.
      id = R.id.blRecipeTile;
      View blRecipeTile = ViewBindings.findChildViewById(rootView, id);
      if (blRecipeTile == null) {
        break missingId;
      }

      id = R.id.imgInstantPot;
      ImageView imgInstantPot = ViewBindings.findChildViewById(rootView, id);
      if (imgInstantPot == null) {
        break missingId;
      }

      id = R.id.ipContentLayout;
      // The lookup's result is cast to the receiving variable's type, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      LinearLayout ipContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipContentLayout == null) {
        break missingId;
      }

      id = R.id.ipHeaderLayout;
      LinearLayout ipHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipHeaderLayout == null) {
        break missingId;
      }

      id = R.id.layoutRecipeTileAction;
      LinearLayout layoutRecipeTileAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipeTileAction == null) {
        break missingId;
      }

      id = R.id.rvRecipeTileMethod;
      RecyclerView rvRecipeTileMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipeTileMethod == null) {
        break missingId;
      }

      id = R.id.tvRecipeTileActionText;
      TextView tvRecipeTileActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTileActionText == null) {
        break missingId;
      }

      id = R.id.tvRecipeTileSubHeading;
      TextView tvRecipeTileSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTileSubHeading == null) {
        break missingId;
      }

      id = R.id.tvRecipeTileTitle;
      TextView tvRecipeTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTileTitle == null) {
        break missingId;
      }

      // With nine non-null children in hand the holder is complete; changing the layout's required
      // ids means keeping this argument list and the constructor in the same order.
      return new ListItemRecipeTileBinding((LinearLayout) rootView, blRecipeTile, imgInstantPot,
          ipContentLayout, ipHeaderLayout, layoutRecipeTileAction, rvRecipeTileMethod,
          tvRecipeTileActionText, tvRecipeTileSubHeading, tvRecipeTileTitle);
    }
    // Example: a layout lacking only rvRecipeTileMethod passes the first five lookups and reaches
    // here with that id, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
