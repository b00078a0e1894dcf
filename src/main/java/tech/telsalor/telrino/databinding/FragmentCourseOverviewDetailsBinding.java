/*
 * Binds the seventeen required views of R.layout.fragment_course_overview_details to typed final
 * fields. They cover a nav bar with back and favourite ImageButtons, headings, a ScrollView, a
 * video area with a VideoView, two ImageViews and a ProgressBar, and a TabLayout with a
 * ViewPager2. An inflate overload inflates the layout and passes the root to bind, or bind is
 * called directly on an existing root. bind checks every child in a fixed order before calling the
 * private constructor, so an instance exists only when all seventeen views were found with
 * compatible types.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tech.telsalor.telrino.R;

public final class FragmentCourseOverviewDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseHeadingTextview;

  /**
   * Holds an ImageButton. The field type, not the name, sets what bind casts to, so the layout
   * must declare an ImageButton or a subclass at this ID.
   */
  @NonNull
  public final ImageButton courseOverviewBackImageview;

  @NonNull
  public final ImageButton courseOverviewFavouriteIconImageview;

  @NonNull
  public final ConstraintLayout courseOverviewNavBar;

  @NonNull
  public final ProgressBar courseOverviewProgressBar;

  @NonNull
  public final TextView courseOverviewScreenTitleTextview;

  @NonNull
  public final ScrollView courseOverviewScrollView;

  /**
   * The TabLayout and the ViewPager2 below are only looked up here. Nothing in this class links
   * them, so any pairing of tabs to pages is left to the caller.
   */
  @NonNull
  public final TabLayout courseOverviewTabLayout;

  @NonNull
  public final TextView courseSubHeadingTextview;

  /**
   * A separate ConstraintLayout found by ID, and a different object from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout courseVideoConstraint;

  @NonNull
  public final ImageView courseVideoTempImageView;

  @NonNull
  public final VideoView courseVideoView;

  @NonNull
  public final ViewPager2 coursesOverviewViewPager;

  /**
   * Typed as ImageView, so bind accepts any ImageView subclass at this ID, ImageButton included.
   */
  @NonNull
  public final ImageView playVideoButton;

  @NonNull
  public final TextView startDateBannerTextview;

  @NonNull
  public final Button startGoToCourseButton;

  @NonNull
  public final ProgressBar videoLoader;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given and
   * relies on bind's null checks having already run.
   */
  private FragmentCourseOverviewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseHeadingTextview,
      @NonNull ImageButton courseOverviewBackImageview,
      @NonNull ImageButton courseOverviewFavouriteIconImageview,
      @NonNull ConstraintLayout courseOverviewNavBar,
      @NonNull ProgressBar courseOverviewProgressBar,
      @NonNull TextView courseOverviewScreenTitleTextview,
      @NonNull ScrollView courseOverviewScrollView,
      @NonNull TabLayout courseOverviewTabLayout,
      @NonNull TextView courseSubHeadingTextview,
      @NonNull ConstraintLayout courseVideoConstraint,
      @NonNull ImageView courseVideoTempImageView,
      @NonNull VideoView courseVideoView,
      @NonNull ViewPager2 coursesOverviewViewPager,
      @NonNull ImageView playVideoButton,
      @NonNull TextView startDateBannerTextview,
      @NonNull Button startGoToCourseButton,
      @NonNull ProgressBar videoLoader) {
    this.rootView = rootView;
    this.courseHeadingTextview = courseHeadingTextview;
    this.courseOverviewBackImageview = courseOverviewBackImageview;
    this.courseOverviewFavouriteIconImageview = courseOverviewFavouriteIconImageview;
    this.courseOverviewNavBar = courseOverviewNavBar;
    this.courseOverviewProgressBar = courseOverviewProgressBar;
    this.courseOverviewScreenTitleTextview = courseOverviewScreenTitleTextview;
    this.courseOverviewScrollView = courseOverviewScrollView;
    this.courseOverviewTabLayout = courseOverviewTabLayout;
    this.courseSubHeadingTextview = courseSubHeadingTextview;
    this.courseVideoConstraint = courseVideoConstraint;
    this.courseVideoTempImageView = courseVideoTempImageView;
    this.courseVideoView = courseVideoView;
    this.coursesOverviewViewPager = coursesOverviewViewPager;
    this.playVideoButton = playVideoButton;
    this.startDateBannerTextview = startDateBannerTextview;
    this.startGoToCourseButton = startGoToCourseButton;
    this.videoLoader = videoLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received. After the single-argument inflate it has no parent, and
    // adding it to a container is the caller's job.
    return rootView;
  }

  @NonNull
  public static FragmentCourseOverviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseOverviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result. Attaching is done by hand afterwards, so
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_course_overview_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseOverviewDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID set, which is then reported.
    int id;
    missingId: {
      id = R.id.courseHeadingTextview;
      // The order of the lookups below decides which ID is reported when several are missing: the
      // earliest one wins. For example, with both courseVideoView and videoLoader absent, only
      // courseVideoView is named.
      TextView courseHeadingTextview = ViewBindings.findChildViewById(rootView, id);
      if (courseHeadingTextview == null) {
        break missingId;
      }

      id = R.id.courseOverviewBackImageview;
      ImageButton courseOverviewBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (courseOverviewBackImageview == null) {
        break missingId;
      }

      id = R.id.courseOverviewFavouriteIconImageview;
      ImageButton courseOverviewFavouriteIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (courseOverviewFavouriteIconImageview == null) {
        break missingId;
      }

      id = R.id.courseOverviewNavBar;
      ConstraintLayout courseOverviewNavBar = ViewBindings.findChildViewById(rootView, id);
      if (courseOverviewNavBar == null) {
        break missingId;
      }

      id = R.id.courseOverviewProgressBar;
      ProgressBar courseOverviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (courseOverviewProgressBar == null) {
        break missingId;
      }

      id = R.id.courseOverviewScreenTitleTextview;
      TextView courseOverviewScreenTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (courseOverviewScreenTitleTextview == null) {
        break missingId;
      }

      id = R.id.courseOverviewScrollView;
      ScrollView courseOverviewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (courseOverviewScrollView == null) {
        break missingId;
      }

      id = R.id.courseOverviewTabLayout;
      TabLayout courseOverviewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseOverviewTabLayout == null) {
        break missingId;
      }

      id = R.id.courseSubHeadingTextview;
      TextView courseSubHeadingTextview = ViewBindings.findChildViewById(rootView, id);
      if (courseSubHeadingTextview == null) {
        break missingId;
      }

      id = R.id.courseVideoConstraint;
      ConstraintLayout courseVideoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (courseVideoConstraint == null) {
        break missingId;
      }

      id = R.id.courseVideoTempImageView;
      ImageView courseVideoTempImageView = ViewBindings.findChildViewById(rootView, id);
      if (courseVideoTempImageView == null) {
        break missingId;
      }

      id = R.id.courseVideoView;
      VideoView courseVideoView = ViewBindings.findChildViewById(rootView, id);
      if (courseVideoView == null) {
        break missingId;
      }

      id = R.id.coursesOverviewViewPager;
      ViewPager2 coursesOverviewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (coursesOverviewViewPager == null) {
        break missingId;
      }

      id = R.id.playVideoButton;
      ImageView playVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (playVideoButton == null) {
        break missingId;
      }

      id = R.id.startDateBannerTextview;
      TextView startDateBannerTextview = ViewBindings.findChildViewById(rootView, id);
      if (startDateBannerTextview == null) {
        break missingId;
      }

      id = R.id.startGoToCourseButton;
      Button startGoToCourseButton = ViewBindings.findChildViewById(rootView, id);
      if (startGoToCourseButton == null) {
        break missingId;
      }

      id = R.id.videoLoader;
      ProgressBar videoLoader = ViewBindings.findChildViewById(rootView, id);
      if (videoLoader == null) {
        break missingId;
      }

      // The root cast runs only after all seventeen lookups succeed. A root that is not a
      // ConstraintLayout therefore gives ClassCastException here, while a missing child gives the
      // NullPointerException below.
      return new FragmentCourseOverviewDetailsBinding((ConstraintLayout) rootView,
          courseHeadingTextview, courseOverviewBackImageview, courseOverviewFavouriteIconImageview,
          courseOverviewNavBar, courseOverviewProgressBar, courseOverviewScreenTitleTextview,
          courseOverviewScrollView, courseOverviewTabLayout, courseSubHeadingTextview,
          courseVideoConstraint, courseVideoTempImageView, courseVideoView, coursesOverviewViewPager,
          playVideoButton, startDateBannerTextview, startGoToCourseButton, videoLoader);
    }
    // The message uses the full package:type/entry name. For example, it ends in
    // id/startGoToCourseButton when only that button is absent and the fifteen lookups before it
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
