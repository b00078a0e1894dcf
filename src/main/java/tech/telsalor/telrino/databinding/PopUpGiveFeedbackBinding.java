/*
 * Binds the pop_up_give_feedback layout to typed fields: blur layer, no-thanks and send buttons,
 * close button, editable feedback message, recommendation text, root container and rating text.
 * The inflate overloads inflate the layout and call bind. bind requires every listed child,
 * reporting the first one missing by resource name. Code that reads the typed feedback does so
 * through feedbackMessage on an instance that bind produced.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.alterac.blurkit.BlurLayout;

import tech.telsalor.telrino.R;

public final class PopUpGiveFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootGiveFeedBack.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final MaterialButton btnNoThanks;

  /**
   * Typed as a plain Button while btnNoThanks is a MaterialButton. Each field's type matches the
   * cast applied to its lookup in bind.
   */
  @NonNull
  public final Button btnSendFeedback;

  @NonNull
  public final ImageButton closeDialog;

  /**
   * The editable field that holds the message text.
   */
  @NonNull
  public final AppCompatEditText feedbackMessage;

  @NonNull
  public final AppCompatTextView recommendTextView;

  @NonNull
  public final ConstraintLayout rootGiveFeedBack;

  @NonNull
  public final TextView tvRateApp;

  private PopUpGiveFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull MaterialButton btnNoThanks,
      @NonNull Button btnSendFeedback, @NonNull ImageButton closeDialog,
      @NonNull AppCompatEditText feedbackMessage, @NonNull AppCompatTextView recommendTextView,
      @NonNull ConstraintLayout rootGiveFeedBack, @NonNull TextView tvRateApp) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.btnNoThanks = btnNoThanks;
    this.btnSendFeedback = btnSendFeedback;
    this.closeDialog = closeDialog;
    this.feedbackMessage = feedbackMessage;
    this.recommendTextView = recommendTextView;
    this.rootGiveFeedBack = rootGiveFeedBack;
    this.tvRateApp = tvRateApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpGiveFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpGiveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_up_give_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpGiveFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before every lookup, so a break exits with it pointing at the view
    // that was not found. For example, if the first five views resolve but recommend_text_view
    // does not, the exception names recommend_text_view.
    missingId: {
      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.btn_no_thanks;
      MaterialButton btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.btn_send_feedback;
      Button btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.feedback_message;
      AppCompatEditText feedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessage == null) {
        break missingId;
      }

      id = R.id.recommend_text_view;
      AppCompatTextView recommendTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendTextView == null) {
        break missingId;
      }

      // The root doubles as this field. The cast fails with ClassCastException if the layout root
      // is not a ConstraintLayout.
      ConstraintLayout rootGiveFeedBack = (ConstraintLayout) rootView;

      id = R.id.tvRateApp;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      return new PopUpGiveFeedbackBinding((ConstraintLayout) rootView, blurLayout, btnNoThanks,
          btnSendFeedback, closeDialog, feedbackMessage, recommendTextView, rootGiveFeedBack,
          tvRateApp);
    }
    // The numeric id is resolved to its resource name so the message identifies the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
