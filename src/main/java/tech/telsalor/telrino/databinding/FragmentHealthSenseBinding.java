/*
 * Binds the health-sense screen, whose root is a FrameLayout, to typed views, including a nested
 * TimerBarBinding for the timer bar. Control goes from inflate to bind. bind checks eight ids in a
 * fixed order and stops at the first missing one, reporting it by resource name in a
 * NullPointerException. The timer bar is found as a plain View and then handed to
 * TimerBarBinding.bind, so its own children are resolved through that binding.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentHealthSenseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnVaccinations;

  @NonNull
  public final Button btnWeight;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final FrameLayout healthFragmentContainer;

  @NonNull
  public final ImageButton ibBackFromHealthSense;

  @NonNull
  public final LinearLayout segmentFeedingSenseMainFoodType;

  @NonNull
  public final TextView textView40;

  /**
   * This field is a binding rather than a View, so the timer bar's children are reached through
   * its fields.
   */
  @NonNull
  public final TimerBarBinding timerBarConstraintLayout;

  private FragmentHealthSenseBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnVaccinations, @NonNull Button btnWeight,
      @NonNull ConstraintLayout constraintLayout5, @NonNull FrameLayout healthFragmentContainer,
      @NonNull ImageButton ibBackFromHealthSense,
      @NonNull LinearLayout segmentFeedingSenseMainFoodType, @NonNull TextView textView40,
      @NonNull TimerBarBinding timerBarConstraintLayout) {
    this.rootView = rootView;
    this.btnVaccinations = btnVaccinations;
    this.btnWeight = btnWeight;
    this.constraintLayout5 = constraintLayout5;
    this.healthFragmentContainer = healthFragmentContainer;
    this.ibBackFromHealthSense = ibBackFromHealthSense;
    this.segmentFeedingSenseMainFoodType = segmentFeedingSenseMainFoodType;
    this.textView40 = textView40;
    this.timerBarConstraintLayout = timerBarConstraintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthSenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, the root's XML layout params are not applied,
    // and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthSenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false so the returned View is the layout root, not the parent, which
    // bind requires. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_health_sense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthSenseBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.btnVaccinations;
      Button btnVaccinations = ViewBindings.findChildViewById(rootView, id);
      if (btnVaccinations == null) {
        break missingId;
      }

      id = R.id.btnWeight;
      Button btnWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnWeight == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.healthFragmentContainer;
      FrameLayout healthFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (healthFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ibBackFromHealthSense;
      ImageButton ibBackFromHealthSense = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromHealthSense == null) {
        break missingId;
      }

      id = R.id.segmentFeedingSenseMainFoodType;
      LinearLayout segmentFeedingSenseMainFoodType = ViewBindings.findChildViewById(rootView, id);
      if (segmentFeedingSenseMainFoodType == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.timerBarConstraintLayout;
      // Looked up as a plain View because only the included layout's root is needed here;
      // interpreting it is left to TimerBarBinding.bind.
      View timerBarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerBarConstraintLayout == null) {
        break missingId;
      }
      // Exceptions from TimerBarBinding.bind are not caught here; they leave this method directly
      // rather than through the missingId path.
      TimerBarBinding binding_timerBarConstraintLayout = TimerBarBinding.bind(timerBarConstraintLayout);

      // rootView is cast to FrameLayout; a layout with another root type throws
      // ClassCastException.
      return new FragmentHealthSenseBinding((FrameLayout) rootView, btnVaccinations, btnWeight,
          constraintLayout5, healthFragmentContainer, ibBackFromHealthSense,
          segmentFeedingSenseMainFoodType, textView40, binding_timerBarConstraintLayout);
    }
    // Example: if btnVaccinations is found but btnWeight is not, id still holds R.id.btnWeight,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
