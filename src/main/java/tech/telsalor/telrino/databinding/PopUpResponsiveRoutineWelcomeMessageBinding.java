/*
 * Maps the views of the pop_up_responsive_routine_welcome_message layout onto typed fields: two
 * buttons, a circular image, the root and an inner container, and the heading and description
 * text. Unlike the other popups, this layout has no blur layer. The inflate overloads inflate the
 * layout and call bind. bind requires each listed child and throws with the resource name of the
 * first one missing; otherwise every field refers to a real view.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androdocs.circleimagelibrary.CircleImageView;

import tech.telsalor.telrino.R;

public final class PopUpResponsiveRoutineWelcomeMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as mainRelativeLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDoThisLater;

  @NonNull
  public final Button btnSetPreferences;

  @NonNull
  public final CircleImageView ciMegMiddle;

  /**
   * Refers to the root itself, not to a child.
   */
  @NonNull
  public final ConstraintLayout mainRelativeLayout;

  /**
   * A ConstraintLayout found among the root's descendants by id, and therefore a separate view
   * from the root.
   */
  @NonNull
  public final ConstraintLayout popUpContainer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHeading;

  private PopUpResponsiveRoutineWelcomeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDoThisLater, @NonNull Button btnSetPreferences,
      @NonNull CircleImageView ciMegMiddle, @NonNull ConstraintLayout mainRelativeLayout,
      @NonNull ConstraintLayout popUpContainer, @NonNull TextView txtDescription,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.btnDoThisLater = btnDoThisLater;
    this.btnSetPreferences = btnSetPreferences;
    this.ciMegMiddle = ciMegMiddle;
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
  public static PopUpResponsiveRoutineWelcomeMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpResponsiveRoutineWelcomeMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching. When attachToParent is true, addView
    // attaches the root, and parent must not be null.
    View root = inflater.inflate(R.layout.pop_up_responsive_routine_welcome_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpResponsiveRoutineWelcomeMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves the id of the first view that was not
    // found. For example, if only txtHeading is absent, every earlier lookup succeeds and the
    // message names txtHeading.
    missingId: {
      id = R.id.btn_do_this_later;
      Button btnDoThisLater = ViewBindings.findChildViewById(rootView, id);
      if (btnDoThisLater == null) {
        break missingId;
      }

      id = R.id.btn_set_preferences;
      Button btnSetPreferences = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPreferences == null) {
        break missingId;
      }

      id = R.id.ciMegMiddle;
      CircleImageView ciMegMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ciMegMiddle == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, before popUpContainer is searched.
      ConstraintLayout mainRelativeLayout = (ConstraintLayout) rootView;

      id = R.id.popUpContainer;
      // Looked up like any other child. A missing container breaks out with its own id.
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

      return new PopUpResponsiveRoutineWelcomeMessageBinding((ConstraintLayout) rootView,
          btnDoThisLater, btnSetPreferences, ciMegMiddle, mainRelativeLayout, popUpContainer,
          txtDescription, txtHeading);
    }
    // Reached only after a break. The id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
