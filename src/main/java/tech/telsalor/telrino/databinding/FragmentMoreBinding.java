/*
 * Holds typed references to the views of the fragment_more layout, so callers reach them through
 * fields instead of repeated lookups. A binding comes from inflate, which inflates the layout and
 * hands the root to bind, or from bind called directly on a root that is already inflated. bind
 * finds every required view by its resource id in a fixed order and builds the object only when
 * all of them are present; otherwise it throws, naming the first id that was absent. The root must
 * be a NestedScrollView, and the object holds no state beyond the final view references set once
 * in the private constructor.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * A view binding class for the layout "fragment_more.xml".
 * It provides direct access to the views within that layout.
 * This is useful to avoid using findViewById to find views.
 */
public final class FragmentMoreBinding implements ViewBinding {
    /**
     * Outermost view of the inflated layout, kept private and exposed only through getRoot; bind
     * passes the same object into frameLayout3.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout cardView3;

    @NonNull
    public final CardView circleImageView3;

    @NonNull
    public final ConstraintLayout clAbout;

    @NonNull
    public final ConstraintLayout clBuyBooks;

    @NonNull
    public final ConstraintLayout clDarkMode;

    @NonNull
    public final ConstraintLayout clFaqs;

    @NonNull
    public final ConstraintLayout clLinkMembership;

    @NonNull
    public final ConstraintLayout clLogOut;

    @NonNull
    public final ConstraintLayout clProfileContainer;

    @NonNull
    public final ConstraintLayout clSettings;

    @NonNull
    public final ConstraintLayout clSubscriptions;

    @NonNull
    public final ConstraintLayout clViewQuickTour;

    /**
     * Not found by id: bind fills it by casting the root itself, so it always refers to the same
     * NestedScrollView that getRoot returns.
     */
    @NonNull
    public final NestedScrollView frameLayout3;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageViewProfile;

    @NonNull
    public final TextView labelUserEmail;

    @NonNull
    public final TextView labelUserName;

    /**
     * Looked up under R.id.more_scrollview, whose name differs from this field's name, so search
     * the layout for that id, not for moreScrollview.
     */
    @NonNull
    public final ConstraintLayout moreScrollview;

    @NonNull
    public final Spinner spDarkMode;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvEnvVersion;

    @NonNull
    public final View view10;

    @NonNull
    public final View view9;

