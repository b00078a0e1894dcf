/*
 * Binds the fragment_tour_two layout, the second tour page: one image, to typed fields.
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
 * Wraps the second tour page, a ConstraintLayout root holding one image view; the constructor is
 * private, so a binding exists only after bind has found that image.
 */
public final class FragmentTourTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewFragmentTwo;

  private FragmentTourTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgViewFragmentTwo) {
    this.rootView = rootView;
    this.imgViewFragmentTwo = imgViewFragmentTwo;
  }

  /**
   * Returns the same root bind received, narrowed to ConstraintLayout so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the page root instead of the parent, so bind always gets the
    // page; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tour_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgViewFragmentTwo;
      // The found view is cast to ImageView on assignment, so a view of another class under this
      // id throws ClassCastException instead of the missing-id error.
      ImageView imgViewFragmentTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFragmentTwo == null) {
        break missingId;
      }

      return new FragmentTourTwoBinding((ConstraintLayout) rootView, imgViewFragmentTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
