/*
 * Binds the recipe-book purchase layout, a ConstraintLayout with a buy button, a thumbnail, a name
 * and a description, to typed final fields. inflate creates the views from the layout resource and
 * passes the root to bind. bind finds the four children in order and builds the binding only when
 * all exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class LayoutBuyRecipeBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on every instance, since bind never constructs one without it.
   */
  @NonNull
  public final Button btnRecipeBookBuy;

  @NonNull
  public final ImageView imgRecipeBookThumbnail;

  @NonNull
  public final TextView tvRecipeBookDsc;

  @NonNull
  public final TextView tvRecipeBookName;

  private LayoutBuyRecipeBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRecipeBookBuy, @NonNull ImageView imgRecipeBookThumbnail,
      @NonNull TextView tvRecipeBookDsc, @NonNull TextView tvRecipeBookName) {
    this.rootView = rootView;
    this.btnRecipeBookBuy = btnRecipeBookBuy;
    this.imgRecipeBookThumbnail = imgRecipeBookThumbnail;
    this.tvRecipeBookDsc = tvRecipeBookDsc;
    this.tvRecipeBookName = tvRecipeBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyRecipeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyRecipeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's root even when parent is given,
    // so bind always receives the root it expects.
    View root = inflater.inflate(R.layout.layout_buy_recipe_book, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyRecipeBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id always holds the id being searched, so a break reports the exact missing view.
      id = R.id.btnRecipeBookBuy;
      Button btnRecipeBookBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnRecipeBookBuy == null) {
        break missingId;
      }

      id = R.id.imgRecipeBookThumbnail;
      // A view with this id of another type throws ClassCastException at this assignment rather
      // than breaking.
      ImageView imgRecipeBookThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgRecipeBookThumbnail == null) {
        break missingId;
      }

      id = R.id.tvRecipeBookDsc;
      TextView tvRecipeBookDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeBookDsc == null) {
        break missingId;
      }

      id = R.id.tvRecipeBookName;
      TextView tvRecipeBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeBookName == null) {
        break missingId;
      }

      return new LayoutBuyRecipeBookBinding((ConstraintLayout) rootView, btnRecipeBookBuy,
          imgRecipeBookThumbnail, tvRecipeBookDsc, tvRecipeBookName);
    }
    // Example: with the button and thumbnail present but tvRecipeBookDsc missing, id is
    // R.id.tvRecipeBookDsc at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
