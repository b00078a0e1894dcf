/*
 * Holds typed references to every view of the list_item_pattern_entry layout so callers can reach
 * them without repeated id lookups. Either inflate method expands the layout and hands its root to
 * bind, or a caller passes an already inflated root to bind directly. bind looks up each required
 * child by id in a fixed order and builds an instance only when all of them are present. Every
 * field is final and points into that one view tree, so an instance is tied to the tree it was
 * bound to. A missing child stops binding with a NullPointerException naming the first absent id.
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

public final class ListItemPatternEntryBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object here and in
   * patternEntry.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by R.id.entryContainer; it is the first lookup in bind, so its absence is
   * reported before any other child's.
   */
  @NonNull
  public final ConstraintLayout entryContainer;

  /**
   * Not looked up by id: bind casts the root itself to ConstraintLayout and passes it, so this
   * field and getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout patternEntry;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView81;

  /**
   * First of twenty-five plain View fields, viewTime00 through viewTime24, each bound from the id
   * of the same name and checked in numeric order during bind.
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
   * These three are looked up after viewTime24, so a layout lacking one of them and also a
   * numbered viewTime view reports the numbered one.
   */
  @NonNull
  public final View viewTimeBarRight;

  @NonNull
  public final View viewTimeCurrent;

  @NonNull
  public final View viewTimeHeader;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * non-null; the constructor only stores them.
   */
  private ListItemPatternEntryBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the same root that was passed to bind or produced by inflate; for this layout it is
   * also patternEntry.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the root is left
   * unattached and the caller must add it to a container.
   */
  @NonNull
  public static ListItemPatternEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates list_item_pattern_entry and binds it. When attachToParent is true, parent must be
   * non-null, since it is dereferenced to add the root.
   */
  @NonNull
  public static ListItemPatternEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // and the call returns the layout's own root; attaching happens separately below so bind never
    // receives the parent instead.
    View root = inflater.inflate(R.layout.list_item_pattern_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the given view tree against the layout's required ids and wraps it. rootView must be a
   * ConstraintLayout, otherwise the cast for patternEntry throws ClassCastException once the
   * entryContainer lookup has succeeded.
   */
  @NonNull
  public static ListItemPatternEntryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Each step writes id before its lookup so that, if the lookup returns null, the break
      // leaves exactly that id for the error message.
      id = R.id.entryContainer;
      ConstraintLayout entryContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryContainer == null) {
        break missingId;
      }

      // The root itself serves as patternEntry, so no lookup or null check is made for it.
      ConstraintLayout patternEntry = (ConstraintLayout) rootView;

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      // Example of the reporting order: if viewTime05 and viewTime12 are both absent, the block
      // exits at viewTime05 and only that id is named.
      id = R.id.viewTime00;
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
      View viewTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeHeader == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null; the root is cast again and
      // passed as both rootView and patternEntry.
      return new ListItemPatternEntryBinding((ConstraintLayout) rootView, entryContainer,
          patternEntry, textView78, textView81, viewTime00, viewTime01, viewTime02, viewTime03,
          viewTime04, viewTime05, viewTime06, viewTime07, viewTime08, viewTime09, viewTime10,
          viewTime11, viewTime12, viewTime13, viewTime14, viewTime15, viewTime16, viewTime17,
          viewTime18, viewTime19, viewTime20, viewTime21, viewTime22, viewTime23, viewTime24,
          viewTimeBarRight, viewTimeCurrent, viewTimeHeader);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, such as tech.telsalor.telrino:id/viewTime05 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view gives the same exception type, so only the message tells callers which id
    // was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
