/*
 * Wraps the root of the list_item_recipe_horizontal layout with no child references, so binding
 * needs no id lookups and only the root is reachable, through getRoot.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.telsalor.telrino.R;

public final class ListItemRecipeHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItemRecipeHorizontalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecipeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_recipe_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecipeHorizontalBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so this explicit check is the only validation; the cast below
    // still needs a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemRecipeHorizontalBinding((LinearLayout) rootView);
  }
}
