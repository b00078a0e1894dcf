/*
 * Binds the subscription_item layout, resolving six child views under a ConstraintLayout root:
 * discount, price, trial and title text views, the subscribe button and the card view. Callers
 * either inflate a fresh layout or pass an existing view to bind; both paths run the same ordered
 * lookups. The fields are final and set once in the private constructor, so a binding always holds
 * the same views that were found at bind time.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tech.telsalor.telrino.R;

public final class SubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView discountPercentage;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatButton subscribeButton;

  @NonNull
  public final MaterialCardView subscriptionCardview;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView trialTime;

  private SubscriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView discountPercentage, @NonNull AppCompatTextView price,
      @NonNull AppCompatButton subscribeButton, @NonNull MaterialCardView subscriptionCardview,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView trialTime) {
    this.rootView = rootView;
    this.discountPercentage = discountPercentage;
    this.price = price;
    this.subscribeButton = subscribeButton;
    this.subscriptionCardview = subscriptionCardview;
    this.title = title;
    this.trialTime = trialTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root instead of parent;
    // attachToParent is then honoured with an explicit addView.
    View root = inflater.inflate(R.layout.subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, reassigning id before each search.
    // For example, if both price and title were absent, the loop breaks at price and only price's
    // resource name reaches the exception.
    missingId: {
      id = R.id.discount_percentage;
      AppCompatTextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      AppCompatButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscription_cardview;
      MaterialCardView subscriptionCardview = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardview == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trial_time;
      AppCompatTextView trialTime = ViewBindings.findChildViewById(rootView, id);
      if (trialTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the root view to be
      // a ConstraintLayout.
      return new SubscriptionItemBinding((ConstraintLayout) rootView, discountPercentage, price,
          subscribeButton, subscriptionCardview, title, trialTime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
