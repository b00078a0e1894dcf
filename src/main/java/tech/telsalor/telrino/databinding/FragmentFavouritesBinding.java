/*
 * Binds the favourites screen, whose ConstraintLayout root is exposed both as rootView and as
 * frameLayout, and whose only looked-up child is textView22. inflate builds
 * R.layout.fragment_favourites and passes the root to bind, which throws a NullPointerException if
 * textView22 is absent.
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

public final class FragmentFavouritesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;                                // the root view

    /**
     * The same object as rootView, because bind casts the root once and passes it for both
     * parameters.
     */
    @NonNull
    public final ConstraintLayout frameLayout;

    @NonNull
    public final TextView textView22;

    private FragmentFavouritesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout frameLayout,
            @NonNull TextView textView22) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.textView22 = textView22;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root that is not attached to any parent, so the caller must add it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false makes the returned view the layout root even when attaching, so
        // bind receives the right view.
        View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavouritesBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // the root view itself is the frameLayout layout
            ConstraintLayout frameLayout = (ConstraintLayout) rootView;

            // This is the only id assigned before the break, so id is always definitely set when
            // the throw below runs.
            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            return new FragmentFavouritesBinding((ConstraintLayout) rootView,
                    frameLayout,
                    textView22);
        }
        // Reached only when textView22 is missing, and the message then carries that resource's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
