/*
 * Binds the fragment_articles_all layout, a back button, a progress bar, a category label and the
 * article RecyclerView inside a ConstraintLayout, to final fields. Either inflate overload builds
 * the tree and passes it to bind. bind resolves the children in order and throws on the first
 * absent id. The root ConstraintLayout is exposed both by getRoot and as frameLayout21, so both
 * refer to one object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * Instances exist only through bind because the constructor is private, so every public field is a
 * checked, non-null view from one tree.
 */
public final class FragmentArticlesAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout frameLayout21;

  @NonNull
  public final ImageButton ibBackFromTips;

  @NonNull
  public final ProgressBar pbAllTips;

  @NonNull
  public final RecyclerView rvArticlesAll;

  @NonNull
  public final TextView tvTipAllCategory;

  private FragmentArticlesAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout frameLayout21,
      @NonNull ImageButton ibBackFromTips, @NonNull ProgressBar pbAllTips,
      @NonNull RecyclerView rvArticlesAll, @NonNull TextView tvTipAllCategory) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.frameLayout21 = frameLayout21;
    this.ibBackFromTips = ibBackFromTips;
    this.pbAllTips = pbAllTips;
    this.rvArticlesAll = rvArticlesAll;
    this.tvTipAllCategory = tvTipAllCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlesAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it; attaching is done by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_articles_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlesAllBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so a break leaves it naming the missing view for the
    // message below; for example, a missing rvArticlesAll reports the resource name of
    // R.id.rvArticlesAll.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // The root is reused without a lookup, so id still holds R.id.constraintLayout6 here; a root
      // of another type fails with ClassCastException, not the missing-view error.
      ConstraintLayout frameLayout21 = (ConstraintLayout) rootView;

      id = R.id.ibBackFromTips;
      ImageButton ibBackFromTips = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromTips == null) {
        break missingId;
      }

      id = R.id.pbAllTips;
      ProgressBar pbAllTips = ViewBindings.findChildViewById(rootView, id);
      if (pbAllTips == null) {
        break missingId;
      }

      id = R.id.rvArticlesAll;
      RecyclerView rvArticlesAll = ViewBindings.findChildViewById(rootView, id);
      if (rvArticlesAll == null) {
        break missingId;
      }

      id = R.id.tvTipAllCategory;
      TextView tvTipAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAllCategory == null) {
        break missingId;
      }

      // The root argument and frameLayout21 are the same object, so either can be used to reach
      // the top-level layout.
      return new FragmentArticlesAllBinding((ConstraintLayout) rootView, constraintLayout6,
          frameLayout21, ibBackFromTips, pbAllTips, rvArticlesAll, tvTipAllCategory);
    }
    // Reached only through a break; resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
