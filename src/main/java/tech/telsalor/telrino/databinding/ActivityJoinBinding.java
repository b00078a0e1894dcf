/*
 * Wraps the view tree inflated from R.layout.activity_join, giving callers typed access to its
 * buttons, three TextInputLayout wrappers with their AboveSoftKeyboardTextInputEditText fields,
 * images, text views, progress bar and inner ConstraintLayout. The inflate overloads build the
 * tree and always end in bind, which looks the views up one by one in a fixed order and stops at
 * the first that is absent. Only when every lookup succeeds does the private constructor run, so
 * all public fields are non-null for the life of the instance.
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

public final class ActivityJoinBinding implements
    ViewBinding {
  /**
   * Returned by getRoot; it is the same object as loginViewGroup, since both come from the one
   * cast root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final TextInputLayout etConfirmPassword;

  @NonNull
  public final TextInputLayout etEmailAddress;

  @NonNull
  public final TextInputLayout etPassword;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView20;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final NestedScrollView loginViewGroup;

  @NonNull
  public final ProgressBar registerProgressBar;

  /**
   * A ConstraintLayout found below the scroll root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout registerViewGroup;

  @NonNull
  public final AboveSoftKeyboardTextInputEditText textConfirmPassword;

  @NonNull
  public final AboveSoftKeyboardTextInputEditText textEmailAddress;

  @NonNull
  public final AboveSoftKeyboardTextInputEditText textPassword;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPpunder;

  @NonNull
  public final TextView tvTcunder;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView txViewTs;

  /**
   * Private, so callers can only get an instance through bind or inflate, after every view has
   * passed its null check.
   */
  private ActivityJoinBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnGoogle,
      @NonNull TextInputLayout etConfirmPassword, @NonNull TextInputLayout etEmailAddress,
      @NonNull TextInputLayout etPassword, @NonNull ImageView imageView16,
      @NonNull ImageView imageView20, @NonNull NestedScrollView loginViewGroup,
      @NonNull ProgressBar registerProgressBar, @NonNull ConstraintLayout registerViewGroup,
      @NonNull AboveSoftKeyboardTextInputEditText textConfirmPassword,
      @NonNull AboveSoftKeyboardTextInputEditText textEmailAddress,
      @NonNull AboveSoftKeyboardTextInputEditText textPassword, @NonNull TextView textView5,
      @NonNull TextView tvLogin, @NonNull TextView tvPpunder, @NonNull TextView tvTcunder,
      @NonNull TextView tvWelcome, @NonNull TextView txViewTs) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnGoogle = btnGoogle;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmailAddress = etEmailAddress;
    this.etPassword = etPassword;
    this.imageView16 = imageView16;
    this.imageView20 = imageView20;
    this.loginViewGroup = loginViewGroup;
    this.registerProgressBar = registerProgressBar;
    this.registerViewGroup = registerViewGroup;
    this.textConfirmPassword = textConfirmPassword;
    this.textEmailAddress = textEmailAddress;
    this.textPassword = textPassword;
    this.textView5 = textView5;
    this.tvLogin = tvLogin;
    this.tvPpunder = tvPpunder;
    this.tvTcunder = tvTcunder;
    this.tvWelcome = tvWelcome;
    this.txViewTs = txViewTs;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false; attaching is done separately
    // below, and a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so the code after it runs only when some lookup
    // came back null; id then holds that view's id.
    missingId: {
      // Lookups run in this order and the first null wins: if both btn_google and tv_login were
      // missing, the message would name btn_google only.
      id = R.id.btn_agree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_google;
      MaterialButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputLayout etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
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

      // No lookup and no null check here, and id is left at the previous value; a root that is not
      // a NestedScrollView throws a ClassCastException instead of the named error.
      NestedScrollView loginViewGroup = (NestedScrollView) rootView;

      id = R.id.registerProgressBar;
      ProgressBar registerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (registerProgressBar == null) {
        break missingId;
      }

      // The inner group is found by id below the root, so it must be a descendant and not the
      // scroll view itself.
      id = R.id.registerViewGroup;
      ConstraintLayout registerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (registerViewGroup == null) {
        break missingId;
      }

      // Each edit field is typed as the custom AboveSoftKeyboardTextInputEditText, so a layout
      // using a plain edit text under this id would fail the generic cast at runtime.
      id = R.id.textConfirmPassword;
      AboveSoftKeyboardTextInputEditText textConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmPassword == null) {
        break missingId;
      }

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

      id = R.id.tv_ppunder;
      TextView tvPpunder = ViewBindings.findChildViewById(rootView, id);
      if (tvPpunder == null) {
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

      id = R.id.tx_view_ts;
      TextView txViewTs = ViewBindings.findChildViewById(rootView, id);
      if (txViewTs == null) {
        break missingId;
      }

      // The root is cast again for the root field; it is the same instance already stored as
      // loginViewGroup.
      return new ActivityJoinBinding((NestedScrollView) rootView, btnAgree, btnGoogle,
          etConfirmPassword, etEmailAddress, etPassword, imageView16, imageView20, loginViewGroup,
          registerProgressBar, registerViewGroup, textConfirmPassword, textEmailAddress,
          textPassword, textView5, tvLogin, tvPpunder, tvTcunder, tvWelcome, txViewTs);
    }
    // Turns the last attempted id into its resource name so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
