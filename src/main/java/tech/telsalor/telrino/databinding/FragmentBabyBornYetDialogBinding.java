/*
 * Binds the fragment_baby_born_yet_dialog layout to final fields: a title, a BlurLayout, a close
 * icon, an icon image and yes and no radio buttons. An instance is always built through bind,
 * called directly or through the inflate overloads. bind resolves the children in a fixed order
 * and throws a NullPointerException naming the first missing id. The root ConstraintLayout doubles
 * as dialogContainer, so getRoot and dialogContainer return one object.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.alterac.blurkit.BlurLayout;

import tech.telsalor.telrino.R;

public final class FragmentBabyBornYetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView babyBornYetTitleTextview;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final ImageView closeDialogIconImageview;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final RadioButton noRadio;

  @NonNull
  public final ImageView senseIconimageview;

  @NonNull
  public final RadioButton yesRadio;

  /**
   * Private so that only bind creates instances, after checking that each view is non-null.
   */
  private FragmentBabyBornYetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView babyBornYetTitleTextview, @NonNull BlurLayout blurLayout,
      @NonNull ImageView closeDialogIconImageview, @NonNull ConstraintLayout dialogContainer,
      @NonNull RadioButton noRadio, @NonNull ImageView senseIconimageview,
      @NonNull RadioButton yesRadio) {
    this.rootView = rootView;
    this.babyBornYetTitleTextview = babyBornYetTitleTextview;
    this.blurLayout = blurLayout;
    this.closeDialogIconImageview = closeDialogIconImageview;
    this.dialogContainer = dialogContainer;
    this.noRadio = noRadio;
    this.senseIconimageview = senseIconimageview;
    this.yesRadio = yesRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabyBornYetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller then decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBabyBornYetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand below; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_baby_born_yet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabyBornYetDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was absent. For
    // example, a missing closeDialogIconImageview leaves id at R.id.closeDialogIconImageview, and
    // the message after the block names that resource.
    missingId: {
      id = R.id.babyBornYetTitleTextview;
      TextView babyBornYetTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (babyBornYetTitleTextview == null) {
        break missingId;
      }

      id = R.id.blurLayout;
      // The lookup's generic result is cast to BlurLayout on assignment, so a view of another type
      // with this id throws ClassCastException instead of breaking out.
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.closeDialogIconImageview;
      ImageView closeDialogIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIconImageview == null) {
        break missingId;
      }

      // The root is used without a lookup, so id is left unchanged; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.noRadio;
      RadioButton noRadio = ViewBindings.findChildViewById(rootView, id);
      if (noRadio == null) {
        break missingId;
      }

      id = R.id.senseIconimageview;
      ImageView senseIconimageview = ViewBindings.findChildViewById(rootView, id);
      if (senseIconimageview == null) {
        break missingId;
      }

      id = R.id.yesRadio;
      RadioButton yesRadio = ViewBindings.findChildViewById(rootView, id);
      if (yesRadio == null) {
        break missingId;
      }

      // rootView is passed both as the root and as dialogContainer, so the two fields hold the
      // same object.
      return new FragmentBabyBornYetDialogBinding((ConstraintLayout) rootView,
          babyBornYetTitleTextview, blurLayout, closeDialogIconImageview, dialogContainer, noRadio,
          senseIconimageview, yesRadio);
    }
    // Reached only through a break; turns the numeric id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
