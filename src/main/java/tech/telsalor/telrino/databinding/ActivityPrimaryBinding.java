/*
 * Turns the main screen's layout into typed fields. Besides plain views, the layout holds five
 * included popup layouts, each exposed as its own nested binding object. bind finds every child by
 * ID in order; for each popup it first finds the include's root view, then passes it to that popup
 * class's bind and stores the returned object instead of the view. The private constructor runs
 * only when all eleven lookups succeed, and the first missing ID ends bind with a
 * NullPointerException naming it. Unlike the other screens here, the root is a CoordinatorLayout.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;
import tech.telsalor.telrino.app.ui.bottom_navigation.BottomNavigation;
import tech.telsalor.telrino.app.ui.primary.PrimaryTopBar;

public final class ActivityPrimaryBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so bind's cast requires activity_primary to have a root of that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigation bottomNavigation;

  @NonNull
  public final ProgressBar loadingOverlay;

  /**
   * A nested binding, not a view: it is the object PopupRateAppBinding.bind returned for the view
   * found under R.id.popupRateApp, and callers reach the popup's own children through it.
   */
  @NonNull
  public final PopupRateAppBinding popupRateApp;

  @NonNull
  public final PopupSetWakeupTimeBinding popupSetWakeUpTime;

  @NonNull
  public final PopupSolidStartBinding popupSolidStart;

  /**
   * Field names differ from the popup class names. popupTracking holds a SleepTimePopupBinding and
   * popupTrackingWithQuantity holds a PopupBottleFeedTimeBinding, paired by the IDs that bind
   * looks up.
   */
  @NonNull
  public final SleepTimePopupBinding popupTracking;

  @NonNull
  public final PopupBottleFeedTimeBinding popupTrackingWithQuantity;

  @NonNull
  public final ConstraintLayout primaryContent;

  @NonNull
  public final ConstraintLayout primarySetupViewGroup;

  @NonNull
  public final PrimaryTopBar topBar;

  @NonNull
  public final View viewLinearBarLayout;

  private ActivityPrimaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigation bottomNavigation, @NonNull ProgressBar loadingOverlay,
      @NonNull PopupRateAppBinding popupRateApp,
      @NonNull PopupSetWakeupTimeBinding popupSetWakeUpTime,
      @NonNull PopupSolidStartBinding popupSolidStart, @NonNull SleepTimePopupBinding popupTracking,
      @NonNull PopupBottleFeedTimeBinding popupTrackingWithQuantity,
      @NonNull ConstraintLayout primaryContent, @NonNull ConstraintLayout primarySetupViewGroup,
      @NonNull PrimaryTopBar topBar, @NonNull View viewLinearBarLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.loadingOverlay = loadingOverlay;
    this.popupRateApp = popupRateApp;
    this.popupSetWakeUpTime = popupSetWakeUpTime;
    this.popupSolidStart = popupSolidStart;
    this.popupTracking = popupTracking;
    this.popupTrackingWithQuantity = popupTrackingWithQuantity;
    this.primaryContent = primaryContent;
    this.primarySetupViewGroup = primarySetupViewGroup;
    this.topBar = topBar;
    this.viewLinearBarLayout = viewLinearBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      ProgressBar loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.popupRateApp;
      // An include is found as a plain View first, and the null check has to come before the
      // nested bind so that a missing include is reported by this class with its own ID.
      View popupRateApp = ViewBindings.findChildViewById(rootView, id);
      if (popupRateApp == null) {
        break missingId;
      }
      // The nested bind runs immediately, before later lookups, so any exception it raises
      // surfaces ahead of the checks on popupSetWakeUpTime and everything after it.
      PopupRateAppBinding binding_popupRateApp = PopupRateAppBinding.bind(popupRateApp);

      id = R.id.popupSetWakeUpTime;
      View popupSetWakeUpTime = ViewBindings.findChildViewById(rootView, id);
      if (popupSetWakeUpTime == null) {
        break missingId;
      }
      PopupSetWakeupTimeBinding binding_popupSetWakeUpTime = PopupSetWakeupTimeBinding.bind(popupSetWakeUpTime);

      id = R.id.popupSolidStart;
      View popupSolidStart = ViewBindings.findChildViewById(rootView, id);
      if (popupSolidStart == null) {
        break missingId;
      }
      PopupSolidStartBinding binding_popupSolidStart = PopupSolidStartBinding.bind(popupSolidStart);

      id = R.id.popupTracking;
      View popupTracking = ViewBindings.findChildViewById(rootView, id);
      if (popupTracking == null) {
        break missingId;
      }
      SleepTimePopupBinding binding_popupTracking = SleepTimePopupBinding.bind(popupTracking);

      id = R.id.popupTrackingWithQuantity;
      View popupTrackingWithQuantity = ViewBindings.findChildViewById(rootView, id);
      if (popupTrackingWithQuantity == null) {
        break missingId;
      }
      PopupBottleFeedTimeBinding binding_popupTrackingWithQuantity = PopupBottleFeedTimeBinding.bind(popupTrackingWithQuantity);

      id = R.id.primaryContent;
      ConstraintLayout primaryContent = ViewBindings.findChildViewById(rootView, id);
      if (primaryContent == null) {
        break missingId;
      }

      id = R.id.primarySetupViewGroup;
      ConstraintLayout primarySetupViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (primarySetupViewGroup == null) {
        break missingId;
      }

      id = R.id.topBar;
      // PrimaryTopBar and BottomNavigation are app view classes; the typed locals make a view of
      // another class under these IDs fail with a ClassCastException at assignment.
      PrimaryTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewLinearBarLayout;
      View viewLinearBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLinearBarLayout == null) {
        break missingId;
      }

      // Passes the nested binding objects rather than the raw include views, so the popup fields
      // never hold the included View itself.
      return new ActivityPrimaryBinding((CoordinatorLayout) rootView, bottomNavigation,
          loadingOverlay, binding_popupRateApp, binding_popupSetWakeUpTime, binding_popupSolidStart,
          binding_popupTracking, binding_popupTrackingWithQuantity, primaryContent,
          primarySetupViewGroup, topBar, viewLinearBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
