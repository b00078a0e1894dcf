/*
 * Binds the fragment_recipe_detail layout, whose root is a ScrollView, to typed non-null fields.
 * inflate builds the tree and passes its root to bind, which checks every required child by ID in
 * field order and stores them all, or throws naming the first one missing. One child,
 * buy_recipe_book, is not stored as a view but handed to LayoutBuyRecipeBookBinding.bind, so its
 * own children are reached through the buyRecipeBook field. The root itself doubles as
 * svRecipeFragment. All fields are final and set once, so each instance refers to the single tree
 * passed to bind, and a new inflate or bind gives a new instance.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.telsalor.telrino.R;

public final class FragmentRecipeDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; the same ScrollView is also stored in
   * svRecipeFragment.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout allergensLayout;

  @NonNull
  public final Button btnAddIngredients;

  /**
   * Holds a binding for the buy_recipe_book subtree rather than a View, so that subtree's views
   * are reached through this object's own fields; the field name is camel case while the ID keeps
   * its underscores.
   */
  @NonNull
  public final LayoutBuyRecipeBookBinding buyRecipeBook;

  @NonNull
  public final CardView cvRecipeTip;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibRecipeDetailBack;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final ImageButton imgBookmark;

  @NonNull
  public final ImageView imgRecipeMain;

  @NonNull
  public final ImageButton imgShare;

  @NonNull
  public final LinearLayout layoutPrepOverview;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar pbRecipeDetail;

  @NonNull
  public final ConstraintLayout recipeDetailLayout;

  @NonNull
  public final RecyclerView rvAllergens;

  @NonNull
  public final RecyclerView rvIngredients;

  @NonNull
  public final RecyclerView rvMethod;

  @NonNull
  public final RecyclerView rvRecipeTiles;

  /**
   * Filled by casting the root, not by an ID lookup, so it is always the same object as getRoot().
   */
  @NonNull
  public final ScrollView svRecipeFragment;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAllergens;

  @NonNull
  public final TextView tvAllergensTitle;

  @NonNull
  public final TextView tvCallToAction;

  @NonNull
  public final TextView tvCookTime;

  @NonNull
  public final TextView tvIngredientsTitle;

  @NonNull
  public final TextView tvMakeLabel;

  @NonNull
  public final TextView tvMethodTitle;

  @NonNull
  public final TextView tvPrepTime;

  @NonNull
  public final TextView tvRecipeDescription;

  @NonNull
  public final TextView tvRecipeName;

  @NonNull
  public final TextView tvRecipeTip;

  @NonNull
  public final TextView tvYield;

  /**
   * Only bind calls this, once every lookup has returned non-null and the nested binding has been
   * built; argument order must match the field list exactly, since many parameters share a type
   * and a swap would still compile.
   */
  private FragmentRecipeDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout allergensLayout, @NonNull Button btnAddIngredients,
      @NonNull LayoutBuyRecipeBookBinding buyRecipeBook, @NonNull CardView cvRecipeTip,
      @NonNull FloatingActionButton floatingActionButton, @NonNull Guideline guideline,
      @NonNull ImageButton ibRecipeDetailBack, @NonNull ImageButton imageButton,
      @NonNull ImageButton imageButton2, @NonNull ImageButton imageButton3,
      @NonNull ImageButton imageButton5, @NonNull ImageButton imgBookmark,
      @NonNull ImageView imgRecipeMain, @NonNull ImageButton imgShare,
      @NonNull LinearLayout layoutPrepOverview, @NonNull LinearLayout linearLayout2,
      @NonNull ProgressBar pbRecipeDetail, @NonNull ConstraintLayout recipeDetailLayout,
      @NonNull RecyclerView rvAllergens, @NonNull RecyclerView rvIngredients,
      @NonNull RecyclerView rvMethod, @NonNull RecyclerView rvRecipeTiles,
      @NonNull ScrollView svRecipeFragment, @NonNull TextView textView3,
      @NonNull TextView tvAllergens, @NonNull TextView tvAllergensTitle,
      @NonNull TextView tvCallToAction, @NonNull TextView tvCookTime,
      @NonNull TextView tvIngredientsTitle, @NonNull TextView tvMakeLabel,
      @NonNull TextView tvMethodTitle, @NonNull TextView tvPrepTime,
      @NonNull TextView tvRecipeDescription, @NonNull TextView tvRecipeName,
      @NonNull TextView tvRecipeTip, @NonNull TextView tvYield) {
    this.rootView = rootView;
    this.allergensLayout = allergensLayout;
    this.btnAddIngredients = btnAddIngredients;
    this.buyRecipeBook = buyRecipeBook;
    this.cvRecipeTip = cvRecipeTip;
    this.floatingActionButton = floatingActionButton;
    this.guideline = guideline;
    this.ibRecipeDetailBack = ibRecipeDetailBack;
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton5 = imageButton5;
    this.imgBookmark = imgBookmark;
    this.imgRecipeMain = imgRecipeMain;
    this.imgShare = imgShare;
    this.layoutPrepOverview = layoutPrepOverview;
    this.linearLayout2 = linearLayout2;
    this.pbRecipeDetail = pbRecipeDetail;
    this.recipeDetailLayout = recipeDetailLayout;
    this.rvAllergens = rvAllergens;
    this.rvIngredients = rvIngredients;
    this.rvMethod = rvMethod;
    this.rvRecipeTiles = rvRecipeTiles;
    this.svRecipeFragment = svRecipeFragment;
    this.textView3 = textView3;
    this.tvAllergens = tvAllergens;
    this.tvAllergensTitle = tvAllergensTitle;
    this.tvCallToAction = tvCallToAction;
    this.tvCookTime = tvCookTime;
    this.tvIngredientsTitle = tvIngredientsTitle;
    this.tvMakeLabel = tvMakeLabel;
    this.tvMethodTitle = tvMethodTitle;
    this.tvPrepTime = tvPrepTime;
    this.tvRecipeDescription = tvRecipeDescription;
    this.tvRecipeName = tvRecipeName;
    this.tvRecipeTip = tvRecipeTip;
    this.tvYield = tvYield;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent yet
    // still return the layout's own root, which bind needs; attaching is a separate step below.
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView whose descendants hold every required ID, including the
   * buy_recipe_book view, which must in turn suit LayoutBuyRecipeBookBinding.bind.
   */
  @NonNull
  public static FragmentRecipeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups follow field order, which decides the reported ID when several views are absent:
    // with both guideline and tvYield missing, the message names guideline, because it is checked
    // first.
    missingId: {
      id = R.id.allergensLayout;
      LinearLayout allergensLayout = ViewBindings.findChildViewById(rootView, id);
      if (allergensLayout == null) {
        break missingId;
      }

      id = R.id.btnAddIngredients;
      Button btnAddIngredients = ViewBindings.findChildViewById(rootView, id);
      if (btnAddIngredients == null) {
        break missingId;
      }

      id = R.id.buy_recipe_book;
      // Looked up as a plain View, since only the nested binding below needs to know its type; a
      // null result still leaves the block like the other lookups.
      View buyRecipeBook = ViewBindings.findChildViewById(rootView, id);
      if (buyRecipeBook == null) {
        break missingId;
      }
      // Runs only after the view was found. An exception from this call leaves bind directly,
      // without passing through the missingId block or its message, and in that case the lookups
      // after it never run.
      LayoutBuyRecipeBookBinding binding_buyRecipeBook = LayoutBuyRecipeBookBinding.bind(buyRecipeBook);

      id = R.id.cvRecipeTip;
      CardView cvRecipeTip = ViewBindings.findChildViewById(rootView, id);
      if (cvRecipeTip == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // A Guideline is a view in the tree like the others, so a layout without it fails bind even
      // though it only positions other views.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ibRecipeDetailBack;
      ImageButton ibRecipeDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ibRecipeDetailBack == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imageButton3;
      ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = R.id.imageButton5;
      ImageButton imageButton5 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton5 == null) {
        break missingId;
      }

      id = R.id.imgBookmark;
      ImageButton imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.imgRecipeMain;
      ImageView imgRecipeMain = ViewBindings.findChildViewById(rootView, id);
      if (imgRecipeMain == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageButton imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layoutPrepOverview;
      LinearLayout layoutPrepOverview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrepOverview == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pbRecipeDetail;
      ProgressBar pbRecipeDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbRecipeDetail == null) {
        break missingId;
      }

      id = R.id.recipeDetailLayout;
      // A ConstraintLayout found among the ScrollView's descendants, separate from the root; it is
      // not the same object as svRecipeFragment.
      ConstraintLayout recipeDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailLayout == null) {
        break missingId;
      }

      id = R.id.rvAllergens;
      RecyclerView rvAllergens = ViewBindings.findChildViewById(rootView, id);
      if (rvAllergens == null) {
        break missingId;
      }

      id = R.id.rvIngredients;
      RecyclerView rvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (rvIngredients == null) {
        break missingId;
      }

      id = R.id.rvMethod;
      RecyclerView rvMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvMethod == null) {
        break missingId;
      }

      id = R.id.rvRecipeTiles;
      RecyclerView rvRecipeTiles = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipeTiles == null) {
        break missingId;
      }

      // id is not updated here, since a cast cannot yield null; a root of the wrong type fails
      // with ClassCastException rather than with the missing-view exception below.
      ScrollView svRecipeFragment = (ScrollView) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvAllergens;
      TextView tvAllergens = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergens == null) {
        break missingId;
      }

      id = R.id.tvAllergensTitle;
      TextView tvAllergensTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergensTitle == null) {
        break missingId;
      }

      id = R.id.tvCallToAction;
      TextView tvCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCallToAction == null) {
        break missingId;
      }

      id = R.id.tvCookTime;
      TextView tvCookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCookTime == null) {
        break missingId;
      }

      id = R.id.tvIngredientsTitle;
      TextView tvIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsTitle == null) {
        break missingId;
      }

      id = R.id.tvMakeLabel;
      TextView tvMakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeLabel == null) {
        break missingId;
      }

      id = R.id.tvMethodTitle;
      TextView tvMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvPrepTime;
      TextView tvPrepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepTime == null) {
        break missingId;
      }

      id = R.id.tvRecipeDescription;
      TextView tvRecipeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDescription == null) {
        break missingId;
      }

      id = R.id.tvRecipeName;
      TextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      id = R.id.tvRecipeTip;
      TextView tvRecipeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTip == null) {
        break missingId;
      }

      id = R.id.tvYield;
      TextView tvYield = ViewBindings.findChildViewById(rootView, id);
      if (tvYield == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // svRecipeFragment, and the nested binding is passed in place of the raw buy_recipe_book
      // view.
      return new FragmentRecipeDetailBinding((ScrollView) rootView, allergensLayout,
          btnAddIngredients, binding_buyRecipeBook, cvRecipeTip, floatingActionButton, guideline,
          ibRecipeDetailBack, imageButton, imageButton2, imageButton3, imageButton5, imgBookmark,
          imgRecipeMain, imgShare, layoutPrepOverview, linearLayout2, pbRecipeDetail,
          recipeDetailLayout, rvAllergens, rvIngredients, rvMethod, rvRecipeTiles,
          svRecipeFragment, textView3, tvAllergens, tvAllergensTitle, tvCallToAction, tvCookTime,
          tvIngredientsTitle, tvMakeLabel, tvMethodTitle, tvPrepTime, tvRecipeDescription,
          tvRecipeName, tvRecipeTip, tvYield);
    }
    // getResourceName turns the int ID left by the failed lookup into its full resource name, so
    // the message says which view is absent. Throwing here makes a mismatch between layout and
    // binding fail while binding, rather than at first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
