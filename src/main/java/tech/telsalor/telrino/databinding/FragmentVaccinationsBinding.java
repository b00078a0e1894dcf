/*
 * Binds the views of the fragment_vaccinations layout to typed final fields, so callers reach each
 * child without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child by resource id in a fixed order and
 * passes them all to the private constructor, and it can also be called directly on a tree
 * inflated elsewhere. If any required child is absent, no binding is created and a
 * NullPointerException naming the missing id is thrown. The root must be a FrameLayout, since it
 * is cast to one both for rootView and for vaccinationsViewGroup.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import tech.telsalor.telrino.R;

/**
 * Holds one reference per required view, each assigned once in the constructor and never replaced,
 * so a binding stays tied to the single tree it was created from.
 */
public final class FragmentVaccinationsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in vaccinationsViewGroup as well.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adViewBeforeSubscribedContent;

  @NonNull
  public final ConstraintLayout clVaccination;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView ivVaccinationPopup;

  @NonNull
  public final CardView nextVaccinationCardView;

  @NonNull
  public final TextView nextVaccinationHeader;

  @NonNull
  public final ProgressBar nextVaccinationLoader;

  @NonNull
  public final ImageView premiumAdViewBeforeSubscribedContent;

  @NonNull
  public final RecyclerView rvVaccinations;

  @NonNull
  public final ConstraintLayout subscribedLayout;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final FrameLayout tvVaccinationTooltip;

  @NonNull
  public final TextView tvVaccinationTooltipText;

  @NonNull
  public final ProgressBar vaccinationLoader;

  /**
   * Always the same instance as rootView, because bind assigns it by casting the root rather than
   * by a child lookup.
   */
  @NonNull
  public final FrameLayout vaccinationsViewGroup;

  @NonNull
  public final View viewVaccinationTooltipOverlay;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentVaccinationsBinding(@NonNull FrameLayout rootView,
      @NonNull AdView adViewBeforeSubscribedContent, @NonNull ConstraintLayout clVaccination,
      @NonNull ImageView imageView21, @NonNull ImageView ivVaccinationPopup,
      @NonNull CardView nextVaccinationCardView, @NonNull TextView nextVaccinationHeader,
      @NonNull ProgressBar nextVaccinationLoader,
      @NonNull ImageView premiumAdViewBeforeSubscribedContent, @NonNull RecyclerView rvVaccinations,
      @NonNull ConstraintLayout subscribedLayout, @NonNull TextView textView44,
      @NonNull FrameLayout tvVaccinationTooltip, @NonNull TextView tvVaccinationTooltipText,
      @NonNull ProgressBar vaccinationLoader, @NonNull FrameLayout vaccinationsViewGroup,
      @NonNull View viewVaccinationTooltipOverlay) {
    this.rootView = rootView;
    this.adViewBeforeSubscribedContent = adViewBeforeSubscribedContent;
    this.clVaccination = clVaccination;
    this.imageView21 = imageView21;
    this.ivVaccinationPopup = ivVaccinationPopup;
    this.nextVaccinationCardView = nextVaccinationCardView;
    this.nextVaccinationHeader = nextVaccinationHeader;
    this.nextVaccinationLoader = nextVaccinationLoader;
    this.premiumAdViewBeforeSubscribedContent = premiumAdViewBeforeSubscribedContent;
    this.rvVaccinations = rvVaccinations;
    this.subscribedLayout = subscribedLayout;
    this.textView44 = textView44;
    this.tvVaccinationTooltip = tvVaccinationTooltip;
    this.tvVaccinationTooltipText = tvVaccinationTooltipText;
    this.vaccinationLoader = vaccinationLoader;
    this.vaccinationsViewGroup = vaccinationsViewGroup;
    this.viewVaccinationTooltipOverlay = viewVaccinationTooltipOverlay;
  }

  /**
   * Returns the root given to bind; after inflate with attachToParent true this is the view just
   * added to the parent, not the parent itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * and the root stays detached; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentVaccinationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentVaccinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, while false
    // leaves attaching to the explicit addView below; this way the inflated root, not the parent,
    // is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_vaccinations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout and that holds every required id beneath the
   * root; a root of another type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentVaccinationsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null, which the error message then reports.
    int id;
    // Any lookup that yields null breaks out of this block, skipping the return, and control falls
    // through to the throw. Example: if rvVaccinations were absent, id would equal
    // R.id.rvVaccinations at the break, and the lookups after it would never run.
    missingId: {
      id = R.id.adViewBeforeSubscribedContent;
      AdView adViewBeforeSubscribedContent = ViewBindings.findChildViewById(rootView, id);
      if (adViewBeforeSubscribedContent == null) {
        break missingId;
      }

      id = R.id.clVaccination;
      ConstraintLayout clVaccination = ViewBindings.findChildViewById(rootView, id);
      if (clVaccination == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.ivVaccinationPopup;
      ImageView ivVaccinationPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivVaccinationPopup == null) {
        break missingId;
      }

      id = R.id.nextVaccinationCardView;
      CardView nextVaccinationCardView = ViewBindings.findChildViewById(rootView, id);
      if (nextVaccinationCardView == null) {
        break missingId;
      }

      id = R.id.nextVaccinationHeader;
      TextView nextVaccinationHeader = ViewBindings.findChildViewById(rootView, id);
      if (nextVaccinationHeader == null) {
        break missingId;
      }

      id = R.id.nextVaccinationLoader;
      ProgressBar nextVaccinationLoader = ViewBindings.findChildViewById(rootView, id);
      if (nextVaccinationLoader == null) {
        break missingId;
      }

      id = R.id.premiumAdViewBeforeSubscribedContent;
      ImageView premiumAdViewBeforeSubscribedContent = ViewBindings.findChildViewById(rootView, id);
      if (premiumAdViewBeforeSubscribedContent == null) {
        break missingId;
      }

      id = R.id.rvVaccinations;
      RecyclerView rvVaccinations = ViewBindings.findChildViewById(rootView, id);
      if (rvVaccinations == null) {
        break missingId;
      }

      id = R.id.subscribedLayout;
      ConstraintLayout subscribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribedLayout == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.tvVaccinationTooltip;
      FrameLayout tvVaccinationTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinationTooltip == null) {
        break missingId;
      }

      id = R.id.tvVaccinationTooltipText;
      TextView tvVaccinationTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinationTooltipText == null) {
        break missingId;
      }

      id = R.id.vaccinationLoader;
      ProgressBar vaccinationLoader = ViewBindings.findChildViewById(rootView, id);
      if (vaccinationLoader == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup; because this cast runs before the
      // overlay lookup, a root of another type throws ClassCastException even when the overlay is
      // also missing.
      FrameLayout vaccinationsViewGroup = (FrameLayout) rootView;

      id = R.id.viewVaccinationTooltipOverlay;
      View viewVaccinationTooltipOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewVaccinationTooltipOverlay == null) {
        break missingId;
      }

      return new FragmentVaccinationsBinding((FrameLayout) rootView, adViewBeforeSubscribedContent,
          clVaccination, imageView21, ivVaccinationPopup, nextVaccinationCardView,
          nextVaccinationHeader, nextVaccinationLoader, premiumAdViewBeforeSubscribedContent,
          rvVaccinations, subscribedLayout, textView44, tvVaccinationTooltip,
          tvVaccinationTooltipText, vaccinationLoader, vaccinationsViewGroup,
          viewVaccinationTooltipOverlay);
    }
    // Turns the failing numeric id into its full resource name so the exception text identifies
    // the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
