/*
 * Binds the views of the layout_quicktour_popup_relative layout, whose root is a RelativeLayout,
 * to typed final fields. inflate creates the view tree and passes it to bind. bind finds the seven
 * child views by R.id in a fixed order and constructs the binding only when all are present. The
 * first absent view ends the search, and bind reports it by resource name in a
 * NullPointerException.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androdocs.circleimagelibrary.CircleImageView;

import tech.telsalor.telrino.R;

/**
 * Shares many field names with LayoutQuicktourPopupBinding, but has no indicator or container
 * fields and a RelativeLayout root, so the two bindings are not interchangeable.
 */
public final class LayoutQuicktourPopupRelativeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a tree with any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonTourSkip;

  @NonNull
  public final Button buttonTourStart;

  @NonNull
  public final CircleImageView ciMeg;

  @NonNull
  public final CircleImageView ciMegMiddle;

  @NonNull
  public final FrameLayout layoutSpacer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHeading;

  private LayoutQuicktourPopupRelativeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonTourSkip, @NonNull Button buttonTourStart,
      @NonNull CircleImageView ciMeg, @NonNull CircleImageView ciMegMiddle,
      @NonNull FrameLayout layoutSpacer, @NonNull TextView txtDescription,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.buttonTourSkip = buttonTourSkip;
    this.buttonTourStart = buttonTourStart;
    this.ciMeg = ciMeg;
    this.ciMegMiddle = ciMegMiddle;
    this.layoutSpacer = layoutSpacer;
    this.txtDescription = txtDescription;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuicktourPopupRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuicktourPopupRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root; the parent, if present,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_quicktour_popup_relative, parent, false);
    // Attaching requires a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuicktourPopupRelativeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Each step records its id first, so after a break the failing view can be named; the later
    // views are not searched once one is missing.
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

      id = R.id.layoutSpacer;
      FrameLayout layoutSpacer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpacer == null) {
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

      // Every argument is non-null here, because any failed lookup would have left the block
      // before this line.
      return new LayoutQuicktourPopupRelativeBinding((RelativeLayout) rootView, buttonTourSkip,
          buttonTourStart, ciMeg, ciMegMiddle, layoutSpacer, txtDescription, txtHeading);
    }
    // getResourceName turns the int id into "<package>:id/<name>", for example
    // "<package>:id/ciMegMiddle", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
