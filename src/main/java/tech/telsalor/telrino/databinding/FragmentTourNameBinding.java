/*
 * Binds the fragment_tour_name layout, the first tour page: a background image and a centre image,
 * to typed fields.
 * inflate builds the tree and passes its root to bind, which finds each view by id and throws with
 * the first missing id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * Holds the two image views of the first tour page under a ConstraintLayout root; instances come
 * only from bind, which builds one after both lookups succeed, so neither field is ever null.
 */
public final class FragmentTourNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewBackground;

  @NonNull
  public final ImageView imgViewCenter;

  private FragmentTourNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgViewBackground, @NonNull ImageView imgViewCenter) {
    this.rootView = rootView;
    this.imgViewBackground = imgViewBackground;
    this.imgViewCenter = imgViewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the page root itself; with true it would return
    // the parent and bind would search the wrong tree. Attaching happens below by hand, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tour_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgViewBackground;
      ImageView imgViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBackground == null) {
        break missingId;
      }

      id = R.id.imgViewCenter;
      ImageView imgViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCenter == null) {
        break missingId;
      }

      return new FragmentTourNameBinding((ConstraintLayout) rootView, imgViewBackground,
          imgViewCenter);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message,
    // e.g. one ending in id/imgViewCenter when only the centre image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
