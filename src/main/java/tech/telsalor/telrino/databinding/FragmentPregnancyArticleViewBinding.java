/*
 * Binds the pregnancy article layout: a ConstraintLayout root with content and loader containers,
 * a back button, an article image, a progress bar, a scroll view and header, body and weeks text.
 * inflate builds the view tree and passes it to bind. bind finds each child once and throws,
 * naming the first one that is absent. The root itself is exposed twice, through getRoot and as
 * clArticle.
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

import tech.telsalor.telrino.R;

/**
 * The type Fragment pregnancy article view binding.
 */
public final class FragmentPregnancyArticleViewBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; bind also stores the same object in clArticle.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Article content.
   */
  @NonNull
  public final ConstraintLayout articleContent;

  /**
   * The Article loader.
   */
  @NonNull
  public final ConstraintLayout articleLoader;

  /**
   * The Cl article.
   */
  @NonNull
  public final ConstraintLayout clArticle;

  /**
   * The Ib back from pregnancy article view.
   */
  @NonNull
  public final ImageButton ibBackFromPregnancyArticleView;

  /**
   * The Img article.
   */
  @NonNull
  public final ImageView imgArticle;

  /**
   * The Progress bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The Sv article body.
   */
  @NonNull
  public final ScrollView svArticleBody;

  /**
   * The Tv article body.
   */
  @NonNull
  public final TextView tvArticleBody;

  /**
   * The Tv article header.
   */
  @NonNull
  public final TextView tvArticleHeader;

  /**
   * The Tv weeks.
   */
  @NonNull
  public final TextView tvWeeks;

  /**
   * The View 13.
   */
  @NonNull
  public final View view13;

  /**
   * Private; bind is the only caller, and it passes the root both as rootView and as clArticle.
   */
  private FragmentPregnancyArticleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout articleContent, @NonNull ConstraintLayout articleLoader,
      @NonNull ConstraintLayout clArticle, @NonNull ImageButton ibBackFromPregnancyArticleView,
      @NonNull ImageView imgArticle, @NonNull ProgressBar progressBar,
      @NonNull ScrollView svArticleBody, @NonNull TextView tvArticleBody,
      @NonNull TextView tvArticleHeader, @NonNull TextView tvWeeks, @NonNull View view13) {
    this.rootView = rootView;
    this.articleContent = articleContent;
    this.articleLoader = articleLoader;
    this.clArticle = clArticle;
    this.ibBackFromPregnancyArticleView = ibBackFromPregnancyArticleView;
    this.imgArticle = imgArticle;
    this.progressBar = progressBar;
    this.svArticleBody = svArticleBody;
    this.tvArticleBody = tvArticleBody;
    this.tvArticleHeader = tvArticleHeader;
    this.tvWeeks = tvWeeks;
    this.view13 = view13;
  }

  /**
   * Returns the root as a ConstraintLayout, the same object held in clArticle.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment pregnancy article view binding.
   *
   * @param inflater the inflater
   * @return the fragment pregnancy article view binding
   */
  @NonNull
  public static FragmentPregnancyArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is not attached, and the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment pregnancy article view binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment pregnancy article view binding
   */
  @NonNull
  public static FragmentPregnancyArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind to cast; if
    // attachToParent is true, the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_pregnancy_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment pregnancy article view binding.
   *
   * @param rootView the root view
   * @return the fragment pregnancy article view binding
   */
  @NonNull
  public static FragmentPregnancyArticleViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id holding the identifier that was not found; the return inside the block
    // is reached only when every lookup succeeds.
    missingId: {
      // Lookups follow field order, so with several views missing, the message names the earliest;
      // a view of the wrong class with this id fails with ClassCastException instead.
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

      // clArticle is the root itself, not a looked-up child, so it has no null check and never
      // appears in the missing-view message; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clArticle = (ConstraintLayout) rootView;

      id = R.id.ibBackFromPregnancyArticleView;
      ImageButton ibBackFromPregnancyArticleView = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromPregnancyArticleView == null) {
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

      id = R.id.view13;
      // Held as a plain View, so any view class carrying this id is accepted; only its absence can
      // fail.
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The root cast repeats the one made for clArticle and cannot fail once that one has passed.
      return new FragmentPregnancyArticleViewBinding((ConstraintLayout) rootView, articleContent,
          articleLoader, clArticle, ibBackFromPregnancyArticleView, imgArticle, progressBar,
          svArticleBody, tvArticleBody, tvArticleHeader, tvWeeks, view13);
    }
    // Reached only through a break; getResourceName gives the missing view's resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never see a holder with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
