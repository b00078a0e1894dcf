/*
 * Binds one list_item_sleep_pattern_entry row to typed fields: the root ConstraintLayout, a nested
 * entryContainer, two text views, the twenty-five views viewTime00 through viewTime24, and three
 * more viewTime views. inflate always produces a detached view, optionally attaches it, and then
 * delegates to bind. bind walks the ids in a fixed order and stops at the first one not found.
 * Every public field is final and set once, so a binding reflects the view tree as it was at bind
 * time, and views added or replaced later are not picked up.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class ListItemSleepPatternEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among the root's children, so it is a separate object from the root.
   */
  @NonNull
  public final ConstraintLayout entryContainer;

  /**
   * Not looked up by id: bind assigns the root itself here, so this always equals what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout patternEntry;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView81;

  /**
   * First of the numbered views, which run from 00 to 24 inclusive, twenty-five in all.
   */
  @NonNull
  public final View viewTime00;

  @NonNull
  public final View viewTime01;

  @NonNull
  public final View viewTime02;

  @NonNull
  public final View viewTime03;

  @NonNull
  public final View viewTime04;

  @NonNull
  public final View viewTime05;

  @NonNull
  public final View viewTime06;

  @NonNull
  public final View viewTime07;

  @NonNull
  public final View viewTime08;

  @NonNull
  public final View viewTime09;

  @NonNull
  public final View viewTime10;

  @NonNull
  public final View viewTime11;

  @NonNull
  public final View viewTime12;

  @NonNull
  public final View viewTime13;

  @NonNull
  public final View viewTime14;

  @NonNull
  public final View viewTime15;

  @NonNull
  public final View viewTime16;

  @NonNull
  public final View viewTime17;

  @NonNull
  public final View viewTime18;

  @NonNull
  public final View viewTime19;

  @NonNull
  public final View viewTime20;

  @NonNull
  public final View viewTime21;

  @NonNull
  public final View viewTime22;

  @NonNull
  public final View viewTime23;

  @NonNull
  public final View viewTime24;

  /**
   * This field and the next two are separate from the numbered series and are looked up after it.
   */
  @NonNull
  public final View viewTimeBarRight;

  @NonNull
  public final View viewTimeCurrent;

  @NonNull
  public final View viewTimeHeader;

  /**
   * Takes thirty-three views in the same order bind resolves them. Since most parameters are plain
   * View, reordering them in one place but not the other would swap fields without any type error.
   */
  private ListItemSleepPatternEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout entryContainer, @NonNull ConstraintLayout patternEntry,
      @NonNull TextView textView78, @NonNull TextView textView81, @NonNull View viewTime00,
      @NonNull View viewTime01, @NonNull View viewTime02, @NonNull View viewTime03,
      @NonNull View viewTime04, @NonNull View viewTime05, @NonNull View viewTime06,
      @NonNull View viewTime07, @NonNull View viewTime08, @NonNull View viewTime09,
      @NonNull View viewTime10, @NonNull View viewTime11, @NonNull View viewTime12,
      @NonNull View viewTime13, @NonNull View viewTime14, @NonNull View viewTime15,
      @NonNull View viewTime16, @NonNull View viewTime17, @NonNull View viewTime18,
      @NonNull View viewTime19, @NonNull View viewTime20, @NonNull View viewTime21,
      @NonNull View viewTime22, @NonNull View viewTime23, @NonNull View viewTime24,
      @NonNull View viewTimeBarRight, @NonNull View viewTimeCurrent, @NonNull View viewTimeHeader) {
    // Stores references only; the views stay in their hierarchy, and the binding never detaches or
    // duplicates them.
    this.rootView = rootView;
    this.entryContainer = entryContainer;
    this.patternEntry = patternEntry;
    this.textView78 = textView78;
    this.textView81 = textView81;
    this.viewTime00 = viewTime00;
    this.viewTime01 = viewTime01;
    this.viewTime02 = viewTime02;
    this.viewTime03 = viewTime03;
    this.viewTime04 = viewTime04;
    this.viewTime05 = viewTime05;
    this.viewTime06 = viewTime06;
    this.viewTime07 = viewTime07;
    this.viewTime08 = viewTime08;
    this.viewTime09 = viewTime09;
    this.viewTime10 = viewTime10;
    this.viewTime11 = viewTime11;
    this.viewTime12 = viewTime12;
    this.viewTime13 = viewTime13;
    this.viewTime14 = viewTime14;
    this.viewTime15 = viewTime15;
    this.viewTime16 = viewTime16;
    this.viewTime17 = viewTime17;
    this.viewTime18 = viewTime18;
    this.viewTime19 = viewTime19;
    this.viewTime20 = viewTime20;
    this.viewTime21 = viewTime21;
    this.viewTime22 = viewTime22;
    this.viewTime23 = viewTime23;
    this.viewTime24 = viewTime24;
    this.viewTimeBarRight = viewTimeBarRight;
    this.viewTimeCurrent = viewTimeCurrent;
    this.viewTimeHeader = viewTimeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSleepPatternEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSleepPatternEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated item itself; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.list_item_sleep_pattern_entry, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSleepPatternEntryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.entryContainer;
      ConstraintLayout entryContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryContainer == null) {
        break missingId;
      }

      // The root itself fills patternEntry, and the cast happens at this step. A root that is not
      // a ConstraintLayout therefore throws ClassCastException here, unless entryContainer was
      // already missing, in which case the missing-view exception is thrown first.
      ConstraintLayout patternEntry = (ConstraintLayout) rootView;

      id = R.id.textView78;
      // The two text views come between the container and the numbered series in lookup order.
      // This order decides which id the error names when several are missing.
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.viewTime00;
      // The numbered views are checked from 00 upward. If, say, viewTime05 and viewTime17 are both
      // absent, only viewTime05 is reported, because the first break ends the block.
      View viewTime00 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime00 == null) {
        break missingId;
      }

      id = R.id.viewTime01;
      View viewTime01 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime01 == null) {
        break missingId;
      }

      id = R.id.viewTime02;
      View viewTime02 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime02 == null) {
        break missingId;
      }

      id = R.id.viewTime03;
      View viewTime03 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime03 == null) {
        break missingId;
      }

      id = R.id.viewTime04;
      View viewTime04 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime04 == null) {
        break missingId;
      }

      id = R.id.viewTime05;
      View viewTime05 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime05 == null) {
        break missingId;
      }

      id = R.id.viewTime06;
      View viewTime06 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime06 == null) {
        break missingId;
      }

      id = R.id.viewTime07;
      View viewTime07 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime07 == null) {
        break missingId;
      }

      id = R.id.viewTime08;
      View viewTime08 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime08 == null) {
        break missingId;
      }

      id = R.id.viewTime09;
      View viewTime09 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime09 == null) {
        break missingId;
      }

      id = R.id.viewTime10;
      View viewTime10 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime10 == null) {
        break missingId;
      }

      id = R.id.viewTime11;
      View viewTime11 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime11 == null) {
        break missingId;
      }

      id = R.id.viewTime12;
      View viewTime12 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime12 == null) {
        break missingId;
      }

      id = R.id.viewTime13;
      View viewTime13 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime13 == null) {
        break missingId;
      }

      id = R.id.viewTime14;
      View viewTime14 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime14 == null) {
        break missingId;
      }

      id = R.id.viewTime15;
      View viewTime15 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime15 == null) {
        break missingId;
      }

      id = R.id.viewTime16;
      View viewTime16 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime16 == null) {
        break missingId;
      }

      id = R.id.viewTime17;
      View viewTime17 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime17 == null) {
        break missingId;
      }

      id = R.id.viewTime18;
      View viewTime18 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime18 == null) {
        break missingId;
      }

      id = R.id.viewTime19;
      View viewTime19 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime19 == null) {
        break missingId;
      }

      id = R.id.viewTime20;
      View viewTime20 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime20 == null) {
        break missingId;
      }

      id = R.id.viewTime21;
      View viewTime21 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime21 == null) {
        break missingId;
      }

      id = R.id.viewTime22;
      View viewTime22 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime22 == null) {
        break missingId;
      }

      id = R.id.viewTime23;
      View viewTime23 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime23 == null) {
        break missingId;
      }

      id = R.id.viewTime24;
      // viewTime24 is the last in the series, so reaching the next lookup means all twenty-five
      // numbered views were found.
      View viewTime24 = ViewBindings.findChildViewById(rootView, id);
      if (viewTime24 == null) {
        break missingId;
      }

      id = R.id.viewTimeBarRight;
      View viewTimeBarRight = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeBarRight == null) {
        break missingId;
      }

      id = R.id.viewTimeCurrent;
      View viewTimeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeCurrent == null) {
        break missingId;
      }

      id = R.id.viewTimeHeader;
      // Last check in the chain; passing it means all thirty lookups by id have succeeded.
      View viewTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeHeader == null) {
        break missingId;
      }

      // Every local is non-null here, because each lookup is followed by a null check that leaves
      // the block. rootView is cast a second time, giving the same object already held in
      // patternEntry.
      return new ListItemSleepPatternEntryBinding((ConstraintLayout) rootView, entryContainer,
          patternEntry, textView78, textView81, viewTime00, viewTime01, viewTime02, viewTime03,
          viewTime04, viewTime05, viewTime06, viewTime07, viewTime08, viewTime09, viewTime10,
          viewTime11, viewTime12, viewTime13, viewTime14, viewTime15, viewTime16, viewTime17,
          viewTime18, viewTime19, viewTime20, viewTime21, viewTime22, viewTime23, viewTime24,
          viewTimeBarRight, viewTimeCurrent, viewTimeHeader);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/entry name,
    // so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so any caller catching it must catch that type; no partially
    // built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
