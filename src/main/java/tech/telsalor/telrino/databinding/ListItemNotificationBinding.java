/*
 * Binds a notification row whose ConstraintLayout root holds an external-link icon and two
 * TextViews for the date and the message. The root is exposed twice, through getRoot and through
 * notificationContainer, and both give the same object. inflate builds the tree, and bind checks
 * each required child before handing them to the private constructor.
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

public final class ListItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExternalLink;

  /**
   * Same object as rootView. bind assigns it from the root itself; it does not come from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final TextView tvDateNotification;

  @NonNull
  public final TextView tvNotification;

  private ListItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExternalLink, @NonNull ConstraintLayout notificationContainer,
      @NonNull TextView tvDateNotification, @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.ivExternalLink = ivExternalLink;
    this.notificationContainer = notificationContainer;
    this.tvDateNotification = tvDateNotification;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attachToRoot false gives the root its layout params without attaching it.
    // Attaching is left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivExternalLink is checked first, so a missing icon stops the search before the cast and
      // the two text lookups.
      id = R.id.ivExternalLink;
      ImageView ivExternalLink = ViewBindings.findChildViewById(rootView, id);
      if (ivExternalLink == null) {
        break missingId;
      }

      // The root view doubles as the notification container
      ConstraintLayout notificationContainer = (ConstraintLayout) rootView;

      id = R.id.tvDateNotification;
      TextView tvDateNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNotification == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field. Both casts give the same
      // ConstraintLayout, so a wrong root type has already failed at the earlier cast with
      // ClassCastException.
      return new ListItemNotificationBinding((ConstraintLayout) rootView, ivExternalLink,
          notificationContainer, tvDateNotification, tvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the ID of the first missing child. When only tvNotification is absent, id is
    // R.id.tvNotification because the two earlier lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
