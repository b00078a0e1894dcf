/*
 * Turns the payment screen's layout into typed references for its 25 child views, so callers reach
 * each widget through a final field instead of repeated ID lookups. Either inflate overload builds
 * the view tree from R.layout.activity_payment and hands its root to bind. bind looks up every
 * required child by ID in a fixed order, and only after all of them are found does it call the
 * private constructor. The first missing child stops bind with a NullPointerException naming its
 * resource, so a returned binding always has every field set. The instance holds no other state,
 * and getRoot returns the same root that bind received.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import tech.telsalor.telrino.R;
import tech.telsalor.telrino.app.ui.text_input.InstantAutoCompleteTextView;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts whatever
   * view it receives to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView couponApplied;

  @NonNull
  public final TextView couponAppliedNumber;

  @NonNull
  public final TableRow couponAppliedTable;

  @NonNull
  public final TextView couponAppliedTitle;

  @NonNull
  public final RelativeLayout couponAppliedView;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView discount;

  /**
   * Typed as the app's InstantAutoCompleteTextView rather than a plain widget, so callers get that
   * class's methods without a cast. bind assigns it from the generic findChildViewById, so a view
   * of another type under this ID fails with a ClassCastException at that assignment.
   */
  @NonNull
  public final InstantAutoCompleteTextView emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayout kajabiEmailLayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout navBar;

  @NonNull
  public final TableLayout offerInfoView;

  @NonNull
  public final Button payButton;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView purchaseName;

  @NonNull
  public final ImageButton removeCouponButton;

  @NonNull
  public final ImageButton topBarBackButton;

  @NonNull
  public final TextView topBarTitle;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final Button voucherApplyButton;

  @NonNull
  public final EditText voucherCodeInput;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * passes in views already checked for null, in the same order as these parameters.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView couponApplied, @NonNull TextView couponAppliedNumber,
      @NonNull TableRow couponAppliedTable, @NonNull TextView couponAppliedTitle,
      @NonNull RelativeLayout couponAppliedView, @NonNull LinearLayout couponLayout,
      @NonNull TextView discount, @NonNull InstantAutoCompleteTextView emailInput,
      @NonNull TextInputLayout emailInputLayout, @NonNull LinearLayout kajabiEmailLayout,
      @NonNull ProgressBar loader, @NonNull ConstraintLayout navBar,
      @NonNull TableLayout offerInfoView, @NonNull Button payButton,
      @NonNull LinearLayout paymentLayout, @NonNull TextView price,
      @NonNull TextView purchaseName, @NonNull ImageButton removeCouponButton,
      @NonNull ImageButton topBarBackButton, @NonNull TextView topBarTitle,
      @NonNull View topDivider, @NonNull TextView totalPrice, @NonNull Button voucherApplyButton,
      @NonNull EditText voucherCodeInput) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.couponApplied = couponApplied;
    this.couponAppliedNumber = couponAppliedNumber;
    this.couponAppliedTable = couponAppliedTable;
    this.couponAppliedTitle = couponAppliedTitle;
    this.couponAppliedView = couponAppliedView;
    this.couponLayout = couponLayout;
    this.discount = discount;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.kajabiEmailLayout = kajabiEmailLayout;
    this.loader = loader;
    this.navBar = navBar;
    this.offerInfoView = offerInfoView;
    this.payButton = payButton;
    this.paymentLayout = paymentLayout;
    this.price = price;
    this.purchaseName = purchaseName;
    this.removeCouponButton = removeCouponButton;
    this.topBarBackButton = topBarBackButton;
    this.topBarTitle = topBarTitle;
    this.topDivider = topDivider;
    this.totalPrice = totalPrice;
    this.voucherApplyButton = voucherApplyButton;
    this.voucherCodeInput = voucherCodeInput;
  }

  /**
   * The return type is narrowed from the View declared by ViewBinding to ConstraintLayout, so
   * callers can use constraint-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has nothing to
   * build the root's layout parameters from, so the caller must supply them wherever it adds the
   * root.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but
    // attachToRoot is always false: with true the inflater would return the parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required child is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The root must be a ConstraintLayout and must contain every
   * required ID among its descendants; otherwise this throws rather than returning a partial
   * binding.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names exactly the child that was
    // not found.
    int id;
    // A labeled block used as an early exit: any failed lookup breaks out to the error path below,
    // and only falling through to the return inside the block yields a binding.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both couponApplied and
      // price are absent, the error reports couponApplied only.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.couponApplied;
      TextView couponApplied = ViewBindings.findChildViewById(rootView, id);
      if (couponApplied == null) {
        break missingId;
      }

      id = R.id.couponAppliedNumber;
      TextView couponAppliedNumber = ViewBindings.findChildViewById(rootView, id);
      if (couponAppliedNumber == null) {
        break missingId;
      }

      id = R.id.couponAppliedTable;
      TableRow couponAppliedTable = ViewBindings.findChildViewById(rootView, id);
      if (couponAppliedTable == null) {
        break missingId;
      }

      id = R.id.couponAppliedTitle;
      TextView couponAppliedTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponAppliedTitle == null) {
        break missingId;
      }

      id = R.id.couponAppliedView;
      RelativeLayout couponAppliedView = ViewBindings.findChildViewById(rootView, id);
      if (couponAppliedView == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.emailInput;
      InstantAutoCompleteTextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.kajabiEmailLayout;
      LinearLayout kajabiEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (kajabiEmailLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.navBar;
      ConstraintLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.offerInfoView;
      TableLayout offerInfoView = ViewBindings.findChildViewById(rootView, id);
      if (offerInfoView == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.purchaseName;
      TextView purchaseName = ViewBindings.findChildViewById(rootView, id);
      if (purchaseName == null) {
        break missingId;
      }

      id = R.id.removeCouponButton;
      ImageButton removeCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (removeCouponButton == null) {
        break missingId;
      }

      id = R.id.topBarBackButton;
      ImageButton topBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (topBarBackButton == null) {
        break missingId;
      }

      id = R.id.topBarTitle;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.voucherApplyButton;
      Button voucherApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (voucherApplyButton == null) {
        break missingId;
      }

      id = R.id.voucherCodeInput;
      EditText voucherCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeInput == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another type with all IDs
      // present fails here with a ClassCastException rather than the missing-view error.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, bottomDivider, couponApplied,
          couponAppliedNumber, couponAppliedTable, couponAppliedTitle, couponAppliedView,
          couponLayout, discount, emailInput, emailInputLayout, kajabiEmailLayout, loader, navBar,
          offerInfoView, payButton, paymentLayout, price, purchaseName, removeCouponButton,
          topBarBackButton, topBarTitle, topDivider, totalPrice, voucherApplyButton,
          voucherCodeInput);
    }
    // getResourceName turns the int ID into its full package:type/name form for the message; this
    // call itself throws if the ID is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
