/*
 * Binds the views of the fragment_weight layout to typed final fields, covering buttons, cards,
 * progress bars, a tip list, a line chart and an ad view. Both inflate overloads create the tree
 * and pass its root to bind. bind resolves each required child by resource id in a fixed order and
 * only then builds the instance through the private constructor. A single absent child aborts the
 * whole bind with a NullPointerException naming that id, so a partly filled binding never exists.
 * The root must be a FrameLayout, and unlike the vaccination binding, no field here aliases the
 * root.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdView;

import tech.telsalor.telrino.R;

/**
 * The 32 child references are final and set only in the constructor, so a binding stays tied to
 * the one tree it was created from, and binding a fresh inflation needs a new instance.
 */
public final class FragmentWeightBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the view given to bind, cast to FrameLayout when the
   * instance is built.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adViewBeforeSubscribedContent;

  @NonNull
  public final Button btnUpdateWeight;

  @NonNull
  public final Button btnWeightHistory;

  @NonNull
  public final CardView cvCurrentWeight;

  @NonNull
  public final ConstraintLayout cvHealthTipLayout;

  @NonNull
  public final CardView cvWeightWidget;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imgHealthTooltip;

  @NonNull
  public final ImageView imgWeightTooltip;

  @NonNull
  public final ProgressBar pbChart;

  @NonNull
  public final ProgressBar pbCurrentWeight;

  @NonNull
  public final ProgressBar pbHealthTip;

  @NonNull
  public final ProgressBar pbHealthTips;

  @NonNull
  public final ImageView premiumAdViewBeforeSubscribedContent;

  @NonNull
  public final RecyclerView rvHealthTips;

  @NonNull
  public final ConstraintLayout subscribedLayout;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvCurrentWeightTitle;

  @NonNull
  public final TextView tvHealthToolTip;

  @NonNull
  public final TextView tvHealthViewAll;

  @NonNull
  public final TextView tvHealthWidgetBody;

  @NonNull
  public final TextView tvHealthWidgetHeader;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvMetricChart;

  @NonNull
  public final TextView tvWeightTooltip;

  @NonNull
  public final View viewToolTipOverlay;

  @NonNull
  public final LineChart weighChart;

  /**
   * A child found under the id weight_view_group, not the root, so unlike rootView it comes from a
   * lookup and is a separate view.
   */
  @NonNull
  public final ConstraintLayout weightViewGroup;

  /**
   * Private: instances exist only through bind, after every argument has been checked for null.
   */
  private FragmentWeightBinding(@NonNull FrameLayout rootView,
      @NonNull AdView adViewBeforeSubscribedContent, @NonNull Button btnUpdateWeight,
      @NonNull Button btnWeightHistory, @NonNull CardView cvCurrentWeight,
      @NonNull ConstraintLayout cvHealthTipLayout, @NonNull CardView cvWeightWidget,
      @NonNull ImageView icLock, @NonNull ImageView imageView21,
      @NonNull ImageView imgHealthTooltip, @NonNull ImageView imgWeightTooltip,
      @NonNull ProgressBar pbChart, @NonNull ProgressBar pbCurrentWeight,
      @NonNull ProgressBar pbHealthTip, @NonNull ProgressBar pbHealthTips,
      @NonNull ImageView premiumAdViewBeforeSubscribedContent,
      @NonNull RecyclerView rvHealthTips, @NonNull ConstraintLayout subscribedLayout,
      @NonNull TextView textView12, @NonNull TextView textView46, @NonNull TextView textView48,
      @NonNull TextView tvCurrentWeight, @NonNull TextView tvCurrentWeightTitle,
      @NonNull TextView tvHealthToolTip, @NonNull TextView tvHealthViewAll,
      @NonNull TextView tvHealthWidgetBody, @NonNull TextView tvHealthWidgetHeader,
      @NonNull TextView tvLastUpdated, @NonNull TextView tvMetricChart,
      @NonNull TextView tvWeightTooltip, @NonNull View viewToolTipOverlay,
      @NonNull LineChart weighChart, @NonNull ConstraintLayout weightViewGroup) {
    this.rootView = rootView;
    this.adViewBeforeSubscribedContent = adViewBeforeSubscribedContent;
    this.btnUpdateWeight = btnUpdateWeight;
    this.btnWeightHistory = btnWeightHistory;
    this.cvCurrentWeight = cvCurrentWeight;
    this.cvHealthTipLayout = cvHealthTipLayout;
    this.cvWeightWidget = cvWeightWidget;
    this.icLock = icLock;
    this.imageView21 = imageView21;
    this.imgHealthTooltip = imgHealthTooltip;
    this.imgWeightTooltip = imgWeightTooltip;
    this.pbChart = pbChart;
    this.pbCurrentWeight = pbCurrentWeight;
    this.pbHealthTip = pbHealthTip;
    this.pbHealthTips = pbHealthTips;
    this.premiumAdViewBeforeSubscribedContent = premiumAdViewBeforeSubscribedContent;
    this.rvHealthTips = rvHealthTips;
    this.subscribedLayout = subscribedLayout;
    this.textView12 = textView12;
    this.textView46 = textView46;
    this.textView48 = textView48;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvCurrentWeightTitle = tvCurrentWeightTitle;
    this.tvHealthToolTip = tvHealthToolTip;
    this.tvHealthViewAll = tvHealthViewAll;
    this.tvHealthWidgetBody = tvHealthWidgetBody;
    this.tvHealthWidgetHeader = tvHealthWidgetHeader;
    this.tvLastUpdated = tvLastUpdated;
    this.tvMetricChart = tvMetricChart;
    this.tvWeightTooltip = tvWeightTooltip;
    this.viewToolTipOverlay = viewToolTipOverlay;
    this.weighChart = weighChart;
    this.weightViewGroup = weightViewGroup;
  }

  /**
   * Returns the FrameLayout root from bind; for the attaching inflate this is the view added to
   * the parent, not the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the root's layout parameters are not resolved
   * against a container and the caller must place getRoot into a hierarchy.
   */
  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout parameters can be generated for it, while false keeps the
    // inflater from attaching; the explicit addView then attaches, and the inflated root rather
    // than the parent goes to bind.
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any already inflated tree, but it requires every listed id beneath the root
   * and a root that is a FrameLayout.
   */
  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and identifies which
    // lookup returned null.
    int id;
    // Each failed lookup breaks to the throw after this block, skipping later lookups and the
    // constructor. Example: if the layout lacked tvLastUpdated, id would equal R.id.tvLastUpdated
    // at the break, the remaining five lookups would not run, and the message would end with a
    // name in the form package:id/tvLastUpdated.
    missingId: {
      id = R.id.adViewBeforeSubscribedContent;
      // The generic lookup returns whatever view carries this id, and the assignment casts it to
      // the declared type; an element of another class therefore throws ClassCastException here
      // instead of reaching the null check.
      AdView adViewBeforeSubscribedContent = ViewBindings.findChildViewById(rootView, id);
      if (adViewBeforeSubscribedContent == null) {
        break missingId;
      }

      id = R.id.btnUpdateWeight;
      Button btnUpdateWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateWeight == null) {
        break missingId;
      }

      id = R.id.btnWeightHistory;
      Button btnWeightHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnWeightHistory == null) {
        break missingId;
      }

      id = R.id.cvCurrentWeight;
      CardView cvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.cvHealthTipLayout;
      ConstraintLayout cvHealthTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvHealthTipLayout == null) {
        break missingId;
      }

      id = R.id.cvWeightWidget;
      CardView cvWeightWidget = ViewBindings.findChildViewById(rootView, id);
      if (cvWeightWidget == null) {
        break missingId;
      }

      id = R.id.icLock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imgHealthTooltip;
      ImageView imgHealthTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imgHealthTooltip == null) {
        break missingId;
      }

      id = R.id.imgWeightTooltip;
      ImageView imgWeightTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imgWeightTooltip == null) {
        break missingId;
      }

      id = R.id.pbChart;
      ProgressBar pbChart = ViewBindings.findChildViewById(rootView, id);
      if (pbChart == null) {
        break missingId;
      }

      id = R.id.pbCurrentWeight;
      ProgressBar pbCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (pbCurrentWeight == null) {
        break missingId;
      }

      // pbHealthTip and pbHealthTips are separate ids, each required on its own, so removing
      // either one from the layout makes bind fail.
      id = R.id.pbHealthTip;
      ProgressBar pbHealthTip = ViewBindings.findChildViewById(rootView, id);
      if (pbHealthTip == null) {
        break missingId;
      }

      id = R.id.pbHealthTips;
      ProgressBar pbHealthTips = ViewBindings.findChildViewById(rootView, id);
      if (pbHealthTips == null) {
        break missingId;
      }

      id = R.id.premiumAdViewBeforeSubscribedContent;
      ImageView premiumAdViewBeforeSubscribedContent = ViewBindings.findChildViewById(rootView, id);
      if (premiumAdViewBeforeSubscribedContent == null) {
        break missingId;
      }

      id = R.id.rvHealthTips;
      RecyclerView rvHealthTips = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthTips == null) {
        break missingId;
      }

      id = R.id.subscribedLayout;
      ConstraintLayout subscribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribedLayout == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.tvCurrentWeight;
      TextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tvCurrentWeightTitle;
      TextView tvCurrentWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeightTitle == null) {
        break missingId;
      }

      id = R.id.tvHealthToolTip;
      TextView tvHealthToolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthToolTip == null) {
        break missingId;
      }

      id = R.id.tvHealthViewAll;
      TextView tvHealthViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthViewAll == null) {
        break missingId;
      }

      id = R.id.tvHealthWidgetBody;
      TextView tvHealthWidgetBody = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthWidgetBody == null) {
        break missingId;
      }

      id = R.id.tvHealthWidgetHeader;
      TextView tvHealthWidgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthWidgetHeader == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tvMetricChart;
      TextView tvMetricChart = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricChart == null) {
        break missingId;
      }

      id = R.id.tvWeightTooltip;
      TextView tvWeightTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTooltip == null) {
        break missingId;
      }

      id = R.id.viewToolTipOverlay;
      View viewToolTipOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewToolTipOverlay == null) {
        break missingId;
      }

      id = R.id.weighChart;
      // Typed as the imported charting library's LineChart, so the layout element with this id
      // must be that class or a subclass of it.
      LineChart weighChart = ViewBindings.findChildViewById(rootView, id);
      if (weighChart == null) {
        break missingId;
      }

      // The id is the snake_case weight_view_group rather than the field's name, so renaming it in
      // the layout changes which R constant this line must use.
      id = R.id.weight_view_group;
      ConstraintLayout weightViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (weightViewGroup == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a FrameLayout
      // surfaces as ClassCastException only when every child exists.
      return new FragmentWeightBinding((FrameLayout) rootView, adViewBeforeSubscribedContent,
          btnUpdateWeight, btnWeightHistory, cvCurrentWeight, cvHealthTipLayout, cvWeightWidget,
          icLock, imageView21, imgHealthTooltip, imgWeightTooltip, pbChart, pbCurrentWeight,
          pbHealthTip, pbHealthTips, premiumAdViewBeforeSubscribedContent, rvHealthTips,
          subscribedLayout, textView12, textView46, textView48, tvCurrentWeight,
          tvCurrentWeightTitle, tvHealthToolTip, tvHealthViewAll, tvHealthWidgetBody,
          tvHealthWidgetHeader, tvLastUpdated, tvMetricChart, tvWeightTooltip, viewToolTipOverlay,
          weighChart, weightViewGroup);
    }
    // Resolves the numeric id left in id to its full resource name so the exception text
    // identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partial binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
