/*
 * Wraps the view tree inflated from R.layout.activity_new_landing, exposing its buttons, logos,
 * branding groups, separator and text views as typed fields. The inflate overloads create the tree
 * and hand it to bind, which resolves thirteen views in a fixed order, stops at the first that is
 * absent and throws a NullPointerException naming it. The constructor is private and runs only
 * after all lookups succeed, so each public field is non-null.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.telsalor.telrino.R;

public final class ActivityNewLandingBinding implements
    ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the inflated top view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandLinkText;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  @NonNull
  public final ImageView dummyLogo;

  /**
   * One of two ConstraintLayout groups found below the root; neither is the root itself.
   */
  @NonNull
  public final ConstraintLayout telriNoBackground;

  @NonNull
  public final ImageView telriNoLogoBottom;

  @NonNull
  public final ImageView telriNoSplashLogo;

  @NonNull
  public final ImageView telriNoTopLogo;

  @NonNull
  public final ConstraintLayout partnerBranding;

  @NonNull
  public final ImageView partnerLogo;

  /**
   * Typed as plain View, so whatever widget carries the separator id in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView splashText;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityNewLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandLinkText, @NonNull MaterialButton btnGetStarted,
      @NonNull MaterialButton btnLogin, @NonNull LinearLayout buttonLinearLayout,
      @NonNull ImageView dummyLogo, @NonNull ConstraintLayout telriNoBackground,
      @NonNull ImageView telriNoLogoBottom, @NonNull ImageView telriNoSplashLogo,
      @NonNull ImageView telriNoTopLogo, @NonNull ConstraintLayout partnerBranding,
      @NonNull ImageView partnerLogo, @NonNull View separator, @NonNull TextView splashText) {
    this.rootView = rootView;
    this.brandLinkText = brandLinkText;
    this.btnGetStarted = btnGetStarted;
    this.btnLogin = btnLogin;
    this.buttonLinearLayout = buttonLinearLayout;
    this.dummyLogo = dummyLogo;
    this.telriNoBackground = telriNoBackground;
    this.telriNoLogoBottom = telriNoLogoBottom;
    this.telriNoSplashLogo = telriNoSplashLogo;
    this.telriNoTopLogo = telriNoTopLogo;
    this.partnerBranding = partnerBranding;
    this.partnerLogo = partnerLogo;
    this.separator = separator;
    this.splashText = splashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply and the view is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; the addView below attaches, and a true flag
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_new_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to just after this block, with id set to the missing view, so only a
    // complete set of views reaches the return inside it.
    missingId: {
      // Lookups go in this order; if brandLinkText and splash_text were both absent, the message
      // would name brandLinkText only.
      id = R.id.brandLinkText;
      TextView brandLinkText = ViewBindings.findChildViewById(rootView, id);
      if (brandLinkText == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.buttonLinearLayout;
      LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.dummy_logo;
      ImageView dummyLogo = ViewBindings.findChildViewById(rootView, id);
      if (dummyLogo == null) {
        break missingId;
      }

      id = R.id.telriNoBackground;
      ConstraintLayout telriNoBackground = ViewBindings.findChildViewById(rootView, id);
      if (telriNoBackground == null) {
        break missingId;
      }

      id = R.id.telriNoLogoBottom;
      ImageView telriNoLogoBottom = ViewBindings.findChildViewById(rootView, id);
      if (telriNoLogoBottom == null) {
        break missingId;
      }

      id = R.id.parent_sense_splash_logo;
      ImageView telriNoSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (telriNoSplashLogo == null) {
        break missingId;
      }

      id = R.id.telriNoTopLogo;
      ImageView telriNoTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (telriNoTopLogo == null) {
        break missingId;
      }

      id = R.id.partnerBranding;
      ConstraintLayout partnerBranding = ViewBindings.findChildViewById(rootView, id);
      if (partnerBranding == null) {
        break missingId;
      }

      id = R.id.partnerLogo;
      ImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.separator;
      // The generic lookup infers View here, so any view type with this id passes.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.splash_text;
      TextView splashText = ViewBindings.findChildViewById(rootView, id);
      if (splashText == null) {
        break missingId;
      }

      // The top view is cast here; a root other than a ConstraintLayout throws a
      // ClassCastException instead of the named error.
      return new ActivityNewLandingBinding((ConstraintLayout) rootView, brandLinkText,
          btnGetStarted, btnLogin, buttonLinearLayout, dummyLogo, telriNoBackground,
          telriNoLogoBottom, telriNoSplashLogo, telriNoTopLogo, partnerBranding,
          partnerLogo, separator, splashText);
    }
    // Turns the id of the first missing view into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
