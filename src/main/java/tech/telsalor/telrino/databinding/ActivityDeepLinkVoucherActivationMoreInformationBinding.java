/*
 * Binds the activity_deep_link_voucher_activation_more_information layout, the voucher screen that
 * asks for a membership number: greeting, instructions, the number field, submit, the result title
 * and body and the retry link, to typed fields.
 * inflate builds the tree and passes its root to bind, which finds each view by id and throws with
 * the first missing id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.telsalor.telrino.R;

/**
 * Every field is non-null and only bind constructs the class, so an instance means all eleven
 * views were found under the root.
 */
public final class ActivityDeepLinkVoucherActivationMoreInformationBinding implements ViewBinding {
  /**
   * The layout's own top ConstraintLayout, which getRoot returns; it is not found by id like the
   * other views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView clientGreeting;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView instructionText;

  /**
   * A ConstraintLayout nested inside the root, looked up by id like the other child views.
   */
  @NonNull
  public final ConstraintLayout mainSasolmedLayout;

  /**
   * The text field and its TextInputLayout wrapper are bound separately. The wrapper carries the
   * Material hint and error decoration, and the field carries the typed number.
   */
  @NonNull
  public final TextInputEditText membershipNumberInputEditText;

  @NonNull
  public final TextInputLayout membershipNumberInputLayout;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView validationMessage;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityDeepLinkVoucherActivationMoreInformationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body, @NonNull Button btnSubmit, @NonNull TextView clientGreeting, @NonNull ImageButton closeButton, @NonNull TextView instructionText, @NonNull ConstraintLayout mainSasolmedLayout, @NonNull TextInputEditText membershipNumberInputEditText, @NonNull TextInputLayout membershipNumberInputLayout, @NonNull TextView retry, @NonNull TextView title, @NonNull TextView validationMessage) {
    this.rootView = rootView;
    this.body = body;
    this.btnSubmit = btnSubmit;
    this.clientGreeting = clientGreeting;
    this.closeButton = closeButton;
    this.instructionText = instructionText;
    this.mainSasolmedLayout = mainSasolmedLayout;
    this.membershipNumberInputEditText = membershipNumberInputEditText;
    this.membershipNumberInputLayout = membershipNumberInputLayout;
    this.retry = retry;
    this.title = title;
    this.validationMessage = validationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepLinkVoucherActivationMoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepLinkVoucherActivationMoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false and then added by hand only when asked. This way
    // bind always receives the layout's own root view, not the parent.
    View root = inflater.inflate(R.layout.activity_deep_link_voucher_activation_more_information,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinkVoucherActivationMoreInformationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block: the first null lookup breaks straight to the throw below. Reaching the
    // return inside means every lookup succeeded.
    missingId: {
      id = R.id.body;
      // findChildViewById searches rootView's descendants, so each id must be unique within this
      // layout tree.
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clientGreeting;
      TextView clientGreeting = ViewBindings.findChildViewById(rootView, id);
      if (clientGreeting == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      // A nested ConstraintLayout, found the same way as the widgets around it.
      id = R.id.mainSasolmedLayout;
      ConstraintLayout mainSasolmedLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSasolmedLayout == null) {
        break missingId;
      }

      id = R.id.membershipNumberInputEditText;
      TextInputEditText membershipNumberInputEditText = ViewBindings.findChildViewById(rootView,
          id);
      if (membershipNumberInputEditText == null) {
        break missingId;
      }

      id = R.id.membershipNumberInputLayout;
      TextInputLayout membershipNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (membershipNumberInputLayout == null) {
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

      id = R.id.validationMessage;
      TextView validationMessage = ViewBindings.findChildViewById(rootView, id);
      if (validationMessage == null) {
        break missingId;
      }

      // The cast relies on the inflated root being a ConstraintLayout, as the layout declares; it
      // is not checked like the child lookups.
      return new ActivityDeepLinkVoucherActivationMoreInformationBinding((ConstraintLayout) rootView, body, btnSubmit, clientGreeting, closeButton, instructionText, mainSasolmedLayout, membershipNumberInputEditText, membershipNumberInputLayout, retry, title, validationMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form. A missing retry view,
    // for example, is reported by the name ending in id/retry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the view, so layout and binding mismatches surface
    // at bind time, not on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
