/*
 * Binds the timer_bar layout, whose ConstraintLayout root is exposed twice: through getRoot and as
 * timerBarConstraintLayout. The stop button and the three text labels are looked up under that
 * root in order, and bind throws naming the first one it cannot find. inflate only creates the
 * view and optionally attaches it; all checking happens in bind.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class TimerBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because the layout's root itself carries this ID.
   */
  @NonNull
  public final ConstraintLayout timerBarConstraintLayout;

  @NonNull
  public final ImageButton timerButtonStop;

  @NonNull
  public final TextView timerCurrentTimeLabel;

  @NonNull
  public final TextView timerDescriptionLabel;

  @NonNull
  public final TextView timerStopLabel;

  private TimerBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout timerBarConstraintLayout, @NonNull ImageButton timerButtonStop,
      @NonNull TextView timerCurrentTimeLabel, @NonNull TextView timerDescriptionLabel,
      @NonNull TextView timerStopLabel) {
    this.rootView = rootView;
    this.timerBarConstraintLayout = timerBarConstraintLayout;
    this.timerButtonStop = timerButtonStop;
    this.timerCurrentTimeLabel = timerCurrentTimeLabel;
    this.timerDescriptionLabel = timerDescriptionLabel;
    this.timerStopLabel = timerStopLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so this call returns the timer bar root rather than
    // parent.
    View root = inflater.inflate(R.layout.timer_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly instead of searched for, so this step cannot hit the missing-ID
      // path; a root of another type throws ClassCastException before any child lookup runs.
      ConstraintLayout timerBarConstraintLayout = (ConstraintLayout) rootView;

      // Each search sets id first, so a break leaves the failing ID behind; with timerStopLabel
      // missing, the three earlier lookups succeed and the message names timerStopLabel.
      id = R.id.timerButtonStop;
      ImageButton timerButtonStop = ViewBindings.findChildViewById(rootView, id);
      if (timerButtonStop == null) {
        break missingId;
      }

      id = R.id.timerCurrentTimeLabel;
      TextView timerCurrentTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerCurrentTimeLabel == null) {
        break missingId;
      }

      id = R.id.timerDescriptionLabel;
      TextView timerDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.timerStopLabel;
      TextView timerStopLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerStopLabel == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public
      // timerBarConstraintLayout field.
      return new TimerBarBinding((ConstraintLayout) rootView, timerBarConstraintLayout,
          timerButtonStop, timerCurrentTimeLabel, timerDescriptionLabel, timerStopLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
