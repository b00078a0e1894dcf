/*
 * Turns the fragment_pregnancy_landing layout into a typed holder of its views. Either inflate
 * overload inflates the layout and passes the new root to bind, or a caller hands an
 * already-inflated root straight to bind. bind looks up nineteen required children by resource ID.
 * Only when every one is present does it build an immutable instance through the private
 * constructor. A missing child aborts binding with an exception naming its ID, so a caller never
 * receives a partly filled binding, and afterwards the object holds nothing but these final
 * references.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentPregnancyLandingBinding implements ViewBinding {

    /**
     * Root of the inflated layout, kept private and exposed through getRoot; bind casts the view
     * it is given to this type, so the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each public field below references one child found by its matching R.id name; all are final
     * and non-null because bind refuses to construct the object if any lookup fails.
     */
    @NonNull
    public final Button captureBabyBirthButton;
    @NonNull
    public final TextView congratulationsTextview;
    @NonNull
    public final ProgressBar pbPregnancyLoading;
    @NonNull
    public final ImageView pregLandingBabyIconImageview;
    @NonNull
    public final ImageButton pregLandingBackImageview;
    @NonNull
    public final TextView pregLandingFirstParagraphTextview;
    @NonNull
    public final ConstraintLayout pregLandingNavBar;
    @NonNull
    public final ScrollView pregLandingScrollview;
    @NonNull
    public final TextView pregLandingSecondParagraphTextview;
    @NonNull
    public final TextView pregnancyDueTextview;
    @NonNull
    public final TextView pregnancyLandingBookDescription;
    @NonNull
    public final TextView pregnancyLandingBookHeading;
    @NonNull
    public final ImageView pregnancyLandingBookImageView;
    @NonNull
    public final Button pregnancyLandingBuyBookButton;
    @NonNull
    public final ConstraintLayout pregnancyLandingContent;
    @NonNull
    public final TextView pregnancyLandingScreenHeading;
    @NonNull
    public final TextView pregnancyLandingScreenTitleTexview;
    @NonNull
    public final ConstraintLayout pregnancyLandingWelcomeBanner;
    @NonNull
    public final Button previewAppButton;

    /**
     * Private so that bind is the only way in, which means every argument has already been checked
     * for null; it only stores references and does no lookup or validation itself.
     */
    private FragmentPregnancyLandingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button captureBabyBirthButton, @NonNull TextView congratulationsTextview,
            @NonNull ProgressBar pbPregnancyLoading,
            @NonNull ImageView pregLandingBabyIconImageview,
            @NonNull ImageButton pregLandingBackImageview,
            @NonNull TextView pregLandingFirstParagraphTextview,
            @NonNull ConstraintLayout pregLandingNavBar, @NonNull ScrollView pregLandingScrollview,
            @NonNull TextView pregLandingSecondParagraphTextview,
            @NonNull TextView pregnancyDueTextview,
            @NonNull TextView pregnancyLandingBookDescription,
            @NonNull TextView pregnancyLandingBookHeading,
            @NonNull ImageView pregnancyLandingBookImageView,
            @NonNull Button pregnancyLandingBuyBookButton,
            @NonNull ConstraintLayout pregnancyLandingContent,
            @NonNull TextView pregnancyLandingScreenHeading,
            @NonNull TextView pregnancyLandingScreenTitleTexview,
            @NonNull ConstraintLayout pregnancyLandingWelcomeBanner,
            @NonNull Button previewAppButton) {
        this.rootView = rootView;
        this.captureBabyBirthButton = captureBabyBirthButton;
        this.congratulationsTextview = congratulationsTextview;
        this.pbPregnancyLoading = pbPregnancyLoading;
        this.pregLandingBabyIconImageview = pregLandingBabyIconImageview;
        this.pregLandingBackImageview = pregLandingBackImageview;
        this.pregLandingFirstParagraphTextview = pregLandingFirstParagraphTextview;
        this.pregLandingNavBar = pregLandingNavBar;
        this.pregLandingScrollview = pregLandingScrollview;
        this.pregLandingSecondParagraphTextview = pregLandingSecondParagraphTextview;
        this.pregnancyDueTextview = pregnancyDueTextview;
        this.pregnancyLandingBookDescription = pregnancyLandingBookDescription;
        this.pregnancyLandingBookHeading = pregnancyLandingBookHeading;
        this.pregnancyLandingBookImageView = pregnancyLandingBookImageView;
        this.pregnancyLandingBuyBookButton = pregnancyLandingBuyBookButton;
        this.pregnancyLandingContent = pregnancyLandingContent;
        this.pregnancyLandingScreenHeading = pregnancyLandingScreenHeading;
        this.pregnancyLandingScreenTitleTexview = pregnancyLandingScreenTitleTexview;
        this.pregnancyLandingWelcomeBanner = pregnancyLandingWelcomeBanner;
        this.previewAppButton = previewAppButton;
    }

    /**
     * Satisfies ViewBinding by returning the same root view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params from the XML are not applied against
     * any container and the view stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentPregnancyLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater derive the root's layout params even when attachToParent
     * is false; when attachToParent is true, parent must be non-null because it is dereferenced to
     * add the view.
     */
    @NonNull
    public static FragmentPregnancyLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; attaching is done by hand below, which keeps the value passed to bind
        // the layout root in both cases.
        View root = inflater.inflate(R.layout.fragment_pregnancy_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works for any view tree built from this layout, including one inflated elsewhere; the
     * lookups run in a fixed order and stop at the first absent child.
     */
    @NonNull
    public static FragmentPregnancyLandingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last assigned value survives the break and
        // identifies which lookup failed.
        int id;
        // Breaking out of this block skips the return and falls through to the error path; the
        // label is separate from the local String of the same name declared after it.
        missingId: {
            // Each step sets id before searching, so if this lookup returns null the error reports
            // this ID; ViewBindings.findChildViewById searches the root's descendants and yields
            // null when no view carries the ID.
            id = R.id.captureBabyBirthButton;
            Button captureBabyBirthButton = ViewBindings.findChildViewById(rootView, id);
            if (captureBabyBirthButton == null) {
                break missingId;
            }

            id = R.id.congratulationsTextview;
            TextView congratulationsTextview = ViewBindings.findChildViewById(rootView, id);
            if (congratulationsTextview == null) {
                break missingId;
            }

            id = R.id.pbPregnancyLoading;
            ProgressBar pbPregnancyLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbPregnancyLoading == null) {
                break missingId;
            }

            id = R.id.pregLandingBabyIconImageview;
            ImageView pregLandingBabyIconImageview = ViewBindings.findChildViewById(rootView, id);
            if (pregLandingBabyIconImageview == null) {
                break missingId;
            }

            id = R.id.pregLandingBackImageview;
            ImageButton pregLandingBackImageview = ViewBindings.findChildViewById(rootView, id);
            if (pregLandingBackImageview == null) {
                break missingId;
            }

            id = R.id.pregLandingFirstParagraphTextview;
            TextView pregLandingFirstParagraphTextview = ViewBindings.findChildViewById(rootView, id);
            if (pregLandingFirstParagraphTextview == null) {
                break missingId;
            }

            id = R.id.pregLandingNavBar;
            // The declared type drives the generic return; if the view with this ID is of another
            // class, the assignment throws ClassCastException instead of reaching the missing-ID
            // message.
            ConstraintLayout pregLandingNavBar = ViewBindings.findChildViewById(rootView, id);
            if (pregLandingNavBar == null) {
                break missingId;
            }

            id = R.id.pregLandingScrollview;
            ScrollView pregLandingScrollview = ViewBindings.findChildViewById(rootView, id);
            if (pregLandingScrollview == null) {
                break missingId;
            }

            id = R.id.pregLandingSecondParagraphTextview;
            TextView pregLandingSecondParagraphTextview = ViewBindings.findChildViewById(rootView, id);
            if (pregLandingSecondParagraphTextview == null) {
                break missingId;
            }

            id = R.id.pregnancyDueTextview;
            TextView pregnancyDueTextview = ViewBindings.findChildViewById(rootView, id);
            if (pregnancyDueTextview == null) {
                break missingId;
            }

            id = R.id.pregnancyLandingBookDescription;
            TextView pregnancyLandingBookDescription = ViewBindings.findChildViewById(rootView, id);
            if (pregnancyLandingBookDescription == null) {
                break missingId;
            }

            id = R.id.pregnancyLandingBookHeading;
            TextView pregnancyLandingBookHeading = ViewBindings.findChildViewById(rootView, id);
            if (pregnancyLandingBookHeading == null) {
                break missingId;
            }

            id = R.id.pregnancyLandingBookImageView;
            ImageView pregnancyLandingBookImageView = ViewBindings.findChildViewById(rootView, id);
            if (pregnancyLandingBookImageView == null) {
                break missingId;
            }

            id = R.id.pregnancyLandingBuyBookButton;
            Button pregnancyLandingBuyBookButton = ViewBindings.findChildViewById(rootView, id);
            if (pregnancyLandingBuyBookButton == null) {
                break missingId;
            }

            id = R.id.pregnancyLandingContent;
            ConstraintLayout pregnancyLandingContent = ViewBindings.findChildViewById(rootView, id);
            if (pregnancyLandingContent == null) {
                break missingId;
            }

            id = R.id.pregnancyLandingScreenHeading;
            TextView pregnancyLandingScreenHeading = ViewBindings.findChildViewById(rootView, id);
            if (pregnancyLandingScreenHeading == null) {
                break missingId;
            }

            id = R.id.pregnancyLandingScreenTitleTexview;
            TextView pregnancyLandingScreenTitleTexview = ViewBindings.findChildViewById(rootView, id);
            if (pregnancyLandingScreenTitleTexview == null) {
                break missingId;
            }

            id = R.id.pregnancyLandingWelcomeBanner;
            ConstraintLayout pregnancyLandingWelcomeBanner = ViewBindings.findChildViewById(rootView, id);
            if (pregnancyLandingWelcomeBanner == null) {
                break missingId;
            }

            // Last required child; passing this check means all nineteen references are non-null.
            id = R.id.previewAppButton;
            Button previewAppButton = ViewBindings.findChildViewById(rootView, id);
            if (previewAppButton == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, only after all
            // children were found. Argument order must match the constructor's parameter list,
            // since many neighbours share the TextView type and a swap would still compile.
            return new FragmentPregnancyLandingBinding((ConstraintLayout) rootView,
                    captureBabyBirthButton, congratulationsTextview, pbPregnancyLoading,
                    pregLandingBabyIconImageview, pregLandingBackImageview,
                    pregLandingFirstParagraphTextview, pregLandingNavBar, pregLandingScrollview,
                    pregLandingSecondParagraphTextview, pregnancyDueTextview,
                    pregnancyLandingBookDescription, pregnancyLandingBookHeading,
                    pregnancyLandingBookImageView, pregnancyLandingBuyBookButton,
                    pregnancyLandingContent, pregnancyLandingScreenHeading,
                    pregnancyLandingScreenTitleTexview, pregnancyLandingWelcomeBanner,
                    previewAppButton);
        }
        // Reached only through a break; getResourceName turns the numeric ID back into a name of
        // the form package:id/entry, such as one ending in id/pregnancyDueTextview when that view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates to whoever called bind or either inflate; the message is the
        // fixed prefix followed by the resource name above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
