/*
 * Wraps the fragment_notifications layout, whose ConstraintLayout root holds a ProgressBar and a
 * RecyclerView, in typed fields. inflate inflates without attaching, adds the root to the parent
 * on request, and then calls bind. bind checks pbNotifications before rvNotifications and throws,
 * naming the first id it cannot find.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * A view binding class for the layout "fragment_notifications.xml".
 * It provides direct access to the views within that layout.
 * This is useful to avoid using findViewById to find views.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout frameLayout2;

    @NonNull
    public final ProgressBar pbNotifications;

    @NonNull
    public final RecyclerView rvNotifications;

    private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout frameLayout2, @NonNull ProgressBar pbNotifications,
            @NonNull RecyclerView rvNotifications) {
        this.rootView = rootView;
        this.frameLayout2 = frameLayout2;
        this.pbNotifications = pbNotifications;
        this.rvNotifications = rvNotifications;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        // attachToParent true needs a non-null parent; the root is added here, not by the
        // inflater, so that bind receives the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // frameLayout2 is the root itself, taken by cast, so it is never the cause of a
            // missing-id error; a root of another type throws ClassCastException here.
            ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

            id = R.id.pbNotifications;
            ProgressBar pbNotifications = ViewBindings.findChildViewById(rootView, id);
            if (pbNotifications == null) {
                break missingId;
            }

            id = R.id.rvNotifications;
            RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
            if (rvNotifications == null) {
                break missingId;
            }

            return new FragmentNotificationsBinding((ConstraintLayout) rootView, frameLayout2,
                    pbNotifications, rvNotifications);
        }
        // Reached only by break, so id is always assigned by this point. For example, if
        // rvNotifications is absent, the message ends with the full resource name of
        // R.id.rvNotifications.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
