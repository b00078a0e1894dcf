/*
 * Binds the edit-feed-recording layout to typed final fields: a ConstraintLayout with a barrier,
 * two images, an icon row, six text views and three plain views. inflate builds the views and
 * passes the root to bind. bind resolves the children in a fixed order and constructs the binding
 * only once every one has been found. The root itself backs two fields, rootView and
 * editFeedRecording. A missing child stops the lookups and raises a NullPointerException with that
 * child's resource name.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class LayoutEditFeedRecordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view; it is looked up like any other child, so the layout must
   * declare it with this id.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Same instance as rootView; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout editFeedRecording;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final LinearLayout linearLayoutIcon;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  /**
   * The plain View fields accept any view type with the matching id.
   */
  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  private LayoutEditFeedRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout editFeedRecording,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull LinearLayout linearLayoutIcon, @NonNull TextView textView82,
      @NonNull TextView textView83, @NonNull TextView textView84, @NonNull TextView textView85,
      @NonNull TextView textView86, @NonNull TextView textView87, @NonNull View view19,
      @NonNull View view20, @NonNull View view21) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.editFeedRecording = editFeedRecording;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.linearLayoutIcon = linearLayoutIcon;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.view19 = view19;
    this.view20 = view20;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditFeedRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditFeedRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached, with parent only as a hint, keeps the returned view the layout root,
    // which is the object bind casts.
    View root = inflater.inflate(R.layout.layout_edit_feed_recording, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditFeedRecordingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      // The barrier is checked first, so it is reported even when later views are also missing.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Taken between lookups without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the barrier has already been found.
      ConstraintLayout editFeedRecording = (ConstraintLayout) rootView;

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.linearLayoutIcon;
      LinearLayout linearLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIcon == null) {
        break missingId;
      }

      // The six text views are checked in numeric order; if textView84 and view20 were both
      // absent, only textView84 would be reported.
      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // All thirteen lookups passed, so every argument is non-null, which is what lets the
      // non-null fields hold on every instance.
      return new LayoutEditFeedRecordingBinding((ConstraintLayout) rootView, barrier,
          editFeedRecording, imageView14, imageView15, linearLayoutIcon, textView82, textView83,
          textView84, textView85, textView86, textView87, view19, view20, view21);
    }
    // id holds the last value assigned before the break, which is the missing view's id, and
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
