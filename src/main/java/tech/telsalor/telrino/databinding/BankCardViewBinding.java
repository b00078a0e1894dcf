/*
 * Provides typed access to the card-entry views of the bank_card_view layout: the number, cvc,
 * month and year fields, a month label and a card image. bind takes the LinearLayout root and
 * finds each child by ID in a fixed order. It returns a holder of them all, or throws a
 * NullPointerException naming the first absent ID. The EditText references let callers read what
 * was typed; this class reads no text itself.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class BankCardViewBinding implements ViewBinding {
    /**
     * Same instance as bankCardLayout; getRoot returns it with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bankCardLayout;

    @NonNull
    public final EditText cardNumber;

    @NonNull
    public final EditText cvc;

    @NonNull
    public final ImageView masterCard;

    @NonNull
    public final EditText month;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final EditText year;

    /**
     * Private; every reference passed here has already been checked non-null by bind.
     */
    private BankCardViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bankCardLayout,
            @NonNull EditText cardNumber, @NonNull EditText cvc, @NonNull ImageView masterCard,
            @NonNull EditText month, @NonNull TextView monthText, @NonNull EditText year) {
        this.rootView = rootView;
        this.bankCardLayout = bankCardLayout;
        this.cardNumber = cardNumber;
        this.cvc = cvc;
        this.masterCard = masterCard;
        this.month = month;
        this.monthText = monthText;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that attaching is done explicitly below; a true
        // attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.bank_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankCardViewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        missingId: {
            // Cast rather than searched, since findChildViewById only examines descendants; a root
            // that is not a LinearLayout throws ClassCastException here.
            LinearLayout bankCardLayout = (LinearLayout) rootView;
            id = R.id.cardNumber;
            EditText cardNumber = ViewBindings.findChildViewById(rootView, R.id.cardNumber);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.cvc;
            EditText cvc = ViewBindings.findChildViewById(rootView, R.id.cvc);
            if (cvc == null) {
                break missingId;
            }

            id = R.id.masterCard;
            ImageView masterCard = ViewBindings.findChildViewById(rootView, R.id.masterCard);
            if (masterCard == null) {
                break missingId;
            }

            id = R.id.month;
            EditText month = ViewBindings.findChildViewById(rootView, R.id.month);
            if (month == null) {
                break missingId;
            }

            id = R.id.monthText;
            TextView monthText = ViewBindings.findChildViewById(rootView, R.id.monthText);
            if (monthText == null) {
                break missingId;
            }

            id = R.id.year;
            EditText year = ViewBindings.findChildViewById(rootView, R.id.year);
            if (year == null) {
                break missingId;
            }

            return new BankCardViewBinding((LinearLayout) rootView, bankCardLayout, cardNumber, cvc, masterCard,
                    month, monthText, year);
        }
        // Example: a layout lacking the month field passes the cardNumber, cvc and masterCard
        // lookups, then breaks with id equal to R.id.month. The message names month, and
        // monthText and year are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
