/*
 * Binds the fragment_manage_account layout, the manage-account screen: delete account, the
 * pending-deletion notice with its undo button, back and a loader, to typed fields.
 * inflate builds the tree and passes its root to bind, which finds each view by id and throws with
 * the first missing id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.telsalor.telrino.R;

/**
 * Exposes five views of the fragment_manage_account tree as final public fields next to a private
 * ConstraintLayout root. Construction happens only in bind, after every lookup has returned a
 * view. Two references, deleteRequest and the root, share the ConstraintLayout type, but only the
 * root is reached through getRoot.
 */
public final class FragmentManageAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final Button btnUndo;

  @NonNull
  public final ConstraintLayout deleteRequest;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar loader;

  private FragmentManageAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDeleteAccount, @NonNull Button btnUndo,
      @NonNull ConstraintLayout deleteRequest, @NonNull ImageButton ibBack,
      @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnUndo = btnUndo;
    this.deleteRequest = deleteRequest;
    this.ibBack = ibBack;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and no attach, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach so it returns the layout root; parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_manage_account, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDeleteAccount;
      // btnDeleteAccount must be a MaterialButton, while btnUndo below accepts any Button, and
      // MaterialButton is itself a Button subclass.
      MaterialButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      Button btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.deleteRequest;
      // This nested ConstraintLayout is required like the leaf views: without it bind fails even
      // if the other four exist.
      ConstraintLayout deleteRequest = ViewBindings.findChildViewById(rootView, id);
      if (deleteRequest == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentManageAccountBinding((ConstraintLayout) rootView, btnDeleteAccount,
          btnUndo, deleteRequest, ibBack, loader);
    }
    // id is the last value assigned before the break, for example R.id.ibBack when only that view
    // is missing, and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
