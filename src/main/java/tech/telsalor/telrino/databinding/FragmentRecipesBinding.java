/*
 * Keeps direct references to the views of the fragment_recipes layout so callers can reach them
 * without repeated id lookups. An instance comes from inflate, which builds the view tree and
 * passes its root to bind, or from bind alone on a tree inflated elsewhere. bind resolves every
 * required child by id in a fixed order and returns a fully filled binding or throws naming the
 * first id it could not find. All state is held in final fields set once by the private
 * constructor.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentRecipesBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the given view to ConstraintLayout, so the layout's
   * top element must be one, and getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApp;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final TextView btnViewMore;

  @NonNull
  public final CardView cvSwitchSolids;

  @NonNull
  public final ImageButton ibBackFromRecipes;

  @NonNull
  public final ProgressBar pgRecipes;

  @NonNull
  public final ConstraintLayout recipeToolbar;

  @NonNull
  public final NestedScrollView recipesLayout;

  @NonNull
  public final RecyclerView rvDailyMealPlans;

  @NonNull
  public final LinearLayout segmentMainFoodType;

  @NonNull
  public final TextView tvRecipesTitle;

  /**
   * Private so instances come only from bind, which has already checked that every view exists and
   * none is null.
   */
  private FragmentRecipesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApp,
      @NonNull Button btnBook, @NonNull TextView btnViewMore, @NonNull CardView cvSwitchSolids,
      @NonNull ImageButton ibBackFromRecipes, @NonNull ProgressBar pgRecipes,
      @NonNull ConstraintLayout recipeToolbar, @NonNull NestedScrollView recipesLayout,
      @NonNull RecyclerView rvDailyMealPlans, @NonNull LinearLayout segmentMainFoodType,
      @NonNull TextView tvRecipesTitle) {
    this.rootView = rootView;
    this.btnApp = btnApp;
    this.btnBook = btnBook;
    this.btnViewMore = btnViewMore;
    this.cvSwitchSolids = cvSwitchSolids;
    this.ibBackFromRecipes = ibBackFromRecipes;
    this.pgRecipes = pgRecipes;
    this.recipeToolbar = recipeToolbar;
    this.recipesLayout = recipesLayout;
    this.rvDailyMealPlans = rvDailyMealPlans;
    this.segmentMainFoodType = segmentMainFoodType;
    this.tvRecipesTitle = tvRecipesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so bind always receives the layout's own root rather than the parent the
    // inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_recipes, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, so callers must supply a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a failed lookup breaks out of the
    // block, id still holds the missing view's id.
    int id;
    // Breaking out skips the constructor and falls to the error path; reaching the end of the
    // block means all eleven children were found.
    missingId: {
      id = R.id.btnApp;
      Button btnApp = ViewBindings.findChildViewById(rootView, id);
      if (btnApp == null) {
        break missingId;
      }

      id = R.id.btnBook;
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      TextView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.cvSwitchSolids;
      CardView cvSwitchSolids = ViewBindings.findChildViewById(rootView, id);
      if (cvSwitchSolids == null) {
        break missingId;
      }

      id = R.id.ibBackFromRecipes;
      ImageButton ibBackFromRecipes = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromRecipes == null) {
        break missingId;
      }

      id = R.id.pgRecipes;
      ProgressBar pgRecipes = ViewBindings.findChildViewById(rootView, id);
      if (pgRecipes == null) {
        break missingId;
      }

      id = R.id.recipeToolbar;
      ConstraintLayout recipeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recipeToolbar == null) {
        break missingId;
      }

      id = R.id.recipesLayout;
      NestedScrollView recipesLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipesLayout == null) {
        break missingId;
      }

      id = R.id.rvDailyMealPlans;
      RecyclerView rvDailyMealPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyMealPlans == null) {
        break missingId;
      }

      id = R.id.segmentMainFoodType;
      LinearLayout segmentMainFoodType = ViewBindings.findChildViewById(rootView, id);
      if (segmentMainFoodType == null) {
        break missingId;
      }

      id = R.id.tvRecipesTitle;
      TextView tvRecipesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipesTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the given view is not a ConstraintLayout, even if
      // every child was found.
      return new FragmentRecipesBinding((ConstraintLayout) rootView, btnApp, btnBook, btnViewMore,
          cvSwitchSolids, ibBackFromRecipes, pgRecipes, recipeToolbar, recipesLayout,
          rvDailyMealPlans, segmentMainFoodType, tvRecipesTitle);
    }
    // Only the first missing view is reported, because lookups stop at the first break; its id
    // becomes a resource name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
