/*
 * Binds the payment-failed layout, whose ConstraintLayout root must contain one TextView,
 * failedMessage; inflate builds the view tree and delegates to bind, which looks the text view up
 * once and builds the holder only if it is present.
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
 * The type Fragment payment failed binding.
 */
public final class FragmentPaymentFailedBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Failed message.
   */
  @NonNull
  public final TextView failedMessage;

  /**
   * Closes the payment screens.
   */
  @NonNull
  public final Button navigationButton;

  /**
   * Private; instances come only from bind, after failedMessage has been found.
   */
  private FragmentPaymentFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView failedMessage, @NonNull Button navigationButton) {
    this.rootView = rootView;
    this.failedMessage = failedMessage;
    this.navigationButton = navigationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment payment failed binding.
   *
   * @param inflater the inflater
   * @return the fragment payment failed binding
   */
  @NonNull
  public static FragmentPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment payment failed binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment payment failed binding
   */
  @NonNull
  public static FragmentPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts;
    // attachment, when asked for, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment payment failed binding.
   *
   * @param rootView the root view
   * @return the fragment payment failed binding
   */
  @NonNull
  public static FragmentPaymentFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.failedMessage;
      TextView failedMessage = ViewBindings.findChildViewById(rootView, id);
      if (failedMessage == null) {
        break missingId;
      }

      id = R.id.navigationButton;
      Button navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FragmentPaymentFailedBinding((ConstraintLayout) rootView, failedMessage,
          navigationButton);
    }
    // Maps the missing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
