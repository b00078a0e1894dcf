/*
 * Binds the views of the layout_quicktour_popup layout to typed final fields under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which collects the views in
 * order and passes them to the private constructor. One field, mainRelativeLayout, is not looked
 * up at all: it is the root view itself, so it and rootView always refer to the same object. Any
 * other view that cannot be found makes bind throw a NullPointerException carrying that view's
 * resource name.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androdocs.circleimagelibrary.CircleImageView;

import tech.telsalor.telrino.R;
import tech.telsalor.telrino.views.DotsIndicator;

/**
 * All fields are final and set only in the private constructor, and bind is the sole caller of
 * that constructor.
 */
public final class LayoutQuicktourPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonTourSkip;

  @NonNull
  public final Button buttonTourStart;

  @NonNull
  public final CircleImageView ciMeg;

  @NonNull
  public final CircleImageView ciMegMiddle;

  @NonNull
  public final DotsIndicator dotsTourIndicator;

  @NonNull
  public final FrameLayout layoutSpacer;

  /**
   * Holds the same object as rootView, because bind takes this field from the root rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout mainRelativeLayout;

  @NonNull
  public final ConstraintLayout popUpContainer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHeading;

  private LayoutQuicktourPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonTourSkip, @NonNull Button buttonTourStart,
      @NonNull CircleImageView ciMeg, @NonNull CircleImageView ciMegMiddle,
      @NonNull DotsIndicator dotsTourIndicator, @NonNull FrameLayout layoutSpacer,
      @NonNull ConstraintLayout mainRelativeLayout, @NonNull ConstraintLayout popUpContainer,
      @NonNull TextView txtDescription, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.buttonTourSkip = buttonTourSkip;
    this.buttonTourStart = buttonTourStart;
    this.ciMeg = ciMeg;
    this.ciMegMiddle = ciMegMiddle;
    this.dotsTourIndicator = dotsTourIndicator;
    this.layoutSpacer = layoutSpacer;
    this.mainRelativeLayout = mainRelativeLayout;
    this.popUpContainer = popUpContainer;
    this.txtDescription = txtDescription;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuicktourPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuicktourPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_quicktour_popup, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, so callers wanting
    // attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuicktourPopupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // id is set before each search and left unchanged by the root step, so a break always reports
    // the search that failed.
    missingId: {
      id = R.id.buttonTourSkip;
      Button buttonTourSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonTourSkip == null) {
        break missingId;
      }

      id = R.id.buttonTourStart;
      Button buttonTourStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonTourStart == null) {
        break missingId;
      }

      id = R.id.ciMeg;
      CircleImageView ciMeg = ViewBindings.findChildViewById(rootView, id);
      if (ciMeg == null) {
        break missingId;
      }

      id = R.id.ciMegMiddle;
      CircleImageView ciMegMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ciMegMiddle == null) {
        break missingId;
      }

      // The lookup is typed as DotsIndicator; a view with this id of another type fails the
      // assignment with ClassCastException.
      id = R.id.dotsTourIndicator;
      DotsIndicator dotsTourIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsTourIndicator == null) {
        break missingId;
      }

      id = R.id.layoutSpacer;
      FrameLayout layoutSpacer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpacer == null) {
        break missingId;
      }

      // The root is used directly and id is not updated, because this step cannot fail; if
      // popUpContainer is then missing, id already names popUpContainer.
      ConstraintLayout mainRelativeLayout = (ConstraintLayout) rootView;

      // Looked up beneath the root, so this must be a separate ConstraintLayout from
      // mainRelativeLayout.
      id = R.id.popUpContainer;
      ConstraintLayout popUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (popUpContainer == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout a second time, matching mainRelativeLayout, so both
      // constructor arguments are the same instance.
      return new LayoutQuicktourPopupBinding((ConstraintLayout) rootView, buttonTourSkip,
          buttonTourStart, ciMeg, ciMegMiddle, dotsTourIndicator, layoutSpacer, mainRelativeLayout,
          popUpContainer, txtDescription, txtHeading);
    }
    // Produces a message such as "Missing required view with ID: <package>:id/txtHeading" for the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
