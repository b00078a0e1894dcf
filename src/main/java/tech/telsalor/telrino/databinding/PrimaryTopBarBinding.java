/*
 * Gives typed access to the views of the primary_top_bar layout. Either inflate overload inflates
 * the layout and passes the new root to bind. bind can also be called directly on a root inflated
 * elsewhere. It looks up each required child by ID in a fixed order and either builds the binding
 * or throws, naming the first ID it could not find. The private constructor sets every field once,
 * so a binding always refers to the one view tree it was built from.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androdocs.circleimagelibrary.CircleImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.telsalor.telrino.R;

public final class PrimaryTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ciBabyPhoto;

  @NonNull
  public final ConstraintLayout clbabySwitcher;

  /**
   * bind does not look this up by ID: it fills the field with the root view itself, so it is the
   * same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout9;

  @NonNull
  public final ImageButton ibFavourites;

  @NonNull
  public final ImageButton ibNotifications;

  /**
   * Typed as a FloatingActionButton, so a view of another class under this ID fails the cast in
   * bind.
   */
  @NonNull
  public final FloatingActionButton ibTrack;

  @NonNull
  public final ImageView ivBabySwitchDdl;

  @NonNull
  public final ConstraintLayout mainNavConstraintLayout;

  @NonNull
  public final ImageButton preferencesSettings;

  @NonNull
  public final TextView tvBabyNameSwitch;

  @NonNull
  public final TextView tvNavMainBabyAgeDisplay;

  @NonNull
  public final TextView tvTrialBadge;

  private PrimaryTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ciBabyPhoto, @NonNull ConstraintLayout clbabySwitcher,
      @NonNull ConstraintLayout frameLayout9, @NonNull ImageButton ibFavourites,
      @NonNull ImageButton ibNotifications, @NonNull FloatingActionButton ibTrack,
      @NonNull ImageView ivBabySwitchDdl, @NonNull ConstraintLayout mainNavConstraintLayout,
      @NonNull ImageButton preferencesSettings, @NonNull TextView tvBabyNameSwitch,
      @NonNull TextView tvNavMainBabyAgeDisplay, @NonNull TextView tvTrialBadge) {
    this.rootView = rootView;
    this.ciBabyPhoto = ciBabyPhoto;
    this.clbabySwitcher = clbabySwitcher;
    this.frameLayout9 = frameLayout9;
    this.ibFavourites = ibFavourites;
    this.ibNotifications = ibNotifications;
    this.ibTrack = ibTrack;
    this.ivBabySwitchDdl = ivBabySwitchDdl;
    this.mainNavConstraintLayout = mainNavConstraintLayout;
    this.preferencesSettings = preferencesSettings;
    this.tvBabyNameSwitch = tvBabyNameSwitch;
    this.tvNavMainBabyAgeDisplay = tvNavMainBabyAgeDisplay;
    this.tvTrialBadge = tvTrialBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, but always with
    // attach false. With attach true the inflater would return parent, and bind needs the layout's
    // own root, so attaching is done by addView below.
    View root = inflater.inflate(R.layout.primary_top_bar, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryTopBarBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.ciBabyPhoto;
      CircleImageView ciBabyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ciBabyPhoto == null) {
        break missingId;
      }

      id = R.id.clbabySwitcher;
      ConstraintLayout clbabySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (clbabySwitcher == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException rather than the missing-view exception.
      ConstraintLayout frameLayout9 = (ConstraintLayout) rootView;

      id = R.id.ibFavourites;
      ImageButton ibFavourites = ViewBindings.findChildViewById(rootView, id);
      if (ibFavourites == null) {
        break missingId;
      }

      id = R.id.ibNotifications;
      ImageButton ibNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ibNotifications == null) {
        break missingId;
      }

      id = R.id.ibTrack;
      FloatingActionButton ibTrack = ViewBindings.findChildViewById(rootView, id);
      if (ibTrack == null) {
        break missingId;
      }

      id = R.id.ivBabySwitchDdl;
      ImageView ivBabySwitchDdl = ViewBindings.findChildViewById(rootView, id);
      if (ivBabySwitchDdl == null) {
        break missingId;
      }

      id = R.id.mainNavConstraintLayout;
      ConstraintLayout mainNavConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainNavConstraintLayout == null) {
        break missingId;
      }

      // The resource ID is preferences_settings, so a failure here reports that name, not
      // preferencesSettings.
      id = R.id.preferences_settings;
      ImageButton preferencesSettings = ViewBindings.findChildViewById(rootView, id);
      if (preferencesSettings == null) {
        break missingId;
      }

      id = R.id.tvBabyNameSwitch;
      TextView tvBabyNameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyNameSwitch == null) {
        break missingId;
      }

      id = R.id.tvNavMainBabyAgeDisplay;
      TextView tvNavMainBabyAgeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvNavMainBabyAgeDisplay == null) {
        break missingId;
      }

      id = R.id.tvTrialBadge;
      TextView tvTrialBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialBadge == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; rootView is cast again for the private
      // root field.
      return new PrimaryTopBarBinding((ConstraintLayout) rootView, ciBabyPhoto, clbabySwitcher,
          frameLayout9, ibFavourites, ibNotifications, ibTrack, ivBabySwitchDdl,
          mainNavConstraintLayout, preferencesSettings, tvBabyNameSwitch, tvNavMainBabyAgeDisplay,
          tvTrialBadge);
    }
    // getResourceName turns the failed ID back into its package:type/entry name. For example, if
    // only tvTrialBadge is absent, the message ends in id/tvTrialBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
