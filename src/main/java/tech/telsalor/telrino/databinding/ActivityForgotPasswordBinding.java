/*
 * Binds the activity_forgot_password layout, the forgot-password screen: the email field, the
 * submit button, its progress bar and the cancel link, to typed fields.
 * inflate builds the tree and passes its root to bind, which finds each view by id and throws with
 * the first missing id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import tech.telsalor.telrino.R;

/**
 * Holds final references to four views of the activity_forgot_password tree and its
 * ConstraintLayout root, typed as MaterialButton, TextInputEditText, ProgressBar and TextView. The
 * private constructor is reached only from bind, so every field is set exactly once and is
 * non-null for the binding's life. getRoot hands back the same root that inflate created or that
 * was passed to bind.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final TextInputEditText etForgotPasswordEmailAddressEditText;

  @NonNull
  public final ProgressBar pbForgotPassword;

  @NonNull
  public final TextView tvCancelForgotPassword;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAgree,
      @NonNull TextInputEditText etForgotPasswordEmailAddressEditText,
      @NonNull ProgressBar pbForgotPassword, @NonNull TextView tvCancelForgotPassword) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.etForgotPasswordEmailAddressEditText = etForgotPasswordEmailAddressEditText;
    this.pbForgotPassword = pbForgotPassword;
    this.tvCancelForgotPassword = tvCancelForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: no parent and no attach, leaving the caller to place
    // getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root gets matching LayoutParams; attaching is
    // done below by addView instead.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so btnAgree is the first id reported when several views are
      // absent.
      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.etForgotPasswordEmailAddressEditText;
      // The generic result is cast to TextInputEditText on assignment, so a view with this id of
      // another type throws ClassCastException here rather than breaking out.
      TextInputEditText etForgotPasswordEmailAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (etForgotPasswordEmailAddressEditText == null) {
        break missingId;
      }

      id = R.id.pbForgotPassword;
      ProgressBar pbForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (pbForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvCancelForgotPassword;
      TextView tvCancelForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelForgotPassword == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though all four children were found.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnAgree,
          etForgotPasswordEmailAddressEditText, pbForgotPassword, tvCancelForgotPassword);
    }
    // getResourceName turns the failing numeric id back into its full name, giving a message such
    // as Missing required view with ID: <package>:id/pbForgotPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
