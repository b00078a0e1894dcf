/*
 * Binds the full-access request layout, made of two description texts, an image and a subscribe
 * button, to typed fields. inflate builds the views from the layout resource and passes the root
 * to bind. bind looks up each child in order and constructs the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. The root LinearLayout is
 * exposed twice, through getRoot and through fullAccessView.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FullAccessRequestViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullAccessDescription;

  @NonNull
  public final TextView fullAccessDescription2;

  @NonNull
  public final ImageView fullAccessImage;

  /**
   * Not a child: bind sets it to the root itself, so it and getRoot refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout fullAccessView;

  @NonNull
  public final Button subscribeButton;

  private FullAccessRequestViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fullAccessDescription, @NonNull TextView fullAccessDescription2,
      @NonNull ImageView fullAccessImage, @NonNull LinearLayout fullAccessView,
      @NonNull Button subscribeButton) {
    this.rootView = rootView;
    this.fullAccessDescription = fullAccessDescription;
    this.fullAccessDescription2 = fullAccessDescription2;
    this.fullAccessImage = fullAccessImage;
    this.fullAccessView = fullAccessView;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullAccessRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullAccessRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, so root
    // is always the inflated layout.
    View root = inflater.inflate(R.layout.full_access_request_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullAccessRequestViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path can report exactly which view was
      // absent.
      id = R.id.fullAccessDescription;
      TextView fullAccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (fullAccessDescription == null) {
        break missingId;
      }

      id = R.id.fullAccessDescription2;
      TextView fullAccessDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (fullAccessDescription2 == null) {
        break missingId;
      }

      id = R.id.fullAccessImage;
      ImageView fullAccessImage = ViewBindings.findChildViewById(rootView, id);
      if (fullAccessImage == null) {
        break missingId;
      }

      // The cast needs no null check, but it throws ClassCastException if the root is another kind
      // of view.
      LinearLayout fullAccessView = (LinearLayout) rootView;

      id = R.id.subscribeButton;
      // A view with this id that is not a Button makes the assignment throw ClassCastException
      // rather than break.
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      return new FullAccessRequestViewBinding((LinearLayout) rootView, fullAccessDescription,
          fullAccessDescription2, fullAccessImage, fullAccessView, subscribeButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
