/*
 * Turns the payment result screen's layout into typed fields for its top bar and a fragment
 * container. inflate builds R.layout.activity_payment_result, and bind finds the four required
 * children by ID; only a complete set reaches the private constructor. A missing child ends bind
 * with a NullPointerException naming its resource.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ActivityPaymentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout navBar;

  /**
   * Holds fragments rather than fixed child views, so this binding reaches only the container
   * itself and none of the views inside whatever fragment it shows.
   */
  @NonNull
  public final FragmentContainerView statusFragmentContainer;

  @NonNull
  public final ImageButton topBarBackButton;

  @NonNull
  public final TextView topBarTitle;

  private ActivityPaymentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navBar, @NonNull FragmentContainerView statusFragmentContainer,
      @NonNull ImageButton topBarBackButton, @NonNull TextView topBarTitle) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.statusFragmentContainer = statusFragmentContainer;
    this.topBarBackButton = topBarBackButton;
    this.topBarTitle = topBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attachment, if
    // requested, is done explicitly next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    int id;
    // The first ID missing in the order navBar, statusFragmentContainer, topBarBackButton,
    // topBarTitle is the one reported, since id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.navBar;
      ConstraintLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.statusFragmentContainer;
      FragmentContainerView statusFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusFragmentContainer == null) {
        break missingId;
      }

      id = R.id.topBarBackButton;
      ImageButton topBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (topBarBackButton == null) {
        break missingId;
      }

      id = R.id.topBarTitle;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new ActivityPaymentResultBinding((ConstraintLayout) rootView, navBar,
          statusFragmentContainer, topBarBackButton, topBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
