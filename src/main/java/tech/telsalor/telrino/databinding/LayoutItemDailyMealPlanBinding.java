/*
 * Binds the two child views of the layout_item_daily_meal_plan layout, a RecyclerView and a
 * TextView, under a LinearLayout root. inflate builds the tree and passes it to bind. bind finds
 * both views by R.id and, if either is absent, throws a NullPointerException naming it.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class LayoutItemDailyMealPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMealPlan;

  @NonNull
  public final TextView tvDayTitle;

  private LayoutItemDailyMealPlanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMealPlan, @NonNull TextView tvDayTitle) {
    this.rootView = rootView;
    this.rvMealPlan = rvMealPlan;
    this.tvDayTitle = tvDayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDailyMealPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDailyMealPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent;
    // a non-null parent still gives the root proper layout params.
    View root = inflater.inflate(R.layout.layout_item_daily_meal_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDailyMealPlanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in order, rvMealPlan then tvDayTitle, and id always holds the one being
    // searched, so the error names the first absent view.
    missingId: {
      id = R.id.rvMealPlan;
      RecyclerView rvMealPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvMealPlan == null) {
        break missingId;
      }

      id = R.id.tvDayTitle;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutItemDailyMealPlanBinding((LinearLayout) rootView, rvMealPlan, tvDayTitle);
    }
    // Only reached on a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
