/*
 * Binds the fragment_user_profile layout, the user profile screen: photo, name, email, country and
 * babies, the edit card, add-another-baby, back and a loader, to typed fields.
 * inflate builds the tree and passes its root to bind, which finds each view by id and throws with
 * the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * Holds the thirteen views of the user profile screen under a ConstraintLayout root. Since the
 * constructor is private and bind calls it only after every lookup succeeded, all public fields
 * are non-null for the life of the binding; the binding keeps references to views that stay in the
 * inflated tree.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddAnotherBaby;

  @NonNull
  public final CardView cvEditUserProfile;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ProgressBar pbLoadingUser;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView tvUserProfileEmail;

  @NonNull
  public final TextView tvUserProfileEmail2;

  @NonNull
  public final TextView tvUserProfileEmail3;

  /**
   * Typed only as View, so bind accepts any view class under this id and callers get only View
   * methods from it.
   */
  @NonNull
  public final View view11;

  /**
   * Parameters are positional and several share the type TextView, so swapping two of textView55
   * to tvUserProfileEmail3 at the call in bind would still compile and put the wrong view in a
   * field.
   */
  private FragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddAnotherBaby, @NonNull CardView cvEditUserProfile,
      @NonNull ImageButton ibBack, @NonNull ImageView imageView29,
      @NonNull ProgressBar pbLoadingUser, @NonNull TextView textView55,
      @NonNull TextView textView56, @NonNull TextView textView57, @NonNull TextView textView58,
      @NonNull TextView tvUserProfileEmail, @NonNull TextView tvUserProfileEmail2,
      @NonNull TextView tvUserProfileEmail3, @NonNull View view11) {
    this.rootView = rootView;
    this.btnAddAnotherBaby = btnAddAnotherBaby;
    this.cvEditUserProfile = cvEditUserProfile;
    this.ibBack = ibBack;
    this.imageView29 = imageView29;
    this.pbLoadingUser = pbLoadingUser;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.tvUserProfileEmail = tvUserProfileEmail;
    this.tvUserProfileEmail2 = tvUserProfileEmail2;
    this.tvUserProfileEmail3 = tvUserProfileEmail3;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root passed to bind, typed as ConstraintLayout through a covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a container: the root gets no parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root even when a parent is given; with
    // true LayoutInflater would return the parent and the ConstraintLayout cast in bind would
    // apply to the wrong view. Attaching is done below instead, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // id carries the id of the lookup in progress out of the labelled block, so the throw after it
    // reports the first of the thirteen views that came back null, in the order listed here.
    int id;
    missingId: {
      id = R.id.btnAddAnotherBaby;
      Button btnAddAnotherBaby = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAnotherBaby == null) {
        break missingId;
      }

      id = R.id.cvEditUserProfile;
      // A view found under an id but of another class fails at this typed assignment with
      // ClassCastException, not with the missing-id error.
      CardView cvEditUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvEditUserProfile == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.pbLoadingUser;
      ProgressBar pbLoadingUser = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingUser == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.tvUserProfileEmail;
      TextView tvUserProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileEmail == null) {
        break missingId;
      }

      id = R.id.tvUserProfileEmail2;
      TextView tvUserProfileEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileEmail2 == null) {
        break missingId;
      }

      id = R.id.tvUserProfileEmail3;
      TextView tvUserProfileEmail3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileEmail3 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Reaching here means every lookup returned non-null; views are passed in constructor order,
      // and the root cast fails if the given view is not a ConstraintLayout.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, btnAddAnotherBaby,
          cvEditUserProfile, ibBack, imageView29, pbLoadingUser, textView55, textView56,
          textView57, textView58, tvUserProfileEmail, tvUserProfileEmail2, tvUserProfileEmail3,
          view11);
    }
    // For an absent view the message carries the full resource name, such as one ending in
    // id/pbLoadingUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
