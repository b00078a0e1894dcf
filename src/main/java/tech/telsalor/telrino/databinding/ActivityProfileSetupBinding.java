/*
 * Turns the profile setup screen's layout into typed fields for a loading indicator set and a
 * fragment container; the layout root doubles as one of these named views. inflate builds
 * R.layout.activity_profile_setup and hands the root to bind. bind takes constraintLayout11 from
 * the root itself, then finds four children by ID, throwing a NullPointerException that names the
 * first missing one.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ActivityProfileSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so this field and getRoot always return the same ConstraintLayout
   * instance.
   */
  @NonNull
  public final ConstraintLayout constraintLayout11;

  /**
   * A constraint Group, which applies visibility changes to the views it references; it has no
   * children of its own to bind.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final ProgressBar pbLoadingSetup;

  @NonNull
  public final FragmentContainerView profileSetupViewGroup;

  private ActivityProfileSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout11, @NonNull Group loadingGroup,
      @NonNull View loadingOverlay, @NonNull ProgressBar pbLoadingSetup,
      @NonNull FragmentContainerView profileSetupViewGroup) {
    this.rootView = rootView;
    this.constraintLayout11 = constraintLayout11;
    this.loadingGroup = loadingGroup;
    this.loadingOverlay = loadingOverlay;
    this.pbLoadingSetup = pbLoadingSetup;
    this.profileSetupViewGroup = profileSetupViewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the constraintLayout11 view.
      ConstraintLayout constraintLayout11 = (ConstraintLayout) rootView;

      // The root cast above runs before any lookup, so a root that is not a ConstraintLayout fails
      // with a ClassCastException even if every ID is present.
      id = R.id.loadingGroup;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.pbLoadingSetup;
      ProgressBar pbLoadingSetup = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingSetup == null) {
        break missingId;
      }

      // This is the only snake_case ID here, so the field name profileSetupViewGroup does not
      // match its resource name; code outside the binding must look it up as
      // profile_setup_view_group.
      id = R.id.profile_setup_view_group;
      FragmentContainerView profileSetupViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupViewGroup == null) {
        break missingId;
      }

      return new ActivityProfileSetupBinding((ConstraintLayout) rootView, constraintLayout11,
          loadingGroup, loadingOverlay, pbLoadingSetup, profileSetupViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
