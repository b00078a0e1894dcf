/*
 * Holds the four required views of R.layout.fragment_course_deeplink in final fields reachable
 * after inflation: a nav bar layout, a title TextView, a WebView and a back ImageButton. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds each child by ID and
 * throws a NullPointerException naming the first one missing, so a returned instance never has a
 * null field.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

public final class FragmentCourseDeeplinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout courseDeeplinkNavBar;

  @NonNull
  public final TextView courseDeeplinkScreenTitleTextview;

  @NonNull
  public final WebView courseDeeplinkWebview;

  @NonNull
  public final ImageButton ibBackFromCourseDeeplinkView;

  private FragmentCourseDeeplinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseDeeplinkNavBar,
      @NonNull TextView courseDeeplinkScreenTitleTextview,
      @NonNull WebView courseDeeplinkWebview,
      @NonNull ImageButton ibBackFromCourseDeeplinkView) {
    this.rootView = rootView;
    this.courseDeeplinkNavBar = courseDeeplinkNavBar;
    this.courseDeeplinkScreenTitleTextview = courseDeeplinkScreenTitleTextview;
    this.courseDeeplinkWebview = courseDeeplinkWebview;
    this.ibBackFromCourseDeeplinkView = ibBackFromCourseDeeplinkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root are not resolved against a container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached first, so bind receives the root rather than the
    // parent. attachToParent true with a null parent then reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_course_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDeeplinkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID set, which is then reported.
    int id;
    missingId: {
      id = R.id.courseDeeplinkNavBar;
      ConstraintLayout courseDeeplinkNavBar = ViewBindings.findChildViewById(rootView, id);
      if (courseDeeplinkNavBar == null) {
        break missingId;
      }

      id = R.id.courseDeeplinkScreenTitleTextview;
      TextView courseDeeplinkScreenTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (courseDeeplinkScreenTitleTextview == null) {
        break missingId;
      }

      id = R.id.courseDeeplinkWebview;
      WebView courseDeeplinkWebview = ViewBindings.findChildViewById(rootView, id);
      if (courseDeeplinkWebview == null) {
        break missingId;
      }

      id = R.id.ibBackFromCourseDeeplinkView;
      ImageButton ibBackFromCourseDeeplinkView = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromCourseDeeplinkView == null) {
        break missingId;
      }

      return new FragmentCourseDeeplinkBinding((ConstraintLayout) rootView, courseDeeplinkNavBar,
          courseDeeplinkScreenTitleTextview, courseDeeplinkWebview, ibBackFromCourseDeeplinkView);
    }
    // If only courseDeeplinkWebview is absent, the first two lookups pass, id holds
    // R.id.courseDeeplinkWebview, and getResourceName supplies its
    // package:id/courseDeeplinkWebview name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
