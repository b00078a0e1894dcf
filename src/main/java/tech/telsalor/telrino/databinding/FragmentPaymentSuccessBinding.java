/*
 * Binds the payment-success layout: a ConstraintLayout root holding two TextViews, detailsText and
 * paymentStatus, plus navigationButton. inflate builds the view tree and hands it to bind. bind
 * checks the three children in field order and constructs the holder only when all exist, so no
 * field of a returned instance is ever null.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * The type Fragment payment success binding.
 */
public final class FragmentPaymentSuccessBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Details text.
   */
  @NonNull
  public final TextView detailsText;

  /**
   * The Navigation button.
   */
  @NonNull
  public final Button navigationButton;

  /**
   * The Payment status.
   */
  @NonNull
  public final TextView paymentStatus;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private FragmentPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailsText, @NonNull Button navigationButton,
      @NonNull TextView paymentStatus) {
    this.rootView = rootView;
    this.detailsText = detailsText;
    this.navigationButton = navigationButton;
    this.paymentStatus = paymentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment payment success binding.
   *
   * @param inflater the inflater
   * @return the fragment payment success binding
   */
  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment payment success binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment payment success binding
   */
  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent; if
    // attachToParent is true, the view is added just below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment payment success binding.
   *
   * @param rootView the root view
   * @return the fragment payment success binding
   */
  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The block exits at the first null, so if both detailsText and paymentStatus are missing,
      // the message names detailsText.
      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.navigationButton;
      // A view with this id that is not a Button fails here with ClassCastException, not with the
      // missing-view message.
      Button navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FragmentPaymentSuccessBinding((ConstraintLayout) rootView, detailsText,
          navigationButton, paymentStatus);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
