/*
 * Binds the fragment_pregnancy_your_baby layout, a ConstraintLayout root with a back button,
 * header image and title, week and body texts and paired header and value texts for size and
 * development, into eleven final references. The inflate overloads create the view tree and
 * delegate to bind. bind finds each child by ID in a fixed order and constructs the object only
 * when all are present; otherwise it throws, naming the first missing ID. The instance never
 * changes afterwards.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentPregnancyYourBabyBinding implements ViewBinding {

    /**
     * Private root returned by getRoot; the cast in bind requires the layout's top view to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageButton btnBackFromPregYourBaby;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView tvDevelopmentHeader;
    @NonNull
    public final TextView tvDevelopmentValue;
    @NonNull
    public final TextView tvSizeHeader;
    @NonNull
    public final TextView tvSizeValue;
    @NonNull
    public final TextView tvWeekNumber;
    @NonNull
    public final TextView tvYourBabyBody;
    @NonNull
    public final TextView tvYourBabyThisWeek;

    /**
     * Only bind calls this, after every lookup has succeeded, so each stored reference is
     * non-null.
     */
    private FragmentPregnancyYourBabyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnBackFromPregYourBaby, @NonNull ImageView headerImage,
            @NonNull ConstraintLayout headerLayout, @NonNull TextView headerTitle,
            @NonNull TextView tvDevelopmentHeader, @NonNull TextView tvDevelopmentValue,
            @NonNull TextView tvSizeHeader, @NonNull TextView tvSizeValue,
            @NonNull TextView tvWeekNumber, @NonNull TextView tvYourBabyBody,
            @NonNull TextView tvYourBabyThisWeek) {
        this.rootView = rootView;
        this.btnBackFromPregYourBaby = btnBackFromPregYourBaby;
        this.headerImage = headerImage;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.tvDevelopmentHeader = tvDevelopmentHeader;
        this.tvDevelopmentValue = tvDevelopmentValue;
        this.tvSizeHeader = tvSizeHeader;
        this.tvSizeValue = tvSizeValue;
        this.tvWeekNumber = tvWeekNumber;
        this.tvYourBabyBody = tvYourBabyBody;
        this.tvYourBabyThisWeek = tvYourBabyThisWeek;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPregnancyYourBabyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater is always told not to attach, so it returns the layout root itself; when
     * attachToParent is true the view is added by hand, which requires parent to be non-null.
     */
    @NonNull
    public static FragmentPregnancyYourBabyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pregnancy_your_baby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root inflated anywhere from this layout; binding ends at the first gap in the
     * lookup order below.
     */
    @NonNull
    public static FragmentPregnancyYourBabyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID in id before searching, so a break out of this labeled block
        // leaves id naming the view that was not found; for example, if only tvSizeValue is
        // absent, the first seven lookups succeed and the error names tvSizeValue.
        missingId: {
            id = R.id.btnBackFromPregYourBaby;
            ImageButton btnBackFromPregYourBaby = ViewBindings.findChildViewById(rootView, id);
            if (btnBackFromPregYourBaby == null) {
                break missingId;
            }

            id = R.id.headerImage;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            // The generic lookup adopts the declared type; a view with this ID but of another
            // class fails with ClassCastException at this assignment rather than via the
            // missing-ID path.
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.tvDevelopmentHeader;
            TextView tvDevelopmentHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvDevelopmentHeader == null) {
                break missingId;
            }

            id = R.id.tvDevelopmentValue;
            TextView tvDevelopmentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDevelopmentValue == null) {
                break missingId;
            }

            id = R.id.tvSizeHeader;
            TextView tvSizeHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeHeader == null) {
                break missingId;
            }

            id = R.id.tvSizeValue;
            TextView tvSizeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeValue == null) {
                break missingId;
            }

            id = R.id.tvWeekNumber;
            TextView tvWeekNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekNumber == null) {
                break missingId;
            }

            id = R.id.tvYourBabyBody;
            TextView tvYourBabyBody = ViewBindings.findChildViewById(rootView, id);
            if (tvYourBabyBody == null) {
                break missingId;
            }

            id = R.id.tvYourBabyThisWeek;
            TextView tvYourBabyThisWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvYourBabyThisWeek == null) {
                break missingId;
            }

            // The root is cast only after all eleven children were found, so a root that is not a
            // ConstraintLayout surfaces as ClassCastException, not as a missing ID; arguments
            // follow the constructor's parameter order exactly.
            return new FragmentPregnancyYourBabyBinding((ConstraintLayout) rootView,
                    btnBackFromPregYourBaby, headerImage, headerLayout, headerTitle,
                    tvDevelopmentHeader, tvDevelopmentValue, tvSizeHeader, tvSizeValue,
                    tvWeekNumber, tvYourBabyBody, tvYourBabyThisWeek);
        }
        // getResourceName converts the numeric ID into its package:id/entry form for the message;
        // the exception is unchecked and propagates out of bind and inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
