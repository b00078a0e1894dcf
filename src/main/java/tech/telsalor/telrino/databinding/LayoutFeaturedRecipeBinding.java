/*
 * Binds the views of the layout_featured_recipe layout to typed final fields, with a LinearLayout
 * as the root. inflate builds the view tree from the layout resource and passes it to bind. bind
 * looks up the eight child views in declaration order and hands them to the private constructor
 * only when every one was found. A missing view ends the lookup at once with a
 * NullPointerException that names the view's resource, so a returned binding always holds eight
 * live references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * Instances are immutable; the only way in is bind, reached directly or through either inflate
 * overload.
 */
public final class LayoutFeaturedRecipeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout, so binding a tree with a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View borderLine;

  @NonNull
  public final LinearLayout frContentLayout;

  @NonNull
  public final LinearLayout frHeaderLayout;

  @NonNull
  public final ImageView icChevron;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView imgFrRecipe;

  @NonNull
  public final TextView tvFrDescription;

  @NonNull
  public final TextView tvFrTitle;

  private LayoutFeaturedRecipeBinding(@NonNull LinearLayout rootView, @NonNull View borderLine,
      @NonNull LinearLayout frContentLayout, @NonNull LinearLayout frHeaderLayout,
      @NonNull ImageView icChevron, @NonNull ImageView icLock, @NonNull ImageView imgFrRecipe,
      @NonNull TextView tvFrDescription, @NonNull TextView tvFrTitle) {
    this.rootView = rootView;
    this.borderLine = borderLine;
    this.frContentLayout = frContentLayout;
    this.frHeaderLayout = frHeaderLayout;
    this.icChevron = icChevron;
    this.icLock = icLock;
    this.imgFrRecipe = imgFrRecipe;
    this.tvFrDescription = tvFrDescription;
    this.tvFrTitle = tvFrTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left unattached and its layout_ attributes are not resolved
   * against any container until the caller adds it.
   */
  @NonNull
  public static LayoutFeaturedRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which is
    // what bind expects; the parent only provides layout params.
    View root = inflater.inflate(R.layout.layout_featured_recipe, parent, false);
    // Attaching by hand requires a non-null parent; calling with attachToParent true and a null
    // parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that already holds this layout's views, for example a recycled item
   * view.
   */
  @NonNull
  public static LayoutFeaturedRecipeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Setting id before each lookup means the code after this block always knows which lookup
    // failed; for example, if only icLock is absent, id equals R.id.icLock when the break fires.
    missingId: {
      id = R.id.borderLine;
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      id = R.id.frContentLayout;
      LinearLayout frContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (frContentLayout == null) {
        break missingId;
      }

      id = R.id.frHeaderLayout;
      LinearLayout frHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (frHeaderLayout == null) {
        break missingId;
      }

      id = R.id.icChevron;
      ImageView icChevron = ViewBindings.findChildViewById(rootView, id);
      if (icChevron == null) {
        break missingId;
      }

      id = R.id.icLock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.imgFrRecipe;
      ImageView imgFrRecipe = ViewBindings.findChildViewById(rootView, id);
      if (imgFrRecipe == null) {
        break missingId;
      }

      id = R.id.tvFrDescription;
      TextView tvFrDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFrDescription == null) {
        break missingId;
      }

      id = R.id.tvFrTitle;
      TextView tvFrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrTitle == null) {
        break missingId;
      }

      // Only reachable once all eight lookups returned non-null views.
      return new LayoutFeaturedRecipeBinding((LinearLayout) rootView, borderLine, frContentLayout,
          frHeaderLayout, icChevron, icLock, imgFrRecipe, tvFrDescription, tvFrTitle);
    }
    // The message carries the full resource name, such as "<package>:id/tvFrTitle", which
    // identifies the absent view even though only its int id was tracked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
