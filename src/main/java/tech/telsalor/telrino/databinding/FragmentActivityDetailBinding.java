/*
 * Binds the children of the fragment_activity_detail layout to typed public fields, with a
 * ScrollView as the root. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up twenty-one children in a fixed order, casts the root once for svActivity, and hands
 * everything to the private constructor. The first id not found ends the method with an exception
 * that names the resource. The root is exposed both through getRoot and as svActivity, so changes
 * made through either reach the same ScrollView.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.telsalor.telrino.R;

/**
 * Instances come only from bind, because the constructor is private. Each public field is final
 * and has been checked as present, so a caller can use, for example, rvActivityDocuments or
 * floatingActionButton directly after inflating.
 */
public final class FragmentActivityDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as svActivity, since bind derives both from one
   * rootView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout activityDetailLayout;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final LinearLayout documentLayout;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibActivityDetail;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final ImageView imgActivityMain;

  @NonNull
  public final ProgressBar pbActivityDetail;

  @NonNull
  public final RecyclerView rvActivityDocuments;

  /**
   * Not a separate child: bind fills it by casting the root, so it is identical to getRoot().
   */
  @NonNull
  public final ScrollView svActivity;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvActivityAge;

  @NonNull
  public final TextView tvActivityDescription;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvDocumentTitle;

  @NonNull
  public final ImageView videoOverlay;

  @NonNull
  public final View viewImgOverlay;

  /**
   * Only assigns what bind has already found and checked. Adding a view here means adding a
   * matching parameter, field and lookup in bind, and the argument order in the final call to this
   * constructor must match this signature.
   */
  private FragmentActivityDetailBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout activityDetailLayout, @NonNull LinearLayout audioLayout,
      @NonNull LinearLayout documentLayout, @NonNull FloatingActionButton floatingActionButton,
      @NonNull Guideline guideline, @NonNull ImageButton ibActivityDetail,
      @NonNull ImageButton imageButton, @NonNull ImageButton imageButton2,
      @NonNull ImageButton imageButton3, @NonNull ImageButton imageButton5,
      @NonNull ImageView imgActivityMain, @NonNull ProgressBar pbActivityDetail,
      @NonNull RecyclerView rvActivityDocuments, @NonNull ScrollView svActivity,
      @NonNull TextView textView3, @NonNull TextView tvActivityAge,
      @NonNull TextView tvActivityDescription, @NonNull TextView tvActivityTitle,
      @NonNull TextView tvDocumentTitle, @NonNull ImageView videoOverlay,
      @NonNull View viewImgOverlay) {
    this.rootView = rootView;
    this.activityDetailLayout = activityDetailLayout;
    this.audioLayout = audioLayout;
    this.documentLayout = documentLayout;
    this.floatingActionButton = floatingActionButton;
    this.guideline = guideline;
    this.ibActivityDetail = ibActivityDetail;
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton5 = imageButton5;
    this.imgActivityMain = imgActivityMain;
    this.pbActivityDetail = pbActivityDetail;
    this.rvActivityDocuments = rvActivityDocuments;
    this.svActivity = svActivity;
    this.textView3 = textView3;
    this.tvActivityAge = tvActivityAge;
    this.tvActivityDescription = tvActivityDescription;
    this.tvActivityTitle = tvActivityTitle;
    this.tvDocumentTitle = tvDocumentTitle;
    this.videoOverlay = videoOverlay;
    this.viewImgOverlay = viewImgOverlay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach. The root gets no parent LayoutParams, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies LayoutParams. Attaching happens
    // just below, which lets the inflated ScrollView, not the parent, flow into bind.
    View root = inflater.inflate(R.layout.fragment_activity_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view throws even though the root may already
    // sit in the parent.
    return bind(root);
  }

  /**
   * Tries each expected child in the order written and returns a full binding only if none is
   * null. Reordering the lookups changes which id gets reported when several views are missing.
   */
  @NonNull
  public static FragmentActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break jumps past the return straight to the error path. Because id is assigned before
    // every lookup that can break, it always holds the failing id there, and Java accepts reading
    // it after the block.
    missingId: {
      // Example: if the layout lacked both audioLayout and guideline, this lookup would pass, the
      // next would break with id set to R.id.audioLayout, and guideline would never be checked.
      id = R.id.activityDetailLayout;
      ConstraintLayout activityDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailLayout == null) {
        break missingId;
      }

      id = R.id.audioLayout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.documentLayout;
      LinearLayout documentLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // A Guideline is matched like any other view; if it is absent, the whole binding fails just
      // as it would for a visible widget.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ibActivityDetail;
      ImageButton ibActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (ibActivityDetail == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imageButton3;
      ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = R.id.imageButton5;
      ImageButton imageButton5 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton5 == null) {
        break missingId;
      }

      id = R.id.imgActivityMain;
      ImageView imgActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityMain == null) {
        break missingId;
      }

      id = R.id.pbActivityDetail;
      ProgressBar pbActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbActivityDetail == null) {
        break missingId;
      }

      // The generic findChildViewById returns the type of the variable, so a view whose actual
      // class is not RecyclerView would fail with a ClassCastException here rather than take the
      // missing-id path.
      id = R.id.rvActivityDocuments;
      RecyclerView rvActivityDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityDocuments == null) {
        break missingId;
      }

      // Casting the root can neither set id nor break. If the root is not a ScrollView, the
      // ClassCastException appears only after the thirteen lookups above have all succeeded, since
      // any missing one breaks out first.
      ScrollView svActivity = (ScrollView) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvActivityAge;
      TextView tvActivityAge = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityAge == null) {
        break missingId;
      }

      id = R.id.tvActivityDescription;
      TextView tvActivityDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDescription == null) {
        break missingId;
      }

      id = R.id.tvActivityTitle;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tvDocumentTitle;
      TextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      id = R.id.videoOverlay;
      ImageView videoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      // This is the last lookup; the binding is constructed only after it succeeds.
      id = R.id.viewImgOverlay;
      View viewImgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewImgOverlay == null) {
        break missingId;
      }

      // The root is passed both as the private root and as svActivity, matching the cast above.
      return new FragmentActivityDetailBinding((ScrollView) rootView, activityDetailLayout,
          audioLayout, documentLayout, floatingActionButton, guideline, ibActivityDetail,
          imageButton, imageButton2, imageButton3, imageButton5, imgActivityMain, pbActivityDetail,
          rvActivityDocuments, svActivity, textView3, tvActivityAge, tvActivityDescription,
          tvActivityTitle, tvDocumentTitle, videoOverlay, viewImgOverlay);
    }
    // getResourceName maps id to a name of the form package:id/entry, so the message names the
    // layout entry that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, not a dedicated type, so callers cannot tell
    // this failure apart by exception class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
