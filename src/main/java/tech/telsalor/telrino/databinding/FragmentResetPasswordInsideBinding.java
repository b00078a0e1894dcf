/*
 * Keeps direct references to the views of the fragment_reset_password_inside layout. inflate
 * builds the tree and passes its root to bind, which resolves the required children by id, in
 * order, and either returns an immutable binding or throws for the first id it cannot find. Unlike
 * the other children, frameLayout18 is not looked up but is the root view itself, so it and
 * getRoot refer to the same object.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.telsalor.telrino.R;

public final class FragmentResetPasswordInsideBinding implements ViewBinding {
  /**
   * The top of the inflated tree, also stored as frameLayout18; both must be a ConstraintLayout
   * because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextInputLayout etEmailResetInside;

  /**
   * Holds the same object as rootView, since bind takes it from the root view rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout18;

  @NonNull
  public final ImageButton ibBackResetPasswordInside;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ProgressBar pbResetPassword;

  @NonNull
  public final TextInputEditText textFirstName;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView49;

  /**
   * Private so that only bind, after checking every lookup, can create an instance.
   */
  private FragmentResetPasswordInsideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button2, @NonNull ConstraintLayout constraintLayout6,
      @NonNull TextInputLayout etEmailResetInside, @NonNull ConstraintLayout frameLayout18,
      @NonNull ImageButton ibBackResetPasswordInside, @NonNull ImageView imageView32,
      @NonNull ProgressBar pbResetPassword, @NonNull TextInputEditText textFirstName,
      @NonNull TextView textView2, @NonNull TextView textView49) {
    this.rootView = rootView;
    this.button2 = button2;
    this.constraintLayout6 = constraintLayout6;
    this.etEmailResetInside = etEmailResetInside;
    this.frameLayout18 = frameLayout18;
    this.ibBackResetPasswordInside = ibBackResetPasswordInside;
    this.imageView32 = imageView32;
    this.pbResetPassword = pbResetPassword;
    this.textFirstName = textFirstName;
    this.textView2 = textView2;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordInsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so the inflater returns the layout's root and
    // bind checks that tree rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reset_password_inside, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordInsideBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still identifies the view that was not
    // found.
    int id;
    // A break from this block skips construction and ends in the exception below; falling through
    // its end means every child was found.
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.etEmailResetInside;
      TextInputLayout etEmailResetInside = ViewBindings.findChildViewById(rootView, id);
      if (etEmailResetInside == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup or null check, so id is left unchanged here and
      // this step can never break out; a root that is not a ConstraintLayout throws
      // ClassCastException at this point, before the remaining lookups run.
      ConstraintLayout frameLayout18 = (ConstraintLayout) rootView;

      id = R.id.ibBackResetPasswordInside;
      ImageButton ibBackResetPasswordInside = ViewBindings.findChildViewById(rootView, id);
      if (ibBackResetPasswordInside == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.pbResetPassword;
      ProgressBar pbResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (pbResetPassword == null) {
        break missingId;
      }

      id = R.id.textFirstName;
      TextInputEditText textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      // The same root is cast again and passed both as rootView and as frameLayout18.
      return new FragmentResetPasswordInsideBinding((ConstraintLayout) rootView, button2,
          constraintLayout6, etEmailResetInside, frameLayout18, ibBackResetPasswordInside,
          imageView32, pbResetPassword, textFirstName, textView2, textView49);
    }
    // Only the first missing view is reported; its id becomes a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
