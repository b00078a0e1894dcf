/*
 * Binds one milestone row whose ConstraintLayout root holds a checkbox, an icon, title and body
 * texts, and two plain View lines, viewTopline and viewBottomLine. inflate builds the view tree,
 * bind resolves all six children in one pass, and the private constructor only stores what bind
 * found. Every field is final and checked before construction, so a binding never exists with a
 * child missing.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemMilestoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMilestone;

  @NonNull
  public final ImageView imgMilestoneIcon;

  @NonNull
  public final TextView tvMilestoneBody;

  @NonNull
  public final TextView tvMilestoneTitle;

  /**
   * Only the View type is required, so any widget class placed at this ID in the layout satisfies
   * the lookup; the same holds for viewTopline.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopline;

  private ListItemMilestoneBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbMilestone,
      @NonNull ImageView imgMilestoneIcon, @NonNull TextView tvMilestoneBody,
      @NonNull TextView tvMilestoneTitle, @NonNull View viewBottomLine, @NonNull View viewTopline) {
    this.rootView = rootView;
    this.cbMilestone = cbMilestone;
    this.imgMilestoneIcon = imgMilestoneIcon;
    this.tvMilestoneBody = tvMilestoneBody;
    this.tvMilestoneTitle = tvMilestoneTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewTopline = viewTopline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true, a null parent makes
    // the addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.list_item_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMilestoneBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order and stop at the first null; id then names that view.
    // Example: if cbMilestone exists but imgMilestoneIcon does not, id is R.id.imgMilestoneIcon
    // when the block exits and the exception names it. The four later views are never searched.
    missingId: {
      id = R.id.cbMilestone;
      CheckBox cbMilestone = ViewBindings.findChildViewById(rootView, id);
      if (cbMilestone == null) {
        break missingId;
      }

      id = R.id.imgMilestoneIcon;
      ImageView imgMilestoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMilestoneIcon == null) {
        break missingId;
      }

      id = R.id.tvMilestoneBody;
      TextView tvMilestoneBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneBody == null) {
        break missingId;
      }

      id = R.id.tvMilestoneTitle;
      TextView tvMilestoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewTopline;
      View viewTopline = ViewBindings.findChildViewById(rootView, id);
      if (viewTopline == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast is the last step that can
      // fail.
      return new ListItemMilestoneBinding((ConstraintLayout) rootView, cbMilestone, imgMilestoneIcon,
          tvMilestoneBody, tvMilestoneTitle, viewBottomLine, viewTopline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
