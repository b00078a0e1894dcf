/*
 * Binds an activity list row: two image views, a date and a title text view, and a plain overlay
 * view, all under a ConstraintLayout root. inflate builds the tree from the row layout and passes
 * it to bind. bind resolves the five children in a fixed order and either returns a fully
 * populated instance or throws, so a returned binding never holds a null field.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final TextView tvActivityDate;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final View viewActivityOverlay;

  private ListItemActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icLock,
      @NonNull ImageView imgActivity, @NonNull TextView tvActivityDate,
      @NonNull TextView tvActivityTitle, @NonNull View viewActivityOverlay) {
    this.rootView = rootView;
    this.icLock = icLock;
    this.imgActivity = imgActivity;
    this.tvActivityDate = tvActivityDate;
    this.tvActivityTitle = tvActivityTitle;
    this.viewActivityOverlay = viewActivityOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is not
    // attached, so the caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_activity, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icLock, imgActivity, tvActivityDate, tvActivityTitle, then viewActivityOverlay.
    // For example, if the date view is absent, id still holds R.id.tvActivityDate at the break,
    // the title and overlay are never searched, and the exception names the date view.
    missingId: {
      id = R.id.icLock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.imgActivity;
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.tvActivityDate;
      TextView tvActivityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDate == null) {
        break missingId;
      }

      id = R.id.tvActivityTitle;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.viewActivityOverlay;
      View viewActivityOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityOverlay == null) {
        break missingId;
      }

      return new ListItemActivityBinding((ConstraintLayout) rootView, icLock, imgActivity,
          tvActivityDate, tvActivityTitle, viewActivityOverlay);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
