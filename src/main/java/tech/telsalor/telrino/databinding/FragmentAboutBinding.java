/*
 * Binds the children of the fragment_about layout to typed public fields, so callers reach each
 * view without doing their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind walks the tree once, in a fixed order, and passes every view it finds to the
 * private constructor. It stops with an exception at the first expected id that is absent. The
 * root ConstraintLayout is held both privately and as clAboutFragment, so both refer to one
 * object, and each binding stays tied to the single tree it was built from.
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
 * Instances come only from bind, because the constructor is private. Every field is final and has
 * been checked for null before construction, so callers can use any of them without checks.
 */
public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as clAboutFragment, because bind takes both from
   * one cast of the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAboutFragment;

  @NonNull
  public final ImageButton icFacebook;

  @NonNull
  public final ImageView imgAboutMain;

  @NonNull
  public final ImageButton imgBackButton;

  @NonNull
  public final ImageButton imgInstagram;

  @NonNull
  public final ImageButton imgTwitter;

  @NonNull
  public final ImageButton imgYoutube;

  @NonNull
  public final ProgressBar pbAboutMe;

  @NonNull
  public final ScrollView svAboutMeContent;

  @NonNull
  public final ConstraintLayout svContent;

  @NonNull
  public final TextView tvAboutContent;

  @NonNull
  public final TextView tvAboutName;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final View viewImgOverlay;

  /**
   * Stores the views exactly as bind passes them in and does no lookups or checks of its own, so
   * bind is the only place where the presence of each view is enforced.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAboutFragment, @NonNull ImageButton icFacebook,
      @NonNull ImageView imgAboutMain, @NonNull ImageButton imgBackButton,
      @NonNull ImageButton imgInstagram, @NonNull ImageButton imgTwitter,
      @NonNull ImageButton imgYoutube, @NonNull ProgressBar pbAboutMe,
      @NonNull ScrollView svAboutMeContent, @NonNull ConstraintLayout svContent,
      @NonNull TextView tvAboutContent, @NonNull TextView tvAboutName,
      @NonNull TextView tvAboutTitle, @NonNull View viewImgOverlay) {
    this.rootView = rootView;
    this.clAboutFragment = clAboutFragment;
    this.icFacebook = icFacebook;
    this.imgAboutMain = imgAboutMain;
    this.imgBackButton = imgBackButton;
    this.imgInstagram = imgInstagram;
    this.imgTwitter = imgTwitter;
    this.imgYoutube = imgYoutube;
    this.pbAboutMe = pbAboutMe;
    this.svAboutMeContent = svAboutMeContent;
    this.svContent = svContent;
    this.tvAboutContent = tvAboutContent;
    this.tvAboutName = tvAboutName;
    this.tvAboutTitle = tvAboutTitle;
    this.viewImgOverlay = viewImgOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a parent and is attached nowhere;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams for the
    // root. Attaching is done separately below, so the inflated root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the same lookups and the same failure apply whichever
    // overload was used.
    return bind(root);
  }

  /**
   * Returns a binding only when every expected child is found. The first missing id, in the order
   * below, aborts the method, and the lookups after it never run.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break leaves this labeled block, skips the return and lands on the error path with id
    // still holding the id that failed. Every break comes right after an assignment to id, which
    // is what lets id be read after the block.
    missingId: {
      // The root is taken by a cast rather than looked up, so it sets no id and cannot break. A
      // root of another type throws ClassCastException here instead.
      ConstraintLayout clAboutFragment = (ConstraintLayout) rootView;

      id = R.id.icFacebook;
      ImageButton icFacebook = ViewBindings.findChildViewById(rootView, id);
      if (icFacebook == null) {
        break missingId;
      }

      // Example: if icFacebook was found but this lookup returns null, id is R.id.imgAboutMain at
      // the break. The message then names imgAboutMain even when later views are missing too.
      id = R.id.imgAboutMain;
      ImageView imgAboutMain = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutMain == null) {
        break missingId;
      }

      id = R.id.imgBackButton;
      ImageButton imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      ImageButton imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgTwitter;
      ImageButton imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.imgYoutube;
      ImageButton imgYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imgYoutube == null) {
        break missingId;
      }

      id = R.id.pbAboutMe;
      ProgressBar pbAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (pbAboutMe == null) {
        break missingId;
      }

      id = R.id.svAboutMeContent;
      ScrollView svAboutMeContent = ViewBindings.findChildViewById(rootView, id);
      if (svAboutMeContent == null) {
        break missingId;
      }

      id = R.id.svContent;
      ConstraintLayout svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvAboutContent;
      TextView tvAboutContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutContent == null) {
        break missingId;
      }

      id = R.id.tvAboutName;
      TextView tvAboutName = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutName == null) {
        break missingId;
      }

      id = R.id.tvAboutTitle;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.viewImgOverlay;
      View viewImgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewImgOverlay == null) {
        break missingId;
      }

      // The root view goes in twice, once as the private root and once as clAboutFragment, because
      // both were taken from the same cast.
      return new FragmentAboutBinding((ConstraintLayout) rootView, clAboutFragment, icFacebook,
          imgAboutMain, imgBackButton, imgInstagram, imgTwitter, imgYoutube, pbAboutMe,
          svAboutMeContent, svContent, tvAboutContent, tvAboutName, tvAboutTitle, viewImgOverlay);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message uses the entry name from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException even though nothing was dereferenced, so a
    // caller that catches by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
