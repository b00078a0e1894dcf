/*
 * Binds the list_item_faq row, a ConstraintLayout root, to a title, a body, an image and a
 * separate view. It also holds clFaqListItem, which is the root itself. bind resolves the four
 * children in order and throws on the first absent one; inflate only feeds it the new row.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clFaqListItem;

  @NonNull
  public final ImageView ibFaq;

  @NonNull
  public final TextView tvFaqBody;

  @NonNull
  public final TextView tvFaqTitle;

  @NonNull
  public final View view12;

  private ListItemFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFaqListItem, @NonNull ImageView ibFaq,
      @NonNull TextView tvFaqBody, @NonNull TextView tvFaqTitle, @NonNull View view12) {
    this.rootView = rootView;
    this.clFaqListItem = clFaqListItem;
    this.ibFaq = ibFaq;
    this.tvFaqBody = tvFaqBody;
    this.tvFaqTitle = tvFaqTitle;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. Attachment, when asked for, happens
    // through addView, so bind still receives the row.
    View root = inflater.inflate(R.layout.list_item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Taken by casting rootView instead of a lookup, so it can never be reported missing. A root
      // of another type fails here with ClassCastException.
      ConstraintLayout clFaqListItem = (ConstraintLayout) rootView;

      id = R.id.ibFaq;
      ImageView ibFaq = ViewBindings.findChildViewById(rootView, id);
      if (ibFaq == null) {
        break missingId;
      }

      id = R.id.tvFaqBody;
      TextView tvFaqBody = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqBody == null) {
        break missingId;
      }

      id = R.id.tvFaqTitle;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      return new ListItemFaqBinding((ConstraintLayout) rootView, clFaqListItem, ibFaq, tvFaqBody,
          tvFaqTitle, view12);
    }
    // Example: with ibFaq and tvFaqBody present but tvFaqTitle absent, id is R.id.tvFaqTitle and
    // view12 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
