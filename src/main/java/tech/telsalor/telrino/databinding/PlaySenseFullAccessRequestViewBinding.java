/*
 * Binds the card that offers full access: an image, a LinearLayout section, six benefit labels,
 * comparison and subscribe text views, a heading and viewSleepTop, under a MaterialCardView root.
 * inflate loads the card detached, adds it to parent when asked, and passes it to bind. bind
 * resolves all eleven children in declared order and builds the binding only when every one is
 * present; otherwise it throws a NullPointerException naming the first missing id. Unlike the
 * list-row bindings, no field aliases the root, so only getRoot returns it.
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

public final class PlaySenseFullAccessRequestViewBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView; bind's final cast throws ClassCastException for any other root, but
   * only after all eleven lookups succeed.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView fullAccessImage;

  @NonNull
  public final LinearLayout fullAccessView;

  /**
   * Held as a TextView despite the name, so only TextView and View methods are reachable through
   * this field.
   */
  @NonNull
  public final TextView fullComparisonButton;

  /**
   * Six separate ids; this first label has no suffix, and the rest run from 2 to 6.
   */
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

  @NonNull
  public final TextView lblFirstBenefit6;

  @NonNull
  public final TextView subscribeButton;

  @NonNull
  public final TextView subscribeHeading;

  @NonNull
  public final View viewSleepTop;

  private PlaySenseFullAccessRequestViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView fullAccessImage, @NonNull LinearLayout fullAccessView,
      @NonNull TextView fullComparisonButton, @NonNull TextView lblFirstBenefit,
      @NonNull TextView lblFirstBenefit2, @NonNull TextView lblFirstBenefit3,
      @NonNull TextView lblFirstBenefit4, @NonNull TextView lblFirstBenefit5,
      @NonNull TextView lblFirstBenefit6, @NonNull TextView subscribeButton,
      @NonNull TextView subscribeHeading, @NonNull View viewSleepTop) {
    this.rootView = rootView;
    this.fullAccessImage = fullAccessImage;
    this.fullAccessView = fullAccessView;
    this.fullComparisonButton = fullComparisonButton;
    this.lblFirstBenefit = lblFirstBenefit;
    this.lblFirstBenefit2 = lblFirstBenefit2;
    this.lblFirstBenefit3 = lblFirstBenefit3;
    this.lblFirstBenefit4 = lblFirstBenefit4;
    this.lblFirstBenefit5 = lblFirstBenefit5;
    this.lblFirstBenefit6 = lblFirstBenefit6;
    this.subscribeButton = subscribeButton;
    this.subscribeHeading = subscribeHeading;
    this.viewSleepTop = viewSleepTop;
  }

  /**
   * Narrows the return type to MaterialCardView so card methods are reachable without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaySenseFullAccessRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so layout attributes on the card root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaySenseFullAccessRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below, and attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.play_sense_full_access_request_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaySenseFullAccessRequestViewBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before it searches, so a break leaves id on the first failure.
    missingId: {
      id = R.id.fullAccessImage;
      ImageView fullAccessImage = ViewBindings.findChildViewById(rootView, id);
      if (fullAccessImage == null) {
        break missingId;
      }

      id = R.id.fullAccessView;
      LinearLayout fullAccessView = ViewBindings.findChildViewById(rootView, id);
      if (fullAccessView == null) {
        break missingId;
      }

      // The snake-case resource id full_comparison_button feeds the camelCase field
      // fullComparisonButton; renaming the id in the layout means changing this reference too.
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

      // Labels 2 through 6 are checked in sequence; if labels 3 and 5 are both absent, the message
      // names lblFirstBenefit3.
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

      id = R.id.lblFirstBenefit6;
      TextView lblFirstBenefit6 = ViewBindings.findChildViewById(rootView, id);
      if (lblFirstBenefit6 == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      TextView subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // As with the comparison button, subscribe_heading maps to the field subscribeHeading.
      id = R.id.subscribe_heading;
      TextView subscribeHeading = ViewBindings.findChildViewById(rootView, id);
      if (subscribeHeading == null) {
        break missingId;
      }

      id = R.id.viewSleepTop;
      View viewSleepTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSleepTop == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found.
      return new PlaySenseFullAccessRequestViewBinding((MaterialCardView) rootView,
          fullAccessImage, fullAccessView, fullComparisonButton, lblFirstBenefit, lblFirstBenefit2,
          lblFirstBenefit3, lblFirstBenefit4, lblFirstBenefit5, lblFirstBenefit6, subscribeButton,
          subscribeHeading, viewSleepTop);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
