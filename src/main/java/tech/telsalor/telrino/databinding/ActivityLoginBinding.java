/*
 * Wraps the view tree inflated from R.layout.activity_login, giving typed access to the sign-in
 * buttons, email and password inputs, images, text views, progress bar and an inner content
 * layout. Both inflate overloads pass the new tree to bind, which resolves the views in a fixed
 * order and stops at the first missing one. The private constructor runs only after every lookup
 * succeeds, so every public field is non-null.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import tech.telsalor.telrino.R;
import tech.telsalor.telrino.views.AboveSoftKeyboardTextInputEditText;

public final class ActivityLoginBinding implements
    ViewBinding {
  /**
   * Returned by getRoot and identical to loginViewGroup, both being the cast root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * A ConstraintLayout located by the content id somewhere below the root scroll view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextInputLayout etEmailAddress;

  @NonNull
  public final TextInputLayout etPassword;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ProgressBar loginProgressBar;

  /**
   * Filled from the root itself rather than by id lookup, so it is always the same view as
   * getRoot().
   */
  @NonNull
  public final NestedScrollView loginViewGroup;

  @NonNull
  public final AboveSoftKeyboardTextInputEditText textEmailAddress;

  @NonNull
  public final AboveSoftKeyboardTextInputEditText textPassword;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTcunder;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private: the only way in is bind, which guarantees each argument was found non-null.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnGoogle, @NonNull MaterialButton btnLogin,
      @NonNull ConstraintLayout content, @NonNull TextInputLayout etEmailAddress,
      @NonNull TextInputLayout etPassword, @NonNull ImageView imageView16,
      @NonNull ImageView imageView20, @NonNull ProgressBar loginProgressBar,
      @NonNull NestedScrollView loginViewGroup,
      @NonNull AboveSoftKeyboardTextInputEditText textEmailAddress,
      @NonNull AboveSoftKeyboardTextInputEditText textPassword, @NonNull TextView textView5,
      @NonNull TextView tvLogin, @NonNull TextView tvTcunder, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.content = content;
    this.etEmailAddress = etEmailAddress;
    this.etPassword = etPassword;
    this.imageView16 = imageView16;
    this.imageView20 = imageView20;
    this.loginProgressBar = loginProgressBar;
    this.loginViewGroup = loginViewGroup;
    this.textEmailAddress = textEmailAddress;
    this.textPassword = textPassword;
    this.textView5 = textView5;
    this.tvLogin = tvLogin;
    this.tvTcunder = tvTcunder;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; the addView below does the attaching and needs a
    // non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null lookup breaks to the code after this block with id still set to the view that was
    // missing, so the error names it.
    missingId: {
      // Order matters only for reporting: if btnLogin and tv_welcome were both absent, the message
      // would name btnLogin, the first one tried.
      id = R.id.btn_google;
      MaterialButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      TextInputLayout etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputLayout etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.loginProgressBar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      // No lookup or null check, and id keeps the loginProgressBar value; a root of another type
      // throws a ClassCastException at this cast.
      NestedScrollView loginViewGroup = (NestedScrollView) rootView;

      id = R.id.textEmailAddress;
      AboveSoftKeyboardTextInputEditText textEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (textEmailAddress == null) {
        break missingId;
      }

      id = R.id.textPassword;
      AboveSoftKeyboardTextInputEditText textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_tcunder;
      TextView tvTcunder = ViewBindings.findChildViewById(rootView, id);
      if (tvTcunder == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast once more for the root field, giving the same object as loginViewGroup.
      return new ActivityLoginBinding((NestedScrollView) rootView, btnGoogle, btnLogin, content,
          etEmailAddress, etPassword, imageView16, imageView20, loginProgressBar, loginViewGroup,
          textEmailAddress, textPassword, textView5, tvLogin, tvTcunder, tvWelcome);
    }
    // The resource name makes the exception readable; it reflects whichever id was set before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
