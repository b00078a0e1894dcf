/*
 * Binds the views of the popup_update_profile layout to typed final fields, so callers reach each
 * child without their own findViewById calls and casts. A caller either inflates the layout
 * through one of the inflate overloads, which always finish in bind, or passes an already inflated
 * tree straight to bind. bind looks up thirteen children by id in a fixed order and builds an
 * instance only when every one of them is present. The first absent id aborts the whole binding
 * with an exception that names it, so an instance is never left partly bound.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.alterac.blurkit.BlurLayout;

import tech.telsalor.telrino.R;

/**
 * Holds no state beyond the view references, and every field is final. Instances come only from
 * inflate or bind, because the constructor is private.
 */
public final class PopupUpdateProfileBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; it is the very view handed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final Button btnUpdateProfileCancel;

  @NonNull
  public final Button btnUpdateProfileUpdate;

  @NonNull
  public final TextInputLayout etProfileUpdateEmail;

  @NonNull
  public final ImageButton imageButtonCamera;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView imageViewProfileUpdate;

  @NonNull
  public final ProgressBar pbUpdatingProfile;

  @NonNull
  public final ProgressBar pbUploadingUserImage;

  @NonNull
  public final ConstraintLayout puBackGround;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final TextView tvChangeProfilePicture;

  @NonNull
  public final TextView txtUpdateProfileTitle;

  /**
   * Only stores references. bind is its sole caller and has already rejected every null lookup
   * result before calling it.
   */
  private PopupUpdateProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull Button btnUpdateProfileCancel,
      @NonNull Button btnUpdateProfileUpdate, @NonNull TextInputLayout etProfileUpdateEmail,
      @NonNull ImageButton imageButtonCamera, @NonNull CardView imageContainer,
      @NonNull ImageView imageViewProfileUpdate, @NonNull ProgressBar pbUpdatingProfile,
      @NonNull ProgressBar pbUploadingUserImage, @NonNull ConstraintLayout puBackGround,
      @NonNull Spinner spCountry, @NonNull TextView tvChangeProfilePicture,
      @NonNull TextView txtUpdateProfileTitle) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnUpdateProfileCancel = btnUpdateProfileCancel;
    this.btnUpdateProfileUpdate = btnUpdateProfileUpdate;
    this.etProfileUpdateEmail = etProfileUpdateEmail;
    this.imageButtonCamera = imageButtonCamera;
    this.imageContainer = imageContainer;
    this.imageViewProfileUpdate = imageViewProfileUpdate;
    this.pbUpdatingProfile = pbUpdatingProfile;
    this.pbUploadingUserImage = pbUploadingUserImage;
    this.puBackGround = puBackGround;
    this.spCountry = spCountry;
    this.tvChangeProfilePicture = tvChangeProfilePicture;
    this.txtUpdateProfileTitle = txtUpdateProfileTitle;
  }

  /**
   * Returns the same object on every call. The covariant ConstraintLayout return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated without parent layout params and left detached, so the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static PopupUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static PopupUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's own top view rather than the
    // parent. The parent then only supplies layout params, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.popup_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateProfileBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Each break leaves this labeled block and falls through to the throw below. Reaching the
    // return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfileCancel;
      Button btnUpdateProfileCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfileCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfileUpdate;
      Button btnUpdateProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfileUpdate == null) {
        break missingId;
      }

      id = R.id.etProfileUpdateEmail;
      TextInputLayout etProfileUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (etProfileUpdateEmail == null) {
        break missingId;
      }

      id = R.id.imageButtonCamera;
      ImageButton imageButtonCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCamera == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageViewProfileUpdate;
      ImageView imageViewProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileUpdate == null) {
        break missingId;
      }

      id = R.id.pbUpdatingProfile;
      ProgressBar pbUpdatingProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdatingProfile == null) {
        break missingId;
      }

      id = R.id.pbUploadingUserImage;
      ProgressBar pbUploadingUserImage = ViewBindings.findChildViewById(rootView, id);
      if (pbUploadingUserImage == null) {
        break missingId;
      }

      id = R.id.puBackGround;
      ConstraintLayout puBackGround = ViewBindings.findChildViewById(rootView, id);
      if (puBackGround == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = ViewBindings.findChildViewById(rootView, id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.tvChangeProfilePicture;
      TextView tvChangeProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeProfilePicture == null) {
        break missingId;
      }

      id = R.id.txtUpdateProfileTitle;
      TextView txtUpdateProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateProfileTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example a
      // view taken from a different layout.
      return new PopupUpdateProfileBinding((ConstraintLayout) rootView, blurLayout,
          btnUpdateProfileCancel, btnUpdateProfileUpdate, etProfileUpdateEmail,
          imageButtonCamera, imageContainer, imageViewProfileUpdate, pbUpdatingProfile,
          pbUploadingUserImage, puBackGround, spCountry, tvChangeProfilePicture,
          txtUpdateProfileTitle);
    }
    // Example: blurLayout and both buttons are found but etProfileUpdateEmail is not. Then id
    // equals R.id.etProfileUpdateEmail, and getResourceName gives its full package:type/entry
    // name, ending in id/etProfileUpdateEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // No later view is looked up once one is missing, so only the first absent id in lookup order
    // is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
