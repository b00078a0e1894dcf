/*
 * Binds a baby profile row: a ConstraintLayout root with a capture button, delete and edit cards,
 * three image views, several name and age text views, and view8. inflate turns the row layout into
 * a view tree, and bind resolves fourteen children by id in declaration order, building the
 * instance only if all are present. One field, linearLayout6, is the root itself, so it and
 * getRoot return the same object.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemBabyProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button captureMyBabyBirthButton;

  @NonNull
  public final CardView cvDeleteBaby;

  @NonNull
  public final CardView cvEditUserProfile;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imgBabyProfileImage;

  /**
   * Despite its name, this field holds a ConstraintLayout, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvBabyProfileAge;

  @NonNull
  public final TextView tvBabyProfileAge2;

  @NonNull
  public final TextView tvBabyProfileAge3;

  @NonNull
  public final TextView txtBabyName;

  @NonNull
  public final View view8;

  private ListItemBabyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button captureMyBabyBirthButton, @NonNull CardView cvDeleteBaby,
      @NonNull CardView cvEditUserProfile, @NonNull ImageView imageView28,
      @NonNull ImageView imageView29, @NonNull ImageView imgBabyProfileImage,
      @NonNull ConstraintLayout linearLayout6, @NonNull TextView textView50,
      @NonNull TextView textView52, @NonNull TextView textView53, @NonNull TextView tvBabyProfileAge,
      @NonNull TextView tvBabyProfileAge2, @NonNull TextView tvBabyProfileAge3,
      @NonNull TextView txtBabyName, @NonNull View view8) {
    this.rootView = rootView;
    this.captureMyBabyBirthButton = captureMyBabyBirthButton;
    this.cvDeleteBaby = cvDeleteBaby;
    this.cvEditUserProfile = cvEditUserProfile;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imgBabyProfileImage = imgBabyProfileImage;
    this.linearLayout6 = linearLayout6;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.tvBabyProfileAge = tvBabyProfileAge;
    this.tvBabyProfileAge2 = tvBabyProfileAge2;
    this.tvBabyProfileAge3 = tvBabyProfileAge3;
    this.txtBabyName = txtBabyName;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the convenience form for callers without a parent; the root is neither given layout
   * params from a parent nor attached.
   */
  @NonNull
  public static ListItemBabyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBabyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    // Attaching happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_baby_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBabyProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break always leaves it on the first view not found. For
    // example, if textView52 is absent, the earlier views were all found, id holds
    // R.id.textView52, and the remaining lookups are skipped.
    missingId: {
      id = R.id.captureMyBabyBirthButton;
      Button captureMyBabyBirthButton = ViewBindings.findChildViewById(rootView, id);
      if (captureMyBabyBirthButton == null) {
        break missingId;
      }

      id = R.id.cvDeleteBaby;
      CardView cvDeleteBaby = ViewBindings.findChildViewById(rootView, id);
      if (cvDeleteBaby == null) {
        break missingId;
      }

      id = R.id.cvEditUserProfile;
      CardView cvEditUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvEditUserProfile == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imgBabyProfileImage;
      ImageView imgBabyProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgBabyProfileImage == null) {
        break missingId;
      }

      // This field is the root itself, reused rather than searched for, because the child lookup
      // searches only below the root. This step cannot fail and does not change id.
      ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tvBabyProfileAge;
      TextView tvBabyProfileAge = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyProfileAge == null) {
        break missingId;
      }

      id = R.id.tvBabyProfileAge2;
      TextView tvBabyProfileAge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyProfileAge2 == null) {
        break missingId;
      }

      id = R.id.tvBabyProfileAge3;
      TextView tvBabyProfileAge3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyProfileAge3 == null) {
        break missingId;
      }

      id = R.id.txtBabyName;
      TextView txtBabyName = ViewBindings.findChildViewById(rootView, id);
      if (txtBabyName == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // rootView is cast in the same way both for the root field and for linearLayout6, so a
      // non-ConstraintLayout root has already failed with ClassCastException at the earlier cast.
      return new ListItemBabyProfileBinding((ConstraintLayout) rootView, captureMyBabyBirthButton,
          cvDeleteBaby, cvEditUserProfile, imageView28, imageView29, imgBabyProfileImage,
          linearLayout6, textView50, textView52, textView53, tvBabyProfileAge, tvBabyProfileAge2,
          tvBabyProfileAge3, txtBabyName, view8);
    }
    // This line is reached only by a break, with id on the missing view, and getResourceName turns
    // it into the full resource name quoted in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
