/*
 * Binds the fragment_tour_generic layout, one tour page: an image, a title and a body, to typed
 * fields.
 * inflate builds the tree and passes its root to bind, which finds each view by id and throws with
 * the first missing id.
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

/**
 * Holds the three tour-page views found under one ConstraintLayout root; the private constructor
 * makes bind the sole way to get an instance, so each public field is non-null once a binding
 * exists.
 */
public final class FragmentTourGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTour;

  @NonNull
  public final TextView tvTourBody;

  @NonNull
  public final TextView tvTourTitle;

  private FragmentTourGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTour, @NonNull TextView tvTourBody, @NonNull TextView tvTourTitle) {
    this.rootView = rootView;
    this.imgTour = imgTour;
    this.tvTourBody = tvTourBody;
    this.tvTourTitle = tvTourTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching keeps LayoutInflater returning the inflated page
    // rather than the parent, so the parent only supplies layout params and bind receives the page
    // root; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tour_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourGenericBinding bind(@NonNull View rootView) {
    // id always holds the lookup just tried, so after a break it names the view that came back
    // null; the order imgTour, tvTourBody, tvTourTitle decides which id is reported when several
    // are absent.
    int id;
    missingId: {
      id = R.id.imgTour;
      ImageView imgTour = ViewBindings.findChildViewById(rootView, id);
      if (imgTour == null) {
        break missingId;
      }

      id = R.id.tvTourBody;
      TextView tvTourBody = ViewBindings.findChildViewById(rootView, id);
      if (tvTourBody == null) {
        break missingId;
      }

      id = R.id.tvTourTitle;
      TextView tvTourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTourTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentTourGenericBinding((ConstraintLayout) rootView, imgTour, tvTourBody,
          tvTourTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
