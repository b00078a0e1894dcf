/*
 * Binds the activity_deep_link_voucher_activation_state layout, the voucher result screen: title,
 * body, partner logo, retry link and close button, to typed fields.
 * inflate builds the tree and passes its root to bind, which finds each view by id and throws with
 * the first missing id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * Keeps one final, non-null reference to each of five views and to the ConstraintLayout root, so
 * callers use fields instead of repeated id searches. Instances come only from the static
 * factories, since the constructor is private and only bind calls it after checking every view.
 * The references are fixed at creation, so a rebuilt view tree needs a fresh bind.
 */
public final class ActivityDeepLinkVoucherActivationStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView title;

  private ActivityDeepLinkVoucherActivationStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull ImageButton closeButton, @NonNull ImageView partnerLogo,
      @NonNull TextView retry, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.closeButton = closeButton;
    this.partnerLogo = partnerLogo;
    this.retry = retry;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepLinkVoucherActivationStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes stay unapplied until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepLinkVoucherActivationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; with true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_deep_link_voucher_activation_state, parent,
        false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinkVoucherActivationStateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return, and id still holds the id
    // that failed.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.partnerLogo;
      ImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityDeepLinkVoucherActivationStateBinding((ConstraintLayout) rootView, body,
          closeButton, partnerLogo, retry, title);
    }
    // If retry and title are both absent, retry is checked first, so id is R.id.retry and the
    // message names it in the form <package>:id/retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
