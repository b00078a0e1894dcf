/*
 * Gives typed access to every required child of the fragment_responsive_routine_preferences
 * layout, whose root is a ScrollView. The inflate overloads create the view tree and pass its root
 * to bind. bind looks up each child by id and throws a NullPointerException naming the first id
 * that is missing. Two children, feeding_layout and sleep_layout, are not stored as views: bind
 * wraps each in its own nested binding class, and those nested bindings become the fields. Fields
 * are set once by the private constructor.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/** A POJO representing a fully bound view hierarchy for the Fragment layout. */
public final class FragmentResponsiveRoutinePreferencesBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ScrollView, and is returned by getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayoutCompat chooseRoutine;
    @NonNull
    public final AppCompatTextView closeButton;
    @NonNull
    public final AppCompatTextView displayInfo;
    /**
     * Holds a nested binding built from the view under R.id.feeding_layout, not the view itself.
     * That view is reached through the nested binding's own getRoot.
     */
    @NonNull
    public final ResponsiveRoutineFeedingPreferencesBinding feedingLayout;
    @NonNull
    public final AppCompatTextView feedingTab;
    /**
     * infoIcon and psTm are typed as plain View, so any view class under those ids is accepted.
     */
    @NonNull
    public final View infoIcon;
    @NonNull
    public final ConstraintLayout preferencesLayouts;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View psTm;
    @NonNull
    public final AppCompatTextView resetPreferences;
    @NonNull
    public final AppCompatTextView saveButton;
    /**
     * Like feedingLayout, this is the nested binding built from the view under R.id.sleep_layout.
     */
    @NonNull
    public final ResponsiveRoutineSleepPreferencesBinding sleepLayout;
    @NonNull
    public final AppCompatTextView sleepTab;
    @NonNull
    public final AppCompatTextView txtRoutinePreferencesHeading;

    /**
     * Called only from bind, after every lookup and both nested binds have succeeded. The argument
     * order must match the call at the end of bind.
     */
    private FragmentResponsiveRoutinePreferencesBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayoutCompat chooseRoutine, @NonNull AppCompatTextView closeButton,
            @NonNull AppCompatTextView displayInfo,
            @NonNull ResponsiveRoutineFeedingPreferencesBinding feedingLayout,
            @NonNull AppCompatTextView feedingTab, @NonNull View infoIcon,
            @NonNull ConstraintLayout preferencesLayouts, @NonNull ProgressBar progressBar,
            @NonNull View psTm, @NonNull AppCompatTextView resetPreferences,
            @NonNull AppCompatTextView saveButton,
            @NonNull ResponsiveRoutineSleepPreferencesBinding sleepLayout,
            @NonNull AppCompatTextView sleepTab,
            @NonNull AppCompatTextView txtRoutinePreferencesHeading) {
        this.rootView = rootView;
        this.chooseRoutine = chooseRoutine;
        this.closeButton = closeButton;
        this.displayInfo = displayInfo;
        this.feedingLayout = feedingLayout;
        this.feedingTab = feedingTab;
        this.infoIcon = infoIcon;
        this.preferencesLayouts = preferencesLayouts;
        this.progressBar = progressBar;
        this.psTm = psTm;
        this.resetPreferences = resetPreferences;
        this.saveButton = saveButton;
        this.sleepLayout = sleepLayout;
        this.sleepTab = sleepTab;
        this.txtRoutinePreferencesHeading = txtRoutinePreferencesHeading;
    }

    /**
     * Narrows the return type to ScrollView, so callers can scroll without casting.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResponsiveRoutinePreferencesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives the inflater false so that bind receives the layout root itself, then attaches that
     * root by hand. A null parent with attachToParent set to true fails at addView.
     */
    @NonNull
    public static FragmentResponsiveRoutinePreferencesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_responsive_routine_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a root inflated from this layout that is a ScrollView, and binds children in a
     * fixed order, stopping at the first missing id.
     */
    @NonNull
    public static FragmentResponsiveRoutinePreferencesBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the return to the exception below, with id still holding the id
        // that failed.
        missingId: {
            id = R.id.choose_routine;
            LinearLayoutCompat chooseRoutine = ViewBindings.findChildViewById(rootView, id);
            if (chooseRoutine == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.display_info;
            AppCompatTextView displayInfo = ViewBindings.findChildViewById(rootView, id);
            if (displayInfo == null) {
                break missingId;
            }

            // The included layout is first found as an untyped View, and the nested binding is
            // built from it in the next step.
            id = R.id.feeding_layout;
            View feedingLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedingLayout == null) {
                break missingId;
            }
            // The nested bind runs before any later lookups. Whatever it throws therefore surfaces
            // before feeding_tab and the views after it are checked.
            ResponsiveRoutineFeedingPreferencesBinding binding_feedingLayout = ResponsiveRoutineFeedingPreferencesBinding.bind(feedingLayout);

            id = R.id.feeding_tab;
            AppCompatTextView feedingTab = ViewBindings.findChildViewById(rootView, id);
            if (feedingTab == null) {
                break missingId;
            }

            id = R.id.info_icon;
            View infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.preferences_layouts;
            ConstraintLayout preferencesLayouts = ViewBindings.findChildViewById(rootView, id);
            if (preferencesLayouts == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.ps_tm;
            View psTm = ViewBindings.findChildViewById(rootView, id);
            if (psTm == null) {
                break missingId;
            }

            id = R.id.reset_preferences;
            AppCompatTextView resetPreferences = ViewBindings.findChildViewById(rootView, id);
            if (resetPreferences == null) {
                break missingId;
            }

            id = R.id.save_button;
            AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.sleep_layout;
            View sleepLayout = ViewBindings.findChildViewById(rootView, id);
            if (sleepLayout == null) {
                break missingId;
            }
            // Same handling as for the feeding layout: the nested binding, not the raw view, is
            // passed on to the constructor.
            ResponsiveRoutineSleepPreferencesBinding binding_sleepLayout = ResponsiveRoutineSleepPreferencesBinding.bind(sleepLayout);

            id = R.id.sleep_tab;
            AppCompatTextView sleepTab = ViewBindings.findChildViewById(rootView, id);
            if (sleepTab == null) {
                break missingId;
            }

            id = R.id.txt_routine_preferences_heading;
            AppCompatTextView txtRoutinePreferencesHeading = ViewBindings.findChildViewById(rootView, id);
            if (txtRoutinePreferencesHeading == null) {
                break missingId;
            }

            // The root is cast to ScrollView only after every lookup has succeeded, so a wrong
            // root type still passes all the id checks and then fails here with
            // ClassCastException.
            return new FragmentResponsiveRoutinePreferencesBinding((ScrollView) rootView, chooseRoutine,
                    closeButton, displayInfo, binding_feedingLayout, feedingTab, infoIcon,
                    preferencesLayouts, progressBar, psTm, resetPreferences, saveButton,
                    binding_sleepLayout, sleepTab, txtRoutinePreferencesHeading);
        }
        // Turns the failing id into its resource name for the message. For example, a missing
        // save_button yields a name ending in "id/save_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
