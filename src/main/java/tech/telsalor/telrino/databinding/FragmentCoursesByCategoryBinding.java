/*
 * Binds the course-by-category screen by inflating R.layout.fragment_courses_by_category and
 * handing its root to bind, which resolves each required child view by id. bind takes the
 * ScrollView root itself as clCoursesByCategory and looks up the nine other views in order. It
 * returns a binding only when all of them exist, and otherwise throws a NullPointerException
 * naming the first missing one. The instance keeps only these final references and exposes the
 * root through getRoot.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;
import tech.telsalor.telrino.app.classes.AutoFitRecyclerView;

/**
 * Immutable once built, because the private constructor is the only writer of the final fields and
 * only bind calls it.
 */
public final class FragmentCoursesByCategoryBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;                             // the root view

    @NonNull
    public final ImageButton btnBack;

    /**
     * Holds the same ScrollView instance as rootView, because both come from the single cast of
     * the root in bind.
     */
    @NonNull
    public final ScrollView clCoursesByCategory;

    @NonNull
    public final ProgressBar coursesProgressBar;

    @NonNull
    public final ConstraintLayout layoutBody;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final TextView txtAllCourses;

    @NonNull
    public final TextView txtCategoryCourses;

    @NonNull
    public final TextView txtMyCourses;

    @NonNull
    public final AutoFitRecyclerView viewAllCourses;

    @NonNull
    public final AutoFitRecyclerView viewMyCourses;

    /**
     * Callers never pass unchecked views here, since the only call site is bind after all lookups
     * have succeeded.
     */
    private FragmentCoursesByCategoryBinding(@NonNull ScrollView rootView,
            @NonNull ImageButton btnBack,
            @NonNull ScrollView clCoursesByCategory,
            @NonNull ProgressBar coursesProgressBar,
            @NonNull ConstraintLayout layoutBody,
            @NonNull ConstraintLayout layoutHeader,
            @NonNull TextView txtAllCourses,
            @NonNull TextView txtCategoryCourses,
            @NonNull TextView txtMyCourses,
            @NonNull AutoFitRecyclerView viewAllCourses,
            @NonNull AutoFitRecyclerView viewMyCourses) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.clCoursesByCategory = clCoursesByCategory;
        this.coursesProgressBar = coursesProgressBar;
        this.layoutBody = layoutBody;
        this.layoutHeader = layoutHeader;
        this.txtAllCourses = txtAllCourses;
        this.txtCategoryCourses = txtCategoryCourses;
        this.txtMyCourses = txtMyCourses;
        this.viewAllCourses = viewAllCourses;
        this.viewMyCourses = viewMyCourses;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoursesByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false yields an unattached root whose layout_ attributes are not
        // turned into parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoursesByCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false keeps the returned view equal to the layout's root even when the
        // caller wants it attached, because inflating with true would return parent instead.
        View root = inflater.inflate(R.layout.fragment_courses_by_category, parent, false);
        if (attachToParent) {
            // When attachToParent is true a null parent makes this throw a NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoursesByCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and the first null breaks here to the throw; if only
        // viewMyCourses is absent, the eight earlier lookups succeed and id is left holding
        // R.id.viewMyCourses.
        missingId:
        {
            id = R.id.btnBack;
            // A view found under this id but of a different class fails the implicit cast with
            // ClassCastException, not with the missing-view message.
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // the root view itself is the clCoursesByCategory scroll view
            ScrollView clCoursesByCategory = (ScrollView) rootView;

            // From here on each lookup again records its id first, because the cast of the root
            // above needed no id.
            id = R.id.coursesProgressBar;
            ProgressBar coursesProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (coursesProgressBar == null) {
                break missingId;
            }

            id = R.id.layoutBody;
            ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
            if (layoutBody == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.txtAllCourses;
            TextView txtAllCourses = ViewBindings.findChildViewById(rootView, id);
            if (txtAllCourses == null) {
                break missingId;
            }

            id = R.id.txtCategoryCourses;
            TextView txtCategoryCourses = ViewBindings.findChildViewById(rootView, id);
            if (txtCategoryCourses == null) {
                break missingId;
            }

            id = R.id.txtMyCourses;
            TextView txtMyCourses = ViewBindings.findChildViewById(rootView, id);
            if (txtMyCourses == null) {
                break missingId;
            }

            id = R.id.viewAllCourses;
            AutoFitRecyclerView viewAllCourses = ViewBindings.findChildViewById(rootView, id);
            if (viewAllCourses == null) {
                break missingId;
            }

            id = R.id.viewMyCourses;
            AutoFitRecyclerView viewMyCourses = ViewBindings.findChildViewById(rootView, id);
            if (viewMyCourses == null) {
                break missingId;
            }

            // Every local here is non-null, which is what the @NonNull fields promise to callers.
            return new FragmentCoursesByCategoryBinding((ScrollView) rootView,
                    btnBack,
                    clCoursesByCategory,
                    coursesProgressBar,
                    layoutBody,
                    layoutHeader,
                    txtAllCourses,
                    txtCategoryCourses,
                    txtMyCourses,
                    viewAllCourses,
                    viewMyCourses);
        }
        // The message is built from the last id assigned, which is always the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
