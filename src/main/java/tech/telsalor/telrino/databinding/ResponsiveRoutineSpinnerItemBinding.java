/*
 * Binds the single text view of the routine spinner item layout, inflating
 * R.layout.responsive_routine_spinner_item and failing with a NullPointerException if that view is
 * absent.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ResponsiveRoutineSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView responsiveRoutineSpinnerTextview;

  private ResponsiveRoutineSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView responsiveRoutineSpinnerTextview) {
    this.rootView = rootView;
    this.responsiveRoutineSpinnerTextview = responsiveRoutineSpinnerTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponsiveRoutineSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponsiveRoutineSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.responsive_routine_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponsiveRoutineSpinnerItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labelled block can report it when the
    // lookup fails.
    int id;
    missingId: {
      id = R.id.responsive_routine_spinner_textview;
      // Null here means no descendant of rootView carries the id; a view with the id but of
      // another class throws ClassCastException instead.
      AppCompatTextView responsiveRoutineSpinnerTextview = ViewBindings.findChildViewById(rootView, id);
      if (responsiveRoutineSpinnerTextview == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ResponsiveRoutineSpinnerItemBinding((ConstraintLayout) rootView,
          responsiveRoutineSpinnerTextview);
    }
    // With one lookup, the reported name is always that of responsive_routine_spinner_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
