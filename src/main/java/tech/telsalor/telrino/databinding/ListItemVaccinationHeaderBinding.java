/*
 * Wraps the vaccination list's date header row, a LinearLayout root holding one required text
 * view. inflate loads it detached, attaches it by hand when asked, and then calls bind. bind
 * checks the single child and throws with its resource name when that child is absent.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemVaccinationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVaccinationDateHeader;

  private ListItemVaccinationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVaccinationDateHeader) {
    this.rootView = rootView;
    this.tvVaccinationDateHeader = tvVaccinationDateHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVaccinationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVaccinationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.list_item_vaccination_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVaccinationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup can fail, so the exception message always names tvVaccinationDateHeader.
      id = R.id.tvVaccinationDateHeader;
      TextView tvVaccinationDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinationDateHeader == null) {
        break missingId;
      }

      // The root cast runs only after the child check passes; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ListItemVaccinationHeaderBinding((LinearLayout) rootView,
          tvVaccinationDateHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
