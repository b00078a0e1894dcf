/*
 * Binds an allergen list row: a LinearLayout root containing an inner allergenLayout and an
 * allergen name text view. inflate builds the row, and bind finds both children, returning a
 * binding or throwing NullPointerException with the missing view's resource name.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemAllergenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * allergenLayout is a child found by id and is a different object from rootView, even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout allergenLayout;

  @NonNull
  public final TextView tvAllergenName;

  private ListItemAllergenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allergenLayout, @NonNull TextView tvAllergenName) {
    this.rootView = rootView;
    this.allergenLayout = allergenLayout;
    this.tvAllergenName = tvAllergenName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAllergenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAllergenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_allergen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAllergenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // allergenLayout is checked first, so if both views are absent the message names
      // allergenLayout.
      id = R.id.allergenLayout;
      LinearLayout allergenLayout = ViewBindings.findChildViewById(rootView, id);
      if (allergenLayout == null) {
        break missingId;
      }

      id = R.id.tvAllergenName;
      TextView tvAllergenName = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergenName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ListItemAllergenBinding((LinearLayout) rootView, allergenLayout, tvAllergenName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
