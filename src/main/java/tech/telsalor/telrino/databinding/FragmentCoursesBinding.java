/*
 * Provides typed references to every view of the courses screen, so callers never look up those
 * views themselves. The inflate methods inflate R.layout.fragment_courses and pass the resulting
 * root to bind, and bind can also be called on a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order and takes the ScrollView root itself as clBuyCourses. It
 * constructs the binding only after every lookup succeeds, and the first missing id ends the call
 * with a NullPointerException naming that id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;
import tech.telsalor.telrino.app.classes.AutoFitRecyclerView;

/**
 * Every field is final and set once by the private constructor, so an instance is only obtained
 * through bind, either directly or through inflate.
 */
public final class FragmentCoursesBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;                             // the root view

    @NonNull
    public final Button btnDiscover;

    @NonNull
    public final Button btnMyCourses;

    @NonNull
    public final CardView cardCourseSelection;

    /**
     * Refers to the same ScrollView object as rootView, because bind passes the cast root for both
     * parameters.
     */
    @NonNull
    public final ScrollView clBuyCourses;

    @NonNull
    public final ConstraintLayout constraintLayoutCourseSelection;

    @NonNull
    public final AutoFitRecyclerView coursesInProgress;

    @NonNull
    public final ProgressBar coursesProgressBar;

    @NonNull
    public final LinearLayout layoutCourseSelection;

    @NonNull
    public final TextView txtCoursesInProgress;

    @NonNull
    public final TextView txtDiscoverCourses;

    @NonNull
    public final AutoFitRecyclerView viewCourseCategories;

    /**
     * Private, so every instance comes through bind, which has already checked that each argument
     * was found and is non-null.
     */
    private FragmentCoursesBinding(@NonNull ScrollView rootView,
            @NonNull Button btnDiscover,
            @NonNull Button btnMyCourses,
            @NonNull CardView cardCourseSelection,
            @NonNull ScrollView clBuyCourses,
            @NonNull ConstraintLayout constraintLayoutCourseSelection,
            @NonNull AutoFitRecyclerView coursesInProgress,
            @NonNull ProgressBar coursesProgressBar,
            @NonNull LinearLayout layoutCourseSelection,
            @NonNull TextView txtCoursesInProgress,
            @NonNull TextView txtDiscoverCourses,
            @NonNull AutoFitRecyclerView viewCourseCategories) {
        this.rootView = rootView;
        this.btnDiscover = btnDiscover;
        this.btnMyCourses = btnMyCourses;
        this.cardCourseSelection = cardCourseSelection;
        this.clBuyCourses = clBuyCourses;
        this.constraintLayoutCourseSelection = constraintLayoutCourseSelection;
        this.coursesInProgress = coursesInProgress;
        this.coursesProgressBar = coursesProgressBar;
        this.layoutCourseSelection = layoutCourseSelection;
        this.txtCoursesInProgress = txtCoursesInProgress;
        this.txtDiscoverCourses = txtDiscoverCourses;
        this.viewCourseCategories = viewCourseCategories;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent and false means the root is never attached and gets no parent-based
        // layout params, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with false, even when attachToParent is true, so the inflater still
        // builds layout params from parent but returns the layout's own root rather than parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_courses, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException; with false, a null parent is accepted.
            parent.addView(root);
        }
        // bind runs after the root has been added, so a missing view throws with the root already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentCoursesBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the throw below only when some required view is absent.
        missingId:
        {
            // id is written before each lookup so that at a break it still holds the failing id;
            // if btnDiscover and btnMyCourses are found but cardCourseSelection is not, id is
            // R.id.cardCourseSelection and the message names that resource.
            id = R.id.btnDiscover;
            // The result is cast to the declared type at this assignment, so a view with this id
            // that is not a Button throws ClassCastException instead of taking the missing-id
            // path.
            Button btnDiscover = ViewBindings.findChildViewById(rootView, id);
            if (btnDiscover == null) {
                break missingId;
            }

            id = R.id.btnMyCourses;
            Button btnMyCourses = ViewBindings.findChildViewById(rootView, id);
            if (btnMyCourses == null) {
                break missingId;
            }

            id = R.id.cardCourseSelection;
            CardView cardCourseSelection = ViewBindings.findChildViewById(rootView, id);
            if (cardCourseSelection == null) {
                break missingId;
            }

            // the root view itself is the clBuyCourses scroll view
            ScrollView clBuyCourses = (ScrollView) rootView;

            // The root was taken just above by a cast rather than by a lookup, so a root that is
            // not a ScrollView has already thrown ClassCastException and never reaches the
            // missing-id message.
            id = R.id.constraintLayoutCourseSelection;
            ConstraintLayout constraintLayoutCourseSelection = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutCourseSelection == null) {
                break missingId;
            }

            id = R.id.coursesInProgress;
            AutoFitRecyclerView coursesInProgress = ViewBindings.findChildViewById(rootView, id);
            if (coursesInProgress == null) {
                break missingId;
            }

            id = R.id.coursesProgressBar;
            ProgressBar coursesProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (coursesProgressBar == null) {
                break missingId;
            }

            id = R.id.layoutCourseSelection;
            LinearLayout layoutCourseSelection = ViewBindings.findChildViewById(rootView, id);
            if (layoutCourseSelection == null) {
                break missingId;
            }

            id = R.id.txtCoursesInProgress;
            TextView txtCoursesInProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtCoursesInProgress == null) {
                break missingId;
            }

            id = R.id.txtDiscoverCourses;
            TextView txtDiscoverCourses = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscoverCourses == null) {
                break missingId;
            }

            id = R.id.viewCourseCategories;
            AutoFitRecyclerView viewCourseCategories = ViewBindings.findChildViewById(rootView, id);
            if (viewCourseCategories == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null, which is what lets every field
            // be @NonNull; the second cast of rootView yields the same object as clBuyCourses.
            return new FragmentCoursesBinding((ScrollView) rootView,
                    btnDiscover,
                    btnMyCourses,
                    cardCourseSelection,
                    clBuyCourses,
                    constraintLayoutCourseSelection,
                    coursesInProgress,
                    coursesProgressBar,
                    layoutCourseSelection,
                    txtCoursesInProgress,
                    txtDiscoverCourses,
                    viewCourseCategories);
        }
        // getResourceName turns the int id into a package:type/entry string, and it throws
        // Resources.NotFoundException if the id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
