/*
 * Holds typed references to the views of the fragment_notification_settings layout: five
 * ConstraintLayout rows, five SwitchMaterial controls, a back ImageButton, a ProgressBar and
 * supporting views. inflate inflates the layout without attaching it, adds the root to the parent
 * only on request, and then passes the root to bind. bind checks each id in a fixed order and
 * returns a binding only when all views exist; the first absent id stops the search and is
 * reported in a NullPointerException. The root must be a ConstraintLayout, and it is stored twice,
 * as rootView and as frameLayout16.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import tech.telsalor.telrino.R;

/**
 * A view binding class for the layout "fragment_notification_settings.xml".
 * It provides direct access to the views within that layout.
 * This is useful to avoid using findViewById to find views.
 */
public final class FragmentNotificationSettingsBinding implements ViewBinding {
    /**
     * Outermost view, reachable only through getRoot; bind passes the same instance as
     * frameLayout16.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCommunityEvents;

    @NonNull
    public final ConstraintLayout clDailyRoutineUpdate;

    @NonNull
    public final ConstraintLayout clNewBooks;

    @NonNull
    public final ConstraintLayout clUpdateWeightReminder;

    @NonNull
    public final ConstraintLayout clVaccinationReminders;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final CardView cvNotificationSettings;

    /**
     * Not found by id: it is the root itself, cast in bind, so it can never be the missing view
     * named in the exception.
     */
    @NonNull
    public final ConstraintLayout frameLayout16;

    @NonNull
    public final ImageButton ibBackFromNotificationSettings;

    @NonNull
    public final ImageView imageView30;

    @NonNull
    public final ProgressBar pbNotificationSettings;

    /**
     * The five switch fields are SwitchMaterial from Material Components; if the layout declares a
     * plain Switch under one of these ids, bind fails with ClassCastException at that assignment
     * instead of returning.
     */
    @NonNull
    public final SwitchMaterial swCommunityEvents;

    @NonNull
    public final SwitchMaterial swDailyRoutines;

    @NonNull
    public final SwitchMaterial swNewbooks;

    @NonNull
    public final SwitchMaterial swUpdateWeightReminder;

    @NonNull
    public final SwitchMaterial swVaccinationReminder;

    @NonNull
    public final TextView textView49;

