/*
 * Binds the full-access request card to typed view references: an image, a container, five benefit
 * labels, a subscribe heading and button, a comparison button and one plain view. inflate builds
 * the layout and passes its root to bind. bind checks every child in a fixed order before casting
 * the root to MaterialCardView. It returns a binding only when all eleven children are found, and
 * throws naming the first one missing.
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

public final class FeedingSenseFullAccessRequestViewBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the layout's root to that type. A layout whose
   * root is another type fails with ClassCastException at the return in bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView fullAccessImage;

  /**
   * A child found by ID inside the card, not the card itself.
   */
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

  @NonNull
  public final TextView subscribeButton;

  @NonNull
  public final TextView subscribeHeading;

  @NonNull
  public final View viewSleepTop;

  private FeedingSenseFullAccessRequestViewBinding(@NonNull MaterialCardView rootView,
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
    // Returns the card passed to bind, typed so callers can use card-specific methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static FeedingSenseFullAccessRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the card is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedingSenseFullAccessRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it. attachToParent is applied
    // by hand below, and when true it requires a non-null parent.
    View root = inflater.inflate(R.layout.feeding_sense_full_access_request_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedingSenseFullAccessRequestViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so the error path after the block can name the view that was
    // not found.
    int id;
    missingId: {
      // The root itself is not one of the checked IDs. Only its children are looked up, and the
      // first null breaks out to the throw.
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

      // The resource IDs full_comparison_button and subscribe_heading differ from their camel-case
      // field names. Renaming an ID in the layout means updating the matching constant here, not
      // the field.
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
      View viewSleepTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSleepTop == null) {
        break missingId;
      }

      // The root cast happens only after all eleven children are found, so a missing child is
      // reported before a wrong root type would be.
      return new FeedingSenseFullAccessRequestViewBinding((MaterialCardView) rootView,
          fullAccessImage, fullAccessView, fullComparisonButton, lblFirstBenefit,
          lblFirstBenefit2, lblFirstBenefit3, lblFirstBenefit4, lblFirstBenefit5, subscribeButton,
          subscribeHeading, viewSleepTop);
    }
    // id holds the failed lookup's ID, resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. The first absent view ends bind with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
