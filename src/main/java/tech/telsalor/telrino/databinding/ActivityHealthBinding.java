/*
 * Wraps the view tree inflated from R.layout.activity_health, exposing the root and the LineChart
 * held in weighChart as typed fields. Either inflate overload builds the tree and passes it to
 * bind, which checks for the chart and constructs the instance; bind alone wraps a tree inflated
 * by other means.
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

import com.github.mikephil.charting.charts.LineChart;

import tech.telsalor.telrino.R;

public final class ActivityHealthBinding implements
    ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the weighChart id; the field name keeps the spelling of that id.
   */
  @NonNull
  public final LineChart weighChart;

  private ActivityHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart weighChart) {
    this.rootView = rootView;
    this.weighChart = weighChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; it is not attached until the check below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.weighChart;
      LineChart weighChart = ViewBindings.findChildViewById(rootView, id);
      if (weighChart == null) {
        break missingId;
      }

      // Reached only when the chart lookup succeeded; a root that is not a ConstraintLayout throws
      // a ClassCastException at this cast.
      return new ActivityHealthBinding((ConstraintLayout) rootView, weighChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
