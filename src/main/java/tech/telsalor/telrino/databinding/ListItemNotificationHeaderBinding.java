/*
 * Binds a notification section header: a LinearLayout root and one TextView, tvNotificationHeader.
 * The root is stored twice, as rootView and as notificationHeaderContainer, so both references
 * point to one view. Both inflate overloads end in bind, the only place the fields are resolved.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemNotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never looked up by ID. bind casts the root into this field, so changes made through it apply
   * to the whole row.
   */
  @NonNull
  public final LinearLayout notificationHeaderContainer;

  @NonNull
  public final TextView tvNotificationHeader;

  private ListItemNotificationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationHeaderContainer,
      @NonNull TextView tvNotificationHeader) {
    this.rootView = rootView;
    this.notificationHeaderContainer = notificationHeaderContainer;
    this.tvNotificationHeader = tvNotificationHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination where a null parent is
    // accepted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_notification_header, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The cast comes before id is set. A root that is not a LinearLayout fails there with
    // ClassCastException, so only a missing tvNotificationHeader reaches the error path below.
    missingId: {
      // The root view doubles as the header container
      LinearLayout notificationHeaderContainer = (LinearLayout) rootView;

      id = R.id.tvNotificationHeader;
      TextView tvNotificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationHeader == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as notificationHeaderContainer.
      return new ListItemNotificationHeaderBinding((LinearLayout) rootView,
          notificationHeaderContainer, tvNotificationHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
