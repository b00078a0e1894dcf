/*
 * Binds the weekly_poll_responses_item layout under a ConstraintLayout root, giving typed access
 * to two text views and a LinearProgressIndicator. Both inflate overloads feed bind, which looks
 * up question_poll, question_poll_percentage and weekly_poll_statistics in that order. The first
 * one not found ends the search and its resource name goes into the thrown NullPointerException;
 * otherwise the private constructor stores all three as final fields.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import tech.telsalor.telrino.R;

public final class WeeklyPollResponsesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView questionPoll;

  @NonNull
  public final AppCompatTextView questionPollPercentage;

  @NonNull
  public final LinearProgressIndicator weeklyPollStatistics;

  private WeeklyPollResponsesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView questionPoll, @NonNull AppCompatTextView questionPollPercentage,
      @NonNull LinearProgressIndicator weeklyPollStatistics) {
    this.rootView = rootView;
    this.questionPoll = questionPoll;
    this.questionPollPercentage = questionPollPercentage;
    this.weeklyPollStatistics = weeklyPollStatistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyPollResponsesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyPollResponsesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated item root; when attachToParent is
    // true the root is added to parent explicitly afterwards.
    View root = inflater.inflate(R.layout.weekly_poll_responses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyPollResponsesItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so whichever lookup breaks out leaves its own ID for
    // the message; for example, if only weekly_poll_statistics is missing, the first two succeed
    // and the error names weekly_poll_statistics.
    missingId: {
      id = R.id.question_poll;
      AppCompatTextView questionPoll = ViewBindings.findChildViewById(rootView, id);
      if (questionPoll == null) {
        break missingId;
      }

      id = R.id.question_poll_percentage;
      AppCompatTextView questionPollPercentage = ViewBindings.findChildViewById(rootView, id);
      if (questionPollPercentage == null) {
        break missingId;
      }

      id = R.id.weekly_poll_statistics;
      LinearProgressIndicator weeklyPollStatistics = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPollStatistics == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new WeeklyPollResponsesItemBinding((ConstraintLayout) rootView, questionPoll,
          questionPollPercentage, weeklyPollStatistics);
    }
    // The numeric ID is converted to its package:type/entry resource name so the message states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