    private FragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCommunityEvents,
            @NonNull ConstraintLayout clDailyRoutineUpdate, @NonNull ConstraintLayout clNewBooks,
            @NonNull ConstraintLayout clUpdateWeightReminder,
            @NonNull ConstraintLayout clVaccinationReminders,
            @NonNull ConstraintLayout constraintLayout6, @NonNull CardView cvNotificationSettings,
            @NonNull ConstraintLayout frameLayout16,
            @NonNull ImageButton ibBackFromNotificationSettings, @NonNull ImageView imageView30,
            @NonNull ProgressBar pbNotificationSettings,
            @NonNull SwitchMaterial swCommunityEvents, @NonNull SwitchMaterial swDailyRoutines,
            @NonNull SwitchMaterial swNewbooks, @NonNull SwitchMaterial swUpdateWeightReminder,
            @NonNull SwitchMaterial swVaccinationReminder, @NonNull TextView textView49) {
        this.rootView = rootView;
        this.clCommunityEvents = clCommunityEvents;
        this.clDailyRoutineUpdate = clDailyRoutineUpdate;
        this.clNewBooks = clNewBooks;
        this.clUpdateWeightReminder = clUpdateWeightReminder;
        this.clVaccinationReminders = clVaccinationReminders;
        this.constraintLayout6 = constraintLayout6;
        this.cvNotificationSettings = cvNotificationSettings;
        this.frameLayout16 = frameLayout16;
        this.ibBackFromNotificationSettings = ibBackFromNotificationSettings;
        this.imageView30 = imageView30;
        this.pbNotificationSettings = pbNotificationSettings;
        this.swCommunityEvents = swCommunityEvents;
        this.swDailyRoutines = swDailyRoutines;
        this.swNewbooks = swNewbooks;
        this.swUpdateWeightReminder = swUpdateWeightReminder;
        this.swVaccinationReminder = swVaccinationReminder;
        this.textView49 = textView49;
    }

    /**
     * Returns the outermost ConstraintLayout; the reference is fixed at construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching, so the root's layout parameters are not
     * resolved against any container until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires parent to be non-null, since parent.addView is called on it.
     */
    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root; parent is passed
        // only so that suitable layout parameters are built for it.
        View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
        // Attaching is done by hand, after inflation, so that the root, and not the parent, is
        // what reaches bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws if the inflated layout lacks any of the ids that bind requires.
        return bind(root);
    }

    /**
     * Searches the descendants of rootView, which must be a ConstraintLayout containing every id
     * below; otherwise the method throws instead of returning a partly filled binding.
     */
    @NonNull
    public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so on break it names the lookup that returned null. The
        // order of the checks decides which id is reported when several views are absent: only the
        // first one in this sequence appears.
        missingId: {
            id = R.id.clCommunityEvents;
            ConstraintLayout clCommunityEvents = ViewBindings.findChildViewById(rootView, id);
            if (clCommunityEvents == null) {
                break missingId;
            }

            id = R.id.clDailyRoutineUpdate;
            ConstraintLayout clDailyRoutineUpdate = ViewBindings.findChildViewById(rootView, id);
            if (clDailyRoutineUpdate == null) {
                break missingId;
            }

            id = R.id.clNewBooks;
            ConstraintLayout clNewBooks = ViewBindings.findChildViewById(rootView, id);
            if (clNewBooks == null) {
                break missingId;
            }

            id = R.id.clUpdateWeightReminder;
            ConstraintLayout clUpdateWeightReminder = ViewBindings.findChildViewById(rootView, id);
            if (clUpdateWeightReminder == null) {
                break missingId;
            }

            id = R.id.clVaccinationReminders;
            ConstraintLayout clVaccinationReminders = ViewBindings.findChildViewById(rootView, id);
            if (clVaccinationReminders == null) {
                break missingId;
            }

            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.cvNotificationSettings;
            CardView cvNotificationSettings = ViewBindings.findChildViewById(rootView, id);
            if (cvNotificationSettings == null) {
                break missingId;
            }

            // Taken by cast rather than by lookup because it is the root view itself; a root of
            // another type throws ClassCastException here.
            ConstraintLayout frameLayout16 = (ConstraintLayout) rootView;

            id = R.id.ibBackFromNotificationSettings;
            ImageButton ibBackFromNotificationSettings = ViewBindings.findChildViewById(rootView, id);
            if (ibBackFromNotificationSettings == null) {
                break missingId;
            }

            id = R.id.imageView30;
            ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
            if (imageView30 == null) {
                break missingId;
            }

            id = R.id.pbNotificationSettings;
            ProgressBar pbNotificationSettings = ViewBindings.findChildViewById(rootView, id);
            if (pbNotificationSettings == null) {
                break missingId;
            }

            id = R.id.swCommunityEvents;
            SwitchMaterial swCommunityEvents = ViewBindings.findChildViewById(rootView, id);
            if (swCommunityEvents == null) {
                break missingId;
            }

            id = R.id.swDailyRoutines;
            SwitchMaterial swDailyRoutines = ViewBindings.findChildViewById(rootView, id);
            if (swDailyRoutines == null) {
                break missingId;
            }

            id = R.id.swNewbooks;
            SwitchMaterial swNewbooks = ViewBindings.findChildViewById(rootView, id);
            if (swNewbooks == null) {
                break missingId;
            }

            id = R.id.swUpdateWeightReminder;
            SwitchMaterial swUpdateWeightReminder = ViewBindings.findChildViewById(rootView, id);
            if (swUpdateWeightReminder == null) {
                break missingId;
            }

            id = R.id.swVaccinationReminder;
            SwitchMaterial swVaccinationReminder = ViewBindings.findChildViewById(rootView, id);
            if (swVaccinationReminder == null) {
                break missingId;
            }

            id = R.id.textView49;
            TextView textView49 = ViewBindings.findChildViewById(rootView, id);
            if (textView49 == null) {
                break missingId;
            }

            // Reached only when all lookups have succeeded; rootView and frameLayout16 go in as
            // the same object.
            return new FragmentNotificationSettingsBinding((ConstraintLayout) rootView,
                    clCommunityEvents, clDailyRoutineUpdate, clNewBooks, clUpdateWeightReminder,
                    clVaccinationReminders, constraintLayout6, cvNotificationSettings,
                    frameLayout16, ibBackFromNotificationSettings, imageView30, pbNotificationSettings,
                    swCommunityEvents, swDailyRoutines, swNewbooks, swUpdateWeightReminder,
                    swVaccinationReminder, textView49);
        }
        // Reached only through break. For example, if swNewbooks is the first view absent from the
        // layout, id holds R.id.swNewbooks, and the message ends with its full name, of the form
        // package:id/swNewbooks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
