/*
 * Binds a vaccination list row: a check box plus title, date and body text, all inside a
 * ConstraintLayout root. inflate loads the row detached and hands it to bind. bind looks up each
 * child in turn and throws on the first one that is absent. The root also serves as linearLayout3.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemVaccinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbVaccination;

  /**
   * Not a child view: bind stores the root here, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final TextView tvVaccinationBody;

  @NonNull
  public final TextView tvVaccinationDate;

  @NonNull
  public final TextView tvVaccinationTitle;

  private ListItemVaccinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbVaccination, @NonNull ConstraintLayout linearLayout3,
      @NonNull TextView tvVaccinationBody, @NonNull TextView tvVaccinationDate,
      @NonNull TextView tvVaccinationTitle) {
    this.rootView = rootView;
    this.cbVaccination = cbVaccination;
    this.linearLayout3 = linearLayout3;
    this.tvVaccinationBody = tvVaccinationBody;
    this.tvVaccinationDate = tvVaccinationDate;
    this.tvVaccinationTitle = tvVaccinationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row whose root layout attributes are not matched to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_vaccination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVaccinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check box is verified before the root cast below, so a layout missing cbVaccination
      // reports that id even when the root type is also wrong.
      id = R.id.cbVaccination;
      CheckBox cbVaccination = ViewBindings.findChildViewById(rootView, id);
      if (cbVaccination == null) {
        break missingId;
      }

      // The cast sits mid-sequence; a root that is not a ConstraintLayout throws
      // ClassCastException here, but only after cbVaccination was found.
      ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;

      id = R.id.tvVaccinationBody;
      TextView tvVaccinationBody = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinationBody == null) {
        break missingId;
      }

      id = R.id.tvVaccinationDate;
      TextView tvVaccinationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinationDate == null) {
        break missingId;
      }

      id = R.id.tvVaccinationTitle;
      TextView tvVaccinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinationTitle == null) {
        break missingId;
      }

      return new ListItemVaccinationBinding((ConstraintLayout) rootView, cbVaccination,
          linearLayout3, tvVaccinationBody, tvVaccinationDate, tvVaccinationTitle);
    }
    // id holds the lookup that failed; for example, with the body present but the date absent, the
    // message names tvVaccinationDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
