/*
 * Binds the weekly_poll_answers_item layout, exposing its ConstraintLayout root and the single
 * MaterialButton btnOption. inflate creates the view and optionally adds it to parent, then bind
 * finds btnOption and returns the binding, or throws a NullPointerException naming btn_option when
 * the button is absent.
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

import com.google.android.material.button.MaterialButton;

import tech.telsalor.telrino.R;

public final class WeeklyPollAnswersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOption;

  private WeeklyPollAnswersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOption) {
    this.rootView = rootView;
    this.btnOption = btnOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyPollAnswersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyPollAnswersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item's own root, which bind expects, while
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.weekly_poll_answers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyPollAnswersItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the only ID this block can leave in id for the error message is
    // btn_option.
    missingId: {
      id = R.id.btn_option;
      MaterialButton btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      // The cast expects the root of the bound view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new WeeklyPollAnswersItemBinding((ConstraintLayout) rootView, btnOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
