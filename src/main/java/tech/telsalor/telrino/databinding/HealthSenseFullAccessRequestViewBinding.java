/*
 * Binds the health-sense full-access card to typed fields. Its root is a MaterialCardView holding
 * a heading, five benefit labels, an image, a comparison link and a subscribe control. Unlike
 * FullAccessRequestViewBinding, fullAccessView here is a child found by id rather than the root,
 * and subscribeButton is a TextView rather than a Button. inflate creates the card from its layout
 * and passes its root to bind, which resolves all eleven children in order and builds the instance
 * only when every one is present. The first id not found is reported in a NullPointerException.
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

import com.google.android.material.card.MaterialCardView;

import tech.telsalor.telrino.R;

public final class HealthSenseFullAccessRequestViewBinding implements ViewBinding {
  /**
   * The card itself, and the only view bind takes by cast rather than by lookup.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView fullAccessImage;

  @NonNull
  public final LinearLayout fullAccessView;

  @NonNull
  public final TextView fullComparisonButton;

  @NonNull
  public final TextView lblFirstBenefit;

  @NonNull
  public final TextView lblFirstBenefit2;

  @NonNull
  public final TextView lblFirstBenefit3;

  @NonNull
  public final TextView lblFirstBenefit4;

  @NonNull
  public final TextView lblFirstBenefit5;

  /**
   * A TextView here, not a Button as in FullAccessRequestViewBinding, so code shared between the
   * two bindings must treat it as a TextView.
   */
  @NonNull
  public final TextView subscribeButton;

  @NonNull
  public final TextView subscribeHeading;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSleepTop;

  private HealthSenseFullAccessRequestViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView fullAccessImage, @NonNull LinearLayout fullAccessView,
      @NonNull TextView fullComparisonButton, @NonNull TextView lblFirstBenefit,
      @NonNull TextView lblFirstBenefit2, @NonNull TextView lblFirstBenefit3,
      @NonNull TextView lblFirstBenefit4, @NonNull TextView lblFirstBenefit5,
      @NonNull TextView subscribeButton, @NonNull TextView subscribeHeading,
      @NonNull View viewSleepTop) {
    this.rootView = rootView;
    this.fullAccessImage = fullAccessImage;
    this.fullAccessView = fullAccessView;
    this.fullComparisonButton = fullComparisonButton;
    this.lblFirstBenefit = lblFirstBenefit;
    this.lblFirstBenefit2 = lblFirstBenefit2;
    this.lblFirstBenefit3 = lblFirstBenefit3;
    this.lblFirstBenefit4 = lblFirstBenefit4;
    this.lblFirstBenefit5 = lblFirstBenefit5;
    this.subscribeButton = subscribeButton;
    this.subscribeHeading = subscribeHeading;
    this.viewSleepTop = viewSleepTop;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthSenseFullAccessRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the card's root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthSenseFullAccessRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false keeps the returned view the card
    // itself, which is what bind casts to MaterialCardView.
    View root = inflater.inflate(R.layout.health_sense_full_access_request_view, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when asking to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthSenseFullAccessRequestViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the view being searched; a break leaves it on the one that was not found.
      id = R.id.fullAccessImage;
      ImageView fullAccessImage = ViewBindings.findChildViewById(rootView, id);
      if (fullAccessImage == null) {
        break missingId;
      }

      id = R.id.fullAccessView;
      // Looked up as a child, so the card must contain a LinearLayout with this id rather than be
      // one.
      LinearLayout fullAccessView = ViewBindings.findChildViewById(rootView, id);
      if (fullAccessView == null) {
        break missingId;
      }

      id = R.id.full_comparison_button;
      TextView fullComparisonButton = ViewBindings.findChildViewById(rootView, id);
      if (fullComparisonButton == null) {
        break missingId;
      }

      id = R.id.lblFirstBenefit;
      TextView lblFirstBenefit = ViewBindings.findChildViewById(rootView, id);
      if (lblFirstBenefit == null) {
        break missingId;
      }

      id = R.id.lblFirstBenefit2;
      TextView lblFirstBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (lblFirstBenefit2 == null) {
        break missingId;
      }

      id = R.id.lblFirstBenefit3;
      TextView lblFirstBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (lblFirstBenefit3 == null) {
        break missingId;
      }

      id = R.id.lblFirstBenefit4;
      TextView lblFirstBenefit4 = ViewBindings.findChildViewById(rootView, id);
      if (lblFirstBenefit4 == null) {
        break missingId;
      }

      id = R.id.lblFirstBenefit5;
      TextView lblFirstBenefit5 = ViewBindings.findChildViewById(rootView, id);
      if (lblFirstBenefit5 == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      TextView subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_heading;
      TextView subscribeHeading = ViewBindings.findChildViewById(rootView, id);
      if (subscribeHeading == null) {
        break missingId;
      }

      id = R.id.viewSleepTop;
      // Any view type satisfies this lookup, so it can fail only when the id is absent.
      View viewSleepTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSleepTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new HealthSenseFullAccessRequestViewBinding((MaterialCardView) rootView, fullAccessImage,
          fullAccessView, fullComparisonButton, lblFirstBenefit, lblFirstBenefit2, lblFirstBenefit3,
          lblFirstBenefit4, lblFirstBenefit5, subscribeButton, subscribeHeading, viewSleepTop);
    }
    // Example: if lblFirstBenefit3 is missing, the checks stop there with id set to
    // R.id.lblFirstBenefit3. The message names that view, and the five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
