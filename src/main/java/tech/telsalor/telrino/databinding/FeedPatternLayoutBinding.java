/*
 * Wraps one inflated feed-pattern layout so callers get typed references to its child views
 * instead of repeated ID lookups. Callers either inflate the layout through one of the inflate
 * methods or hand an already inflated root to bind; both paths end in bind. bind resolves every
 * required child under the root and only then calls the private constructor, so a returned binding
 * never holds a null field. The first ID that cannot be found aborts the whole bind with a
 * NullPointerException naming that resource. After construction the object only holds references
 * and does not change.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * Immutable holder: every public field is final and assigned once in the constructor, and the
 * instance is only created from bind after all lookups succeed.
 */
public final class FeedPatternLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ConstraintLayout fields that follow are children found by their own IDs under the
   * root; bind fails if any one is absent.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final LinearLayout linearLayoutIcon;

  @NonNull
  public final ProgressBar pbFeedPatternLoadingMore;

  @NonNull
  public final ProgressBar pbFeedPatternTable;

  @NonNull
  public final RecyclerView rvFeedPattern;

  /**
   * Unlike the other fields, this one is not looked up by ID: bind stores the root itself here, so
   * it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rvFeedPatternContainer;

  /**
   * Thirteen TextView fields follow, with suffixes running from 00 to 24 in steps of two; each is
   * a separate required child with its own ID.
   */
  @NonNull
  public final TextView textViewTime00;

  @NonNull
  public final TextView textViewTime02;

  @NonNull
  public final TextView textViewTime04;

  @NonNull
  public final TextView textViewTime06;

  @NonNull
  public final TextView textViewTime08;

  @NonNull
  public final TextView textViewTime10;

  @NonNull
  public final TextView textViewTime12;

  @NonNull
  public final TextView textViewTime14;

  @NonNull
  public final TextView textViewTime16;

  @NonNull
  public final TextView textViewTime18;

  @NonNull
  public final TextView textViewTime20;

  @NonNull
  public final TextView textViewTime22;

  @NonNull
  public final TextView textViewTime24;

  /**
   * view19, view20 and view21 are plain View children, each required by bind under its own ID.
   */
  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  /**
   * A second run of thirteen plain View fields with the same 00 to 24 suffixes as the TextViews
   * above, looked up in the same order.
   */
  @NonNull
  public final View viewTime00;

  @NonNull
  public final View viewTime02;

  @NonNull
  public final View viewTime04;

  @NonNull
  public final View viewTime06;

  @NonNull
  public final View viewTime08;

  @NonNull
  public final View viewTime10;

  @NonNull
  public final View viewTime12;

  @NonNull
  public final View viewTime14;

  @NonNull
  public final View viewTime16;

  @NonNull
  public final View viewTime18;

  @NonNull
  public final View viewTime20;

  @NonNull
  public final View viewTime22;

  @NonNull
  public final View viewTime24;

  /**
   * viewTimeCurrent and viewTimeCurrentDot are held as plain View, so callers get no
   * subtype-specific methods without a cast.
   */
  @NonNull
  public final View viewTimeCurrent;

  @NonNull
  public final View viewTimeCurrentDot;

  /**
   * viewTimeHeader and viewTimeHeaderE are the last two IDs bind checks before it constructs the
   * binding.
   */
  @NonNull
  public final View viewTimeHeader;

  @NonNull
  public final View viewTimeHeaderE;

  /**
   * Private, and called only from bind; it does no checks of its own and relies on bind having
   * proved every argument non-null.
   */
  private FeedPatternLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout constraintLayout9,
      @NonNull LinearLayout linearLayoutIcon, @NonNull ProgressBar pbFeedPatternLoadingMore,
      @NonNull ProgressBar pbFeedPatternTable, @NonNull RecyclerView rvFeedPattern,
      @NonNull ConstraintLayout rvFeedPatternContainer, @NonNull TextView textViewTime00,
      @NonNull TextView textViewTime02, @NonNull TextView textViewTime04,
      @NonNull TextView textViewTime06, @NonNull TextView textViewTime08,
      @NonNull TextView textViewTime10, @NonNull TextView textViewTime12,
      @NonNull TextView textViewTime14, @NonNull TextView textViewTime16,
      @NonNull TextView textViewTime18, @NonNull TextView textViewTime20,
      @NonNull TextView textViewTime22, @NonNull TextView textViewTime24, @NonNull View view19,
      @NonNull View view20, @NonNull View view21, @NonNull View viewTime00,
      @NonNull View viewTime02, @NonNull View viewTime04, @NonNull View viewTime06,
      @NonNull View viewTime08, @NonNull View viewTime10, @NonNull View viewTime12,
      @NonNull View viewTime14, @NonNull View viewTime16, @NonNull View viewTime18,
      @NonNull View viewTime20, @NonNull View viewTime22, @NonNull View viewTime24,
      @NonNull View viewTimeCurrent, @NonNull View viewTimeCurrentDot,
      @NonNull View viewTimeHeader, @NonNull View viewTimeHeaderE) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.linearLayoutIcon = linearLayoutIcon;
    this.pbFeedPatternLoadingMore = pbFeedPatternLoadingMore;
    this.pbFeedPatternTable = pbFeedPatternTable;
    this.rvFeedPattern = rvFeedPattern;
    this.rvFeedPatternContainer = rvFeedPatternContainer;
    this.textViewTime00 = textViewTime00;
    this.textViewTime02 = textViewTime02;
    this.textViewTime04 = textViewTime04;
    this.textViewTime06 = textViewTime06;
    this.textViewTime08 = textViewTime08;
    this.textViewTime10 = textViewTime10;
    this.textViewTime12 = textViewTime12;
    this.textViewTime14 = textViewTime14;
    this.textViewTime16 = textViewTime16;
    this.textViewTime18 = textViewTime18;
    this.textViewTime20 = textViewTime20;
    this.textViewTime22 = textViewTime22;
    this.textViewTime24 = textViewTime24;
    this.view19 = view19;
    this.view20 = view20;
    this.view21 = view21;
    this.viewTime00 = viewTime00;
    this.viewTime02 = viewTime02;
    this.viewTime04 = viewTime04;
    this.viewTime06 = viewTime06;
    this.viewTime08 = viewTime08;
    this.viewTime10 = viewTime10;
    this.viewTime12 = viewTime12;
    this.viewTime14 = viewTime14;
    this.viewTime16 = viewTime16;
    this.viewTime18 = viewTime18;
    this.viewTime20 = viewTime20;
    this.viewTime22 = viewTime22;
    this.viewTime24 = viewTime24;
    this.viewTimeCurrent = viewTimeCurrent;
    this.viewTimeCurrentDot = viewTimeCurrentDot;
    this.viewTimeHeader = viewTimeHeader;
    this.viewTimeHeaderE = viewTimeHeaderE;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed to ConstraintLayout, so callers need no
   * cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FeedPatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true the addView call throws a NullPointerException.
   */
  @NonNull
  public static FeedPatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With attach true, LayoutInflater.inflate returns
    // the parent rather than the new view, and bind would then search the wrong root. Passing
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.feed_pattern_layout, parent, false);
    // Attachment is done by hand after inflation, so root stays the inflated layout whichever way
    // the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path; a layout missing any required ID fails here rather
    // than later on first field access.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and must contain every required ID, or this method throws
   * instead of returning.
   */
  @NonNull
  public static FeedPatternLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block used as an early exit: any break jumps past the return to the error path
    // below, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup, not after, so that when a lookup returns null the error
      // path reports exactly that resource.
      id = R.id.constraintLayout10;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches, which is what the null check relies on.
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout10);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout7);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout8);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout9);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.linearLayoutIcon;
      LinearLayout linearLayoutIcon = ViewBindings.findChildViewById(rootView, R.id.linearLayoutIcon);
      if (linearLayoutIcon == null) {
        break missingId;
      }

      id = R.id.pbFeedPatternLoadingMore;
      ProgressBar pbFeedPatternLoadingMore = ViewBindings.findChildViewById(rootView, R.id.pbFeedPatternLoadingMore);
      if (pbFeedPatternLoadingMore == null) {
        break missingId;
      }

      id = R.id.pbFeedPatternTable;
      ProgressBar pbFeedPatternTable = ViewBindings.findChildViewById(rootView, R.id.pbFeedPatternTable);
      if (pbFeedPatternTable == null) {
        break missingId;
      }

      id = R.id.rvFeedPattern;
      RecyclerView rvFeedPattern = ViewBindings.findChildViewById(rootView, R.id.rvFeedPattern);
      if (rvFeedPattern == null) {
        break missingId;
      }

      // Takes the root by cast, with no ID lookup and no id assignment. A root of another type
      // therefore fails with ClassCastException here, not with the missing-view message.
      ConstraintLayout rvFeedPatternContainer = (ConstraintLayout) rootView;

      // The thirteen TextView lookups run in suffix order, 00 up to 24; only the first absent one
      // is reported, and later ones are never searched.
      id = R.id.textViewTime00;
      TextView textViewTime00 = ViewBindings.findChildViewById(rootView, R.id.textViewTime00);
      if (textViewTime00 == null) {
        break missingId;
      }

      id = R.id.textViewTime02;
      TextView textViewTime02 = ViewBindings.findChildViewById(rootView, R.id.textViewTime02);
      if (textViewTime02 == null) {
        break missingId;
      }

      id = R.id.textViewTime04;
      TextView textViewTime04 = ViewBindings.findChildViewById(rootView, R.id.textViewTime04);
      if (textViewTime04 == null) {
        break missingId;
      }

      id = R.id.textViewTime06;
      TextView textViewTime06 = ViewBindings.findChildViewById(rootView, R.id.textViewTime06);
      if (textViewTime06 == null) {
        break missingId;
      }

      id = R.id.textViewTime08;
      TextView textViewTime08 = ViewBindings.findChildViewById(rootView, R.id.textViewTime08);
      if (textViewTime08 == null) {
        break missingId;
      }

      id = R.id.textViewTime10;
      TextView textViewTime10 = ViewBindings.findChildViewById(rootView, R.id.textViewTime10);
      if (textViewTime10 == null) {
        break missingId;
      }

      id = R.id.textViewTime12;
      TextView textViewTime12 = ViewBindings.findChildViewById(rootView, R.id.textViewTime12);
      if (textViewTime12 == null) {
        break missingId;
      }

      id = R.id.textViewTime14;
      TextView textViewTime14 = ViewBindings.findChildViewById(rootView, R.id.textViewTime14);
      if (textViewTime14 == null) {
        break missingId;
      }

      id = R.id.textViewTime16;
      TextView textViewTime16 = ViewBindings.findChildViewById(rootView, R.id.textViewTime16);
      if (textViewTime16 == null) {
        break missingId;
      }

      id = R.id.textViewTime18;
      TextView textViewTime18 = ViewBindings.findChildViewById(rootView, R.id.textViewTime18);
      if (textViewTime18 == null) {
        break missingId;
      }

      id = R.id.textViewTime20;
      TextView textViewTime20 = ViewBindings.findChildViewById(rootView, R.id.textViewTime20);
      if (textViewTime20 == null) {
        break missingId;
      }

      id = R.id.textViewTime22;
      TextView textViewTime22 = ViewBindings.findChildViewById(rootView, R.id.textViewTime22);
      if (textViewTime22 == null) {
        break missingId;
      }

      id = R.id.textViewTime24;
      TextView textViewTime24 = ViewBindings.findChildViewById(rootView, R.id.textViewTime24);
      if (textViewTime24 == null) {
        break missingId;
      }

      // From here to the end of the block the lookups target plain View, so any view type under
      // these IDs is accepted.
      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, R.id.view19);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, R.id.view20);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, R.id.view21);
      if (view21 == null) {
        break missingId;
      }

      // Same 00 to 24 sequence as the TextViews, but these are separate IDs; the presence of a
      // TextView says nothing about its matching View.
      id = R.id.viewTime00;
      View viewTime00 = ViewBindings.findChildViewById(rootView, R.id.viewTime00);
      if (viewTime00 == null) {
        break missingId;
      }

      id = R.id.viewTime02;
      View viewTime02 = ViewBindings.findChildViewById(rootView, R.id.viewTime02);
      if (viewTime02 == null) {
        break missingId;
      }

      id = R.id.viewTime04;
      View viewTime04 = ViewBindings.findChildViewById(rootView, R.id.viewTime04);
      if (viewTime04 == null) {
        break missingId;
      }

      id = R.id.viewTime06;
      View viewTime06 = ViewBindings.findChildViewById(rootView, R.id.viewTime06);
      if (viewTime06 == null) {
        break missingId;
      }

      id = R.id.viewTime08;
      View viewTime08 = ViewBindings.findChildViewById(rootView, R.id.viewTime08);
      if (viewTime08 == null) {
        break missingId;
      }

      id = R.id.viewTime10;
      View viewTime10 = ViewBindings.findChildViewById(rootView, R.id.viewTime10);
      if (viewTime10 == null) {
        break missingId;
      }

      id = R.id.viewTime12;
      View viewTime12 = ViewBindings.findChildViewById(rootView, R.id.viewTime12);
      if (viewTime12 == null) {
        break missingId;
      }

      id = R.id.viewTime14;
      View viewTime14 = ViewBindings.findChildViewById(rootView, R.id.viewTime14);
      if (viewTime14 == null) {
        break missingId;
      }

      id = R.id.viewTime16;
      View viewTime16 = ViewBindings.findChildViewById(rootView, R.id.viewTime16);
      if (viewTime16 == null) {
        break missingId;
      }

      id = R.id.viewTime18;
      View viewTime18 = ViewBindings.findChildViewById(rootView, R.id.viewTime18);
      if (viewTime18 == null) {
        break missingId;
      }

      id = R.id.viewTime20;
      View viewTime20 = ViewBindings.findChildViewById(rootView, R.id.viewTime20);
      if (viewTime20 == null) {
        break missingId;
      }

      id = R.id.viewTime22;
      View viewTime22 = ViewBindings.findChildViewById(rootView, R.id.viewTime22);
      if (viewTime22 == null) {
        break missingId;
      }

      id = R.id.viewTime24;
      View viewTime24 = ViewBindings.findChildViewById(rootView, R.id.viewTime24);
      if (viewTime24 == null) {
        break missingId;
      }

      // The last four lookups; only when viewTimeHeaderE is found does control reach the
      // constructor call.
      id = R.id.viewTimeCurrent;
      View viewTimeCurrent = ViewBindings.findChildViewById(rootView, R.id.viewTimeCurrent);
      if (viewTimeCurrent == null) {
        break missingId;
      }

      id = R.id.viewTimeCurrentDot;
      View viewTimeCurrentDot = ViewBindings.findChildViewById(rootView, R.id.viewTimeCurrentDot);
      if (viewTimeCurrentDot == null) {
        break missingId;
      }

      id = R.id.viewTimeHeader;
      View viewTimeHeader = ViewBindings.findChildViewById(rootView, R.id.viewTimeHeader);
      if (viewTimeHeader == null) {
        break missingId;
      }

      id = R.id.viewTimeHeaderE;
      View viewTimeHeaderE = ViewBindings.findChildViewById(rootView, R.id.viewTimeHeaderE);
      if (viewTimeHeaderE == null) {
        break missingId;
      }

      // Runs only if all 42 lookups succeeded. The root is cast again for rootView and is also
      // passed as the already-cast rvFeedPatternContainer, so both fields refer to one view.
      return new FeedPatternLayoutBinding((ConstraintLayout) rootView, constraintLayout10,
          constraintLayout7, constraintLayout8, constraintLayout9, linearLayoutIcon,
          pbFeedPatternLoadingMore, pbFeedPatternTable, rvFeedPattern, rvFeedPatternContainer,
          textViewTime00, textViewTime02, textViewTime04, textViewTime06, textViewTime08,
          textViewTime10, textViewTime12, textViewTime14, textViewTime16, textViewTime18,
          textViewTime20, textViewTime22, textViewTime24, view19, view20, view21, viewTime00,
          viewTime02, viewTime04, viewTime06, viewTime08, viewTime10, viewTime12, viewTime14,
          viewTime16, viewTime18, viewTime20, viewTime22, viewTime24, viewTimeCurrent,
          viewTimeCurrentDot, viewTimeHeader, viewTimeHeaderE);
    }
    // Reached only by a break. id names the first failed lookup, and getResourceName turns that
    // integer into its readable resource name. Example: if textViewTime06 is absent, the ten
    // lookups before it succeed, id is set to R.id.textViewTime06 and the break fires, so the
    // message names that entry and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so the failure shows which layout
    // ID is missing rather than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
