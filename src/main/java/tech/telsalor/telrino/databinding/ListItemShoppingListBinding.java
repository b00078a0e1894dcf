/*
 * Binds the list_item_shopping_list layout, a LinearLayout root with a remove button and a title
 * text view. inflate expands the layout and hands the root to bind, which finds both children by
 * id and returns a holder, or throws a NullPointerException naming the first missing id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibRemoveCartItem;

  @NonNull
  public final TextView tvCartItemTitle;

  /**
   * Private; bind is the only caller and has already checked that both children are non-null.
   */
  private ListItemShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibRemoveCartItem, @NonNull TextView tvCartItemTitle) {
    this.rootView = rootView;
    this.ibRemoveCartItem = ibRemoveCartItem;
    this.tvCartItemTitle = tvCartItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout params; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShoppingListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The button is checked first, so a layout missing both children reports ibRemoveCartItem.
      id = R.id.ibRemoveCartItem;
      ImageButton ibRemoveCartItem = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveCartItem == null) {
        break missingId;
      }

      id = R.id.tvCartItemTitle;
      TextView tvCartItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemTitle == null) {
        break missingId;
      }

      return new ListItemShoppingListBinding((LinearLayout) rootView, ibRemoveCartItem,
          tvCartItemTitle);
    }
    // Reached only by a break from the block; id then holds whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
