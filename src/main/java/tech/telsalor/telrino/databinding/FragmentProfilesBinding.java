/*
 * Gives typed, non-null references to the views of the fragment_profiles layout. Either inflate
 * method builds the view tree from that layout and passes its root to bind. bind looks up each
 * required child by ID in a fixed order, then either returns a binding holding all of them or
 * throws on the first one missing. Every field is final and set once in the private constructor,
 * so an instance always refers to the one tree it was bound to. getRoot gives the top
 * ConstraintLayout, which the caller places in the view hierarchy.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentProfilesBinding implements ViewBinding {
  /**
   * Top of the bound tree; the same object is also exposed as frameLayout12.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView circleImageView3;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final CardView cvGoToUserProfile;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it is always the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout12;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ProgressBar pbLoadingUser;

  @NonNull
  public final ProgressBar pbProfilesBabies;

  @NonNull
  public final RecyclerView rvBabyProfiles;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView tvBabies;

  @NonNull
  public final TextView tvUserName;

  private FragmentProfilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView circleImageView3, @NonNull ConstraintLayout constraintLayout6,
      @NonNull CardView cvGoToUserProfile, @NonNull ConstraintLayout frameLayout12,
      @NonNull ImageButton ibBack, @NonNull ImageView imageView8, @NonNull ImageView imageViewProfile,
      @NonNull ProgressBar pbLoadingUser, @NonNull ProgressBar pbProfilesBabies,
      @NonNull RecyclerView rvBabyProfiles, @NonNull TextView textView49,
      @NonNull TextView tvBabies, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.circleImageView3 = circleImageView3;
    this.constraintLayout6 = constraintLayout6;
    this.cvGoToUserProfile = cvGoToUserProfile;
    this.frameLayout12 = frameLayout12;
    this.ibBack = ibBack;
    this.imageView8 = imageView8;
    this.imageViewProfile = imageViewProfile;
    this.pbLoadingUser = pbLoadingUser;
    this.pbProfilesBabies = pbProfilesBabies;
    this.rvBabyProfiles = rvBabyProfiles;
    this.textView49 = textView49;
    this.tvBabies = tvBabies;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use it as one
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // but still return the layout's own root, which bind needs; attaching is done separately
    // below. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all the required IDs; each child
   * is searched for among rootView's descendants.
   */
  @NonNull
  public static FragmentProfilesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups follow field order, which decides the reported ID when several views are absent:
    // with both ibBack and tvUserName missing, the message names ibBack, since its check comes
    // first.
    missingId: {
      id = R.id.circleImageView3;
      CardView circleImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.cvGoToUserProfile;
      CardView cvGoToUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvGoToUserProfile == null) {
        break missingId;
      }

      // id is not updated here, because a cast cannot yield null; a root of the wrong type fails
      // with ClassCastException instead of the missing-view exception below.
      ConstraintLayout frameLayout12 = (ConstraintLayout) rootView;

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.pbLoadingUser;
      ProgressBar pbLoadingUser = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingUser == null) {
        break missingId;
      }

      id = R.id.pbProfilesBabies;
      ProgressBar pbProfilesBabies = ViewBindings.findChildViewById(rootView, id);
      if (pbProfilesBabies == null) {
        break missingId;
      }

      id = R.id.rvBabyProfiles;
      RecyclerView rvBabyProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvBabyProfiles == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.tvBabies;
      TextView tvBabies = ViewBindings.findChildViewById(rootView, id);
      if (tvBabies == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as frameLayout12.
      return new FragmentProfilesBinding((ConstraintLayout) rootView, circleImageView3,
          constraintLayout6, cvGoToUserProfile, frameLayout12, ibBack, imageView8, imageViewProfile,
          pbLoadingUser, pbProfilesBabies, rvBabyProfiles, textView49, tvBabies, tvUserName);
    }
    // getResourceName turns the int ID into its full resource name, so the message says which view
    // is absent. The throw makes a mismatch between layout and binding fail here, when binding,
    // rather than later at first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
