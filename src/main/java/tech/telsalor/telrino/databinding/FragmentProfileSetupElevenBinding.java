/*
 * Binds the nine views of the fragment_profile_setup_eleven layout, whose root is a
 * ConstraintLayout, to final typed fields. The inflate overloads inflate the layout, optionally
 * add it to a parent and pass the root to bind, which resolves each id in turn and throws naming
 * the first one it cannot find.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.telsalor.telrino.R;

/**
 * Holds only view references from one inflated tree; it carries no listeners or data of its own.
 */
public final class FragmentProfileSetupElevenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKg;

  @NonNull
  public final Button btnLbs;

  @NonNull
  public final Button btnSaveProfileSiz;

  @NonNull
  public final TextInputLayout etStartTime;

  @NonNull
  public final ImageView imgProfileEleven;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextInputEditText textBirthWeight;

  @NonNull
  public final TextSwitcher textSwitcherBabyWeight;

  @NonNull
  public final TextView textViewWeight;

  /**
   * Only bind calls this, and only once all nine lookups have succeeded, so none of these fields
   * is ever null.
   */
  private FragmentProfileSetupElevenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnKg, @NonNull Button btnLbs, @NonNull Button btnSaveProfileSiz,
      @NonNull TextInputLayout etStartTime, @NonNull ImageView imgProfileEleven,
      @NonNull LinearLayout linearLayout, @NonNull TextInputEditText textBirthWeight,
      @NonNull TextSwitcher textSwitcherBabyWeight, @NonNull TextView textViewWeight) {
    this.rootView = rootView;
    this.btnKg = btnKg;
    this.btnLbs = btnLbs;
    this.btnSaveProfileSiz = btnSaveProfileSiz;
    this.etStartTime = etStartTime;
    this.imgProfileEleven = imgProfileEleven;
    this.linearLayout = linearLayout;
    this.textBirthWeight = textBirthWeight;
    this.textSwitcherBabyWeight = textSwitcherBabyWeight;
    this.textViewWeight = textViewWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupElevenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupElevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, comes back for bind. A
    // parent, when given, still supplies LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_profile_setup_eleven, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupElevenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so at a break it is the id of the first missing view.
    // For example, if btnKg and btnLbs are found but the btn_save_profile_siz view is absent, the
    // exception names that id.
    missingId: {
      id = R.id.btnKg;
      // Returns null if no child of rootView, and no descendant of one, carries this id.
      Button btnKg = ViewBindings.findChildViewById(rootView, id);
      if (btnKg == null) {
        break missingId;
      }

      id = R.id.btnLbs;
      Button btnLbs = ViewBindings.findChildViewById(rootView, id);
      if (btnLbs == null) {
        break missingId;
      }

      id = R.id.btn_save_profile_siz;
      Button btnSaveProfileSiz = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfileSiz == null) {
        break missingId;
      }

      id = R.id.etStartTime;
      TextInputLayout etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.imgProfileEleven;
      ImageView imgProfileEleven = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileEleven == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textBirthWeight;
      TextInputEditText textBirthWeight = ViewBindings.findChildViewById(rootView, id);
      if (textBirthWeight == null) {
        break missingId;
      }

      id = R.id.textSwitcherBabyWeight;
      TextSwitcher textSwitcherBabyWeight = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcherBabyWeight == null) {
        break missingId;
      }

      id = R.id.textViewWeight;
      TextView textViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, since getRoot is
      // typed that way.
      return new FragmentProfileSetupElevenBinding((ConstraintLayout) rootView, btnKg, btnLbs,
          btnSaveProfileSiz, etStartTime, imgProfileEleven, linearLayout, textBirthWeight,
          textSwitcherBabyWeight, textViewWeight);
    }
    // getResourceName gives a package:type/entry name for the message and throws
    // Resources.NotFoundException for an id that is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
