/*
 * Binds the fragment_pregnancy_your_pregnancy layout into eight final child references plus its
 * ConstraintLayout root. One of those children, tipScrollSection, is a ComposeView that can host
 * Compose content. The inflate overloads build the tree and delegate to bind, which looks up every
 * child by ID and constructs the instance only when none is missing; the first absent ID is
 * reported in an exception.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentPregnancyYourPregnancyBinding implements ViewBinding {

    /**
     * Returned by getRoot; the cast in bind makes a ConstraintLayout top element a requirement of
     * the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageButton btnBackFromPregYourPreg;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ComposeView tipScrollSection;
    @NonNull
    public final ConstraintLayout tipSection;
    @NonNull
    public final TextView tvWeekNumber;
    @NonNull
    public final TextView tvYourPregnancyBody;
    @NonNull
    public final TextView tvYourPregnancyThisWeek;

    /**
     * Reached only from bind once every lookup has succeeded, so the fields are always non-null.
     */
    private FragmentPregnancyYourPregnancyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnBackFromPregYourPreg,
            @NonNull ConstraintLayout headerLayout, @NonNull TextView headerTitle,
            @NonNull ComposeView tipScrollSection, @NonNull ConstraintLayout tipSection,
            @NonNull TextView tvWeekNumber, @NonNull TextView tvYourPregnancyBody,
            @NonNull TextView tvYourPregnancyThisWeek) {
        this.rootView = rootView;
        this.btnBackFromPregYourPreg = btnBackFromPregYourPreg;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.tipScrollSection = tipScrollSection;
        this.tipSection = tipSection;
        this.tvWeekNumber = tvWeekNumber;
        this.tvYourPregnancyBody = tvYourPregnancyBody;
        this.tvYourPregnancyThisWeek = tvYourPregnancyThisWeek;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPregnancyYourPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches through LayoutInflater, so bind receives the layout root and not
     * the parent; a true attachToParent needs a non-null parent for the manual addView.
     */
    @NonNull
    public static FragmentPregnancyYourPregnancyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pregnancy_your_pregnancy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPregnancyYourPregnancyBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so a break leaves it naming the failed lookup;
        // lookups stop at the first gap, so if tipSection and tvWeekNumber are both missing, only
        // tipSection is reported.
        missingId: {
            id = R.id.btnBackFromPregYourPreg;
            ImageButton btnBackFromPregYourPreg = ViewBindings.findChildViewById(rootView, id);
            if (btnBackFromPregYourPreg == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.tipScrollSection;
            // A view with this ID that is not a ComposeView fails the generic assignment with
            // ClassCastException instead of taking the missing-ID path.
            ComposeView tipScrollSection = ViewBindings.findChildViewById(rootView, id);
            if (tipScrollSection == null) {
                break missingId;
            }

            id = R.id.tipSection;
            ConstraintLayout tipSection = ViewBindings.findChildViewById(rootView, id);
            if (tipSection == null) {
                break missingId;
            }

            id = R.id.tvWeekNumber;
            TextView tvWeekNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekNumber == null) {
                break missingId;
            }

            id = R.id.tvYourPregnancyBody;
            TextView tvYourPregnancyBody = ViewBindings.findChildViewById(rootView, id);
            if (tvYourPregnancyBody == null) {
                break missingId;
            }

            id = R.id.tvYourPregnancyThisWeek;
            TextView tvYourPregnancyThisWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvYourPregnancyThisWeek == null) {
                break missingId;
            }

            // The root cast runs last, after all eight children were found; argument order must
            // match the constructor, since several parameters share a type.
            return new FragmentPregnancyYourPregnancyBinding((ConstraintLayout) rootView,
                    btnBackFromPregYourPreg, headerLayout, headerTitle, tipScrollSection,
                    tipSection, tvWeekNumber, tvYourPregnancyBody, tvYourPregnancyThisWeek);
        }
        // Converts the failed numeric ID into its package:id/entry resource name, then throws an
        // unchecked exception out of bind and any inflate call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