    /**
     * Private, so instances come only from bind, which passes only views it has already checked
     * for null; each argument is stored once in a final field and never reassigned.
     */
    private FragmentMoreBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout cardView3,
            @NonNull CardView circleImageView3, @NonNull ConstraintLayout clAbout,
            @NonNull ConstraintLayout clBuyBooks, @NonNull ConstraintLayout clDarkMode,
            @NonNull ConstraintLayout clFaqs, @NonNull ConstraintLayout clLinkMembership,
            @NonNull ConstraintLayout clLogOut, @NonNull ConstraintLayout clProfileContainer,
            @NonNull ConstraintLayout clSettings, @NonNull ConstraintLayout clSubscriptions,
            @NonNull ConstraintLayout clViewQuickTour, @NonNull NestedScrollView frameLayout3,
            @NonNull ImageView imageView6, @NonNull ImageView imageViewProfile,
            @NonNull TextView labelUserEmail, @NonNull TextView labelUserName,
            @NonNull ConstraintLayout moreScrollview, @NonNull Spinner spDarkMode,
            @NonNull TextView tvAppVersion, @NonNull TextView tvEnvVersion, @NonNull View view10,
            @NonNull View view9) {
        this.rootView = rootView;
        this.cardView3 = cardView3;
        this.circleImageView3 = circleImageView3;
        this.clAbout = clAbout;
        this.clBuyBooks = clBuyBooks;
        this.clDarkMode = clDarkMode;
        this.clFaqs = clFaqs;
        this.clLinkMembership = clLinkMembership;
        this.clLogOut = clLogOut;
        this.clProfileContainer = clProfileContainer;
        this.clSettings = clSettings;
        this.clSubscriptions = clSubscriptions;
        this.clViewQuickTour = clViewQuickTour;
        this.frameLayout3 = frameLayout3;
        this.imageView6 = imageView6;
        this.imageViewProfile = imageViewProfile;
        this.labelUserEmail = labelUserEmail;
        this.labelUserName = labelUserName;
        this.moreScrollview = moreScrollview;
        this.spDarkMode = spDarkMode;
        this.tvAppVersion = tvAppVersion;
        this.tvEnvVersion = tvEnvVersion;
        this.view10 = view10;
        this.view9 = view9;
    }

    /**
     * Returns the outermost view of the layout, the one a caller attaches or hands on as its
     * content; it is fixed at construction and never null.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; with a null parent, LayoutInflater does not
     * resolve the root element's layout parameters against any container.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root itself;
        // passing parent still lets the inflater create layout parameters that suit that parent.
        View root = inflater.inflate(R.layout.fragment_more, parent, false);
        // Attaching is done here by hand, after inflation, so that bind receives the layout root
        // and not the parent that LayoutInflater would return if it attached the view itself.
        if (attachToParent) {
            parent.addView(root);
        }
        // May throw if the inflated layout lacks any required id, so a layout edit that removes a
        // view breaks every caller at this point.
        return bind(root);
    }

    /**
     * rootView must be a NestedScrollView that contains every id below; a root of another type
     * throws ClassCastException, and an absent id throws NullPointerException. findChildViewById
     * returns whatever type the call site expects, so an element of the wrong widget type also
     * fails with ClassCastException at its assignment.
     */
    @NonNull
    public static FragmentMoreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes id before its lookup, so when a lookup returns null and break leaves
        // this block, id still holds the id that failed. Lookups run in field order, so only the
        // first missing view is reported even if several are absent.
        missingId: {
            id = R.id.cardView3;
            LinearLayout cardView3 = ViewBindings.findChildViewById(rootView, id);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.circleImageView3;
            CardView circleImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView3 == null) {
                break missingId;
            }

            id = R.id.clAbout;
            ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
            if (clAbout == null) {
                break missingId;
            }

            id = R.id.clBuyBooks;
            ConstraintLayout clBuyBooks = ViewBindings.findChildViewById(rootView, id);
            if (clBuyBooks == null) {
                break missingId;
            }

            id = R.id.clDarkMode;
            ConstraintLayout clDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (clDarkMode == null) {
                break missingId;
            }

            id = R.id.clFaqs;
            ConstraintLayout clFaqs = ViewBindings.findChildViewById(rootView, id);
            if (clFaqs == null) {
                break missingId;
            }

            id = R.id.clLinkMembership;
            ConstraintLayout clLinkMembership = ViewBindings.findChildViewById(rootView, id);
            if (clLinkMembership == null) {
                break missingId;
            }

            id = R.id.clLogOut;
            ConstraintLayout clLogOut = ViewBindings.findChildViewById(rootView, id);
            if (clLogOut == null) {
                break missingId;
            }

            id = R.id.clProfileContainer;
            ConstraintLayout clProfileContainer = ViewBindings.findChildViewById(rootView, id);
            if (clProfileContainer == null) {
                break missingId;
            }

            id = R.id.clSettings;
            ConstraintLayout clSettings = ViewBindings.findChildViewById(rootView, id);
            if (clSettings == null) {
                break missingId;
            }

            id = R.id.clSubscriptions;
            ConstraintLayout clSubscriptions = ViewBindings.findChildViewById(rootView, id);
            if (clSubscriptions == null) {
                break missingId;
            }

            id = R.id.clViewQuickTour;
            ConstraintLayout clViewQuickTour = ViewBindings.findChildViewById(rootView, id);
            if (clViewQuickTour == null) {
                break missingId;
            }

            // The field frameLayout3 is the root view itself, so a direct cast is used instead of
            // a search among descendants; the check for a missing id does not apply to it.
            NestedScrollView frameLayout3 = (NestedScrollView) rootView;

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.imageViewProfile;
            ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProfile == null) {
                break missingId;
            }

            id = R.id.labelUserEmail;
            TextView labelUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (labelUserEmail == null) {
                break missingId;
            }

            id = R.id.labelUserName;
            TextView labelUserName = ViewBindings.findChildViewById(rootView, id);
            if (labelUserName == null) {
                break missingId;
            }

            id = R.id.more_scrollview;
            ConstraintLayout moreScrollview = ViewBindings.findChildViewById(rootView, id);
            if (moreScrollview == null) {
                break missingId;
            }

            id = R.id.spDarkMode;
            Spinner spDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (spDarkMode == null) {
                break missingId;
            }

            id = R.id.tvAppVersion;
            TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersion == null) {
                break missingId;
            }

            id = R.id.tvEnvVersion;
            TextView tvEnvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvEnvVersion == null) {
                break missingId;
            }

            id = R.id.view10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; rootView and frameLayout3 are passed
            // in as the same object.
            return new FragmentMoreBinding((NestedScrollView) rootView, cardView3, circleImageView3,
                    clAbout, clBuyBooks, clDarkMode, clFaqs, clLinkMembership, clLogOut,
                    clProfileContainer, clSettings, clSubscriptions, clViewQuickTour, frameLayout3,
                    imageView6, imageViewProfile, labelUserEmail, labelUserName, moreScrollview,
                    spDarkMode, tvAppVersion, tvEnvVersion, view10, view9);
        }
        // Reached only through break. For example, if every view before spDarkMode was found but
        // that one was not, id holds R.id.spDarkMode, and getResourceName turns it into a full
        // name of the form package:id/spDarkMode, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
