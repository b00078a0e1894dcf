/*
 * Maps thirteen views of the fragment_article_view layout to final fields, among them the header
 * and body text, the article image, a loader with a progress bar, and share and back buttons. The
 * root ConstraintLayout is exposed twice, through getRoot and as clArticle, and both refer to one
 * object. Either inflate overload produces the view tree and passes it to bind. bind resolves each
 * child in a fixed order and throws on the first missing id, so a constructed binding never holds
 * a null field.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.telsalor.telrino.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the tree it was
 * built from; a new tree needs a new inflate or bind call.
 */
public final class FragmentArticleViewBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view {@code @+id/articleContent} in the layout file
   * Java Type: ConstraintLayout
   */
  @NonNull
  public final ConstraintLayout articleContent;

  /**
   * The view {@code @+id/articleLoader} in the layout file
   * Java Type: ConstraintLayout
   */
  @NonNull
  public final ConstraintLayout articleLoader;

  /**
   * The root view of the layout file
   * Java Type: ConstraintLayout
   */
  @NonNull
  public final ConstraintLayout clArticle;

  /**
   * The view {@code @+id/floatingActionButton} in the layout file
   * Java Type: FloatingActionButton
   */
  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * The view {@code @+id/ibBackFromArticleView} in the layout file
   * Java Type: ImageButton
   */
  @NonNull
  public final ImageButton ibBackFromArticleView;

  /**
   * The view {@code @+id/ibShare} in the layout file
   * Java Type: ImageButton
   */
  @NonNull
  public final ImageButton ibShare;

  /**
   * The view {@code @+id/imgArticle} in the layout file
   * Java Type: ImageView
   */
  @NonNull
  public final ImageView imgArticle;

  /**
   * The view {@code @+id/progressBar} in the layout file
   * Java Type: ProgressBar
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view {@code @+id/svArticleBody} in the layout file
   * Java Type: ScrollView
   */
  @NonNull
  public final ScrollView svArticleBody;

  /**
   * The view {@code @+id/tvArticleBody} in the layout file
   * Java Type: TextView
   */
  @NonNull
  public final TextView tvArticleBody;

  /**
   * The view {@code @+id/tvArticleHeader} in the layout file
   * Java Type: TextView
   */
  @NonNull
  public final TextView tvArticleHeader;

  /**
   * The view {@code @+id/tvWeeks} in the layout file
   * Java Type: TextView
   */
  @NonNull
  public final TextView tvWeeks;

  /**
   * The view {@code @+id/view13} in the layout file
   * Java Type: View
   */
  @NonNull
  public final View view13;

  /**
   * Private so that instances come only from bind, which has checked every argument; rootView and
   * clArticle arrive here as the same object.
   */
  private FragmentArticleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout articleContent, @NonNull ConstraintLayout articleLoader,
      @NonNull ConstraintLayout clArticle, @NonNull FloatingActionButton floatingActionButton,
      @NonNull ImageButton ibBackFromArticleView, @NonNull ImageButton ibShare,
      @NonNull ImageView imgArticle, @NonNull ProgressBar progressBar,
      @NonNull ScrollView svArticleBody, @NonNull TextView tvArticleBody,
      @NonNull TextView tvArticleHeader, @NonNull TextView tvWeeks, @NonNull View view13) {
    this.rootView = rootView;
    this.articleContent = articleContent;
    this.articleLoader = articleLoader;
    this.clArticle = clArticle;
    this.floatingActionButton = floatingActionButton;
    this.ibBackFromArticleView = ibBackFromArticleView;
    this.ibShare = ibShare;
    this.imgArticle = imgArticle;
    this.progressBar = progressBar;
    this.svArticleBody = svArticleBody;
    this.tvArticleBody = tvArticleBody;
    this.tvArticleHeader = tvArticleHeader;
    this.tvWeeks = tvWeeks;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, which is the same object held in clArticle.
    return rootView;
  }

  @NonNull
  public static FragmentArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root has no parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then attaches by hand, so a given parent only shapes
    // the root's layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the lookups see the same tree whether or not it has a
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentArticleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A null result breaks out of the labeled block with id
    // still naming that view, and the code after the block turns it into the exception message.
    // Lookups stop at the first miss, so the views after it are never checked.
    missingId: {
      id = R.id.articleContent;
      ConstraintLayout articleContent = ViewBindings.findChildViewById(rootView, id);
      if (articleContent == null) {
        break missingId;
      }

      id = R.id.articleLoader;
      ConstraintLayout articleLoader = ViewBindings.findChildViewById(rootView, id);
      if (articleLoader == null) {
        break missingId;
      }

      // The root is used without a lookup, so id is not updated here; a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      ConstraintLayout clArticle = (ConstraintLayout) rootView;

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.ibBackFromArticleView;
      ImageButton ibBackFromArticleView = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromArticleView == null) {
        break missingId;
      }

      id = R.id.ibShare;
      ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.imgArticle;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.svArticleBody;
      ScrollView svArticleBody = ViewBindings.findChildViewById(rootView, id);
      if (svArticleBody == null) {
        break missingId;
      }

      id = R.id.tvArticleBody;
      TextView tvArticleBody = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleBody == null) {
        break missingId;
      }

      id = R.id.tvArticleHeader;
      TextView tvArticleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleHeader == null) {
        break missingId;
      }

      id = R.id.tvWeeks;
      TextView tvWeeks = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeks == null) {
        break missingId;
      }

      // view13 is typed as a plain View, so a view of any type with this id passes the check.
      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // rootView is passed both as the root field and, through clArticle, as a named view, so the
      // two fields hold the same object.
      return new FragmentArticleViewBinding((ConstraintLayout) rootView, articleContent,
          articleLoader, clArticle, floatingActionButton, ibBackFromArticleView, ibShare, imgArticle,
          progressBar, svArticleBody, tvArticleBody, tvArticleHeader, tvWeeks, view13);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, for example ending in id/tvWeeks when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
