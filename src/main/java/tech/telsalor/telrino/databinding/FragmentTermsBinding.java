/*
 * Binds the terms screen's layout to typed, non-null view fields. inflate builds the tree from
 * R.layout.fragment_terms and passes it to bind. bind looks up each child by ID and passes them to
 * the private constructor, or throws a NullPointerException naming the first ID it could not find.
 * getRoot and frameLayout19 both return the same root ConstraintLayout.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field equals getRoot().
   */
  @NonNull
  public final ConstraintLayout frameLayout19;

  @NonNull
  public final ImageButton ibBackTerms;

  @NonNull
  public final ProgressBar pbTermsLoading;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTermsFull;

  /**
   * Private, so bind is the only way in. The three TextView arguments are positional, and swapping
   * them compiles but binds the wrong views.
   */
  private FragmentTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout frameLayout19,
      @NonNull ImageButton ibBackTerms, @NonNull ProgressBar pbTermsLoading,
      @NonNull TextView textView49, @NonNull TextView tvTermsAndConditions,
      @NonNull TextView tvTermsFull) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.frameLayout19 = frameLayout19;
    this.ibBackTerms = ibBackTerms;
    this.pbTermsLoading = pbTermsLoading;
    this.textView49 = textView49;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTermsFull = tvTermsFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the parent only shapes the root's layout
    // params. A true flag with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    // A failed lookup breaks past the return while id still holds the ID just tried, so the
    // exception after the block names that view.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root of any other type fails with
      // ClassCastException first.
      ConstraintLayout frameLayout19 = (ConstraintLayout) rootView;

      id = R.id.ibBackTerms;
      ImageButton ibBackTerms = ViewBindings.findChildViewById(rootView, id);
      if (ibBackTerms == null) {
        break missingId;
      }

      id = R.id.pbTermsLoading;
      ProgressBar pbTermsLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbTermsLoading == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTermsFull;
      TextView tvTermsFull = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsFull == null) {
        break missingId;
      }

      return new FragmentTermsBinding((ConstraintLayout) rootView, constraintLayout6, frameLayout19,
          ibBackTerms, pbTermsLoading, textView49, tvTermsAndConditions, tvTermsFull);
    }
    // Turns the ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
