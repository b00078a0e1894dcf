/*
 * Binds the activity_secondary_view layout to typed fields: a BottomNavigation, six popup sections
 * that each get their own nested binding, two ConstraintLayouts and a bar view. inflate produces
 * the root and hands it to bind. bind looks up each child ID in a fixed order and wraps every
 * popup view with that popup binding's own bind. It builds the object only if every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first ID that was absent.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;
import tech.telsalor.telrino.app.ui.bottom_navigation.BottomNavigation;

public final class ActivitySecondaryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigation bottomNavigation;

  /**
   * Nested binding for a popup section; that popup's own views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final PopupBabyUpdateProfileBinding popupBabyProfileEdit;

  @NonNull
  public final PopupConfirmationBinding popupConfirmation;

  @NonNull
  public final PopupMilestoneAchievedBinding popupMilestoneAchieved;

  @NonNull
  public final PopupUpdateProfileBinding popupUpdateProfile;

  @NonNull
  public final PopupVaccineReceivedBinding popupVaccineRecieved;

  @NonNull
  public final PopupWeightUpdateBinding popupWeightUpdate;

  @NonNull
  public final ConstraintLayout secondaryView;

  /**
   * Same object as the root returned by getRoot, exposed under the root view's own name.
   */
  @NonNull
  public final ConstraintLayout secondaryViewContent;

  @NonNull
  public final View viewLinearBarLayout;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private ActivitySecondaryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigation bottomNavigation,
      @NonNull PopupBabyUpdateProfileBinding popupBabyProfileEdit,
      @NonNull PopupConfirmationBinding popupConfirmation,
      @NonNull PopupMilestoneAchievedBinding popupMilestoneAchieved,
      @NonNull PopupUpdateProfileBinding popupUpdateProfile,
      @NonNull PopupVaccineReceivedBinding popupVaccineRecieved,
      @NonNull PopupWeightUpdateBinding popupWeightUpdate,
      @NonNull ConstraintLayout secondaryView,
      @NonNull ConstraintLayout secondaryViewContent, @NonNull View viewLinearBarLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.popupBabyProfileEdit = popupBabyProfileEdit;
    this.popupConfirmation = popupConfirmation;
    this.popupMilestoneAchieved = popupMilestoneAchieved;
    this.popupUpdateProfile = popupUpdateProfile;
    this.popupVaccineRecieved = popupVaccineRecieved;
    this.popupWeightUpdate = popupWeightUpdate;
    this.secondaryView = secondaryView;
    this.secondaryViewContent = secondaryViewContent;
    this.viewLinearBarLayout = viewLinearBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so the value bound is always the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_secondary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondaryViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when the block breaks, id holds the ID that was not
    // found.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.popupBabyProfileEdit;
      // Fetched as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested binding built next.
      View popupBabyProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (popupBabyProfileEdit == null) {
        break missingId;
      }
      // The nested bind checks the popup's own children and throws its own exception if one is
      // absent, so that failure skips the reporting code at the end of this method.
      PopupBabyUpdateProfileBinding binding_popupBabyProfileEdit = PopupBabyUpdateProfileBinding.bind(popupBabyProfileEdit);

      id = R.id.popupConfirmation;
      View popupConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (popupConfirmation == null) {
        break missingId;
      }
      PopupConfirmationBinding binding_popupConfirmation = PopupConfirmationBinding.bind(popupConfirmation);

      id = R.id.popupMilestoneAchieved;
      View popupMilestoneAchieved = ViewBindings.findChildViewById(rootView, id);
      if (popupMilestoneAchieved == null) {
        break missingId;
      }
      PopupMilestoneAchievedBinding binding_popupMilestoneAchieved = PopupMilestoneAchievedBinding.bind(popupMilestoneAchieved);

      id = R.id.popupUpdateProfile;
      View popupUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (popupUpdateProfile == null) {
        break missingId;
      }
      PopupUpdateProfileBinding binding_popupUpdateProfile = PopupUpdateProfileBinding.bind(popupUpdateProfile);

      id = R.id.popupVaccineRecieved;
      View popupVaccineRecieved = ViewBindings.findChildViewById(rootView, id);
      if (popupVaccineRecieved == null) {
        break missingId;
      }
      PopupVaccineReceivedBinding binding_popupVaccineRecieved = PopupVaccineReceivedBinding.bind(popupVaccineRecieved);

      id = R.id.popupWeightUpdate;
      View popupWeightUpdate = ViewBindings.findChildViewById(rootView, id);
      if (popupWeightUpdate == null) {
        break missingId;
      }
      PopupWeightUpdateBinding binding_popupWeightUpdate = PopupWeightUpdateBinding.bind(popupWeightUpdate);

      id = R.id.secondaryView;
      ConstraintLayout secondaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryView == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView, so the root's own view is
      // taken by casting it, and id keeps its previous value because nothing can be missing at
      // this step.
      ConstraintLayout secondaryViewContent = (ConstraintLayout) rootView;

      id = R.id.viewLinearBarLayout;
      View viewLinearBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLinearBarLayout == null) {
        break missingId;
      }

      // rootView and secondaryViewContent are passed as the same object; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySecondaryViewBinding((ConstraintLayout) rootView, bottomNavigation,
          binding_popupBabyProfileEdit, binding_popupConfirmation, binding_popupMilestoneAchieved,
          binding_popupUpdateProfile, binding_popupVaccineRecieved, binding_popupWeightUpdate,
          secondaryView, secondaryViewContent, viewLinearBarLayout);
    }
    // Reports only the first failure in lookup order; for example, if both popupConfirmation and
    // viewLinearBarLayout are absent, only popupConfirmation is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
