/*
 * Wraps the FAQ screen's views: inflate builds R.layout.fragment_faq, and bind checks that each
 * required child exists before constructing the binding. The ConstraintLayout root serves both as
 * rootView and as frameLayout15, while constraintLayout6, ibBackFromFaq, pbFaqs, rvFaqs and
 * textView49 are found by id in that order. The first absent id ends bind with a
 * NullPointerException carrying its resource name.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentFaqBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;                                // the root view

    @NonNull
    public final ConstraintLayout constraintLayout6;

    /**
     * Same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout frameLayout15;

    @NonNull
    public final ImageButton ibBackFromFaq;

    @NonNull
    public final ProgressBar pbFaqs;

    @NonNull
    public final RecyclerView rvFaqs;

    @NonNull
    public final TextView textView49;

    private FragmentFaqBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout6,
            @NonNull ConstraintLayout frameLayout15,
            @NonNull ImageButton ibBackFromFaq,
            @NonNull ProgressBar pbFaqs,
            @NonNull RecyclerView rvFaqs,
            @NonNull TextView textView49) {
        this.rootView = rootView;
        this.constraintLayout6 = constraintLayout6;
        this.frameLayout15 = frameLayout15;
        this.ibBackFromFaq = ibBackFromFaq;
        this.pbFaqs = pbFaqs;
        this.rvFaqs = rvFaqs;
        this.textView49 = textView49;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout params, which the caller attaches itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed so that the layout's own root comes back for bind, and attaching is
        // handled just below.
        View root = inflater.inflate(R.layout.fragment_faq, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFaqBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that the throw below reports exactly the view that
            // was missing, for example R.id.pbFaqs when the first two are present but pbFaqs is
            // not.
            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            // the root view itself is the frameLayout15 layout
            ConstraintLayout frameLayout15 = (ConstraintLayout) rootView;

            // The root was taken by a cast just above, so a root that is not a ConstraintLayout
            // throws ClassCastException rather than reporting a missing id.
            id = R.id.ibBackFromFaq;
            ImageButton ibBackFromFaq = ViewBindings.findChildViewById(rootView, id);
            if (ibBackFromFaq == null) {
                break missingId;
            }

            id = R.id.pbFaqs;
            ProgressBar pbFaqs = ViewBindings.findChildViewById(rootView, id);
            if (pbFaqs == null) {
                break missingId;
            }

            id = R.id.rvFaqs;
            // A view with this id that is not a RecyclerView fails the implicit cast with
            // ClassCastException.
            RecyclerView rvFaqs = ViewBindings.findChildViewById(rootView, id);
            if (rvFaqs == null) {
                break missingId;
            }

            id = R.id.textView49;
            TextView textView49 = ViewBindings.findChildViewById(rootView, id);
            if (textView49 == null) {
                break missingId;
            }

            return new FragmentFaqBinding((ConstraintLayout) rootView,
                    constraintLayout6,
                    frameLayout15,
                    ibBackFromFaq,
                    pbFaqs,
                    rvFaqs,
                    textView49);
        }
        // Reached only through a break, so id always holds the id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
