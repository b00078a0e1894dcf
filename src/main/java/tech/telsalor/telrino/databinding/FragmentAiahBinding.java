/*
 * Binds the views of the fragment_aiah layout to typed final fields, so callers can reach the
 * status text, message input, send button and message list without repeated lookups. A caller
 * either inflates the layout through one of the inflate overloads, which always end in bind, or
 * calls bind on a view tree it already has. bind looks up each required child by id in a fixed
 * order and throws on the first one that is absent. A constructed instance therefore always holds
 * a non-null reference in every field.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * Holds the root plus seven child references, all final, so a binding stays tied to the one view
 * tree it was built from; inflate again to get a fresh tree.
 */
public final class FragmentAiahBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout AiahConstraintLayout;

  @NonNull
  public final TextView aiahStatus;

  @NonNull
  public final AppCompatButton btnSendMessage;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final RecyclerView messageRV;

  @NonNull
  public final ConstraintLayout navConstraintLayout;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private FragmentAiahBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout AiahConstraintLayout, @NonNull TextView aiahStatus,
      @NonNull AppCompatButton btnSendMessage, @NonNull ImageView imageView37,
      @NonNull EditText messageInput, @NonNull RecyclerView messageRV,
      @NonNull ConstraintLayout navConstraintLayout) {
    this.rootView = rootView;
    this.AiahConstraintLayout = AiahConstraintLayout;
    this.aiahStatus = aiahStatus;
    this.btnSendMessage = btnSendMessage;
    this.imageView37 = imageView37;
    this.messageInput = messageInput;
    this.messageRV = messageRV;
    this.navConstraintLayout = navConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView, for a fragment to hand
    // back as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentAiahBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root has no parent and the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; the parent, when given, only shapes the root's
    // layout params, and the next step does the attaching. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_aiah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiahBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup so that, after a break, it still names the view that was not found: if
    // aiahStatus is absent, id holds R.id.aiahStatus when the message is built.
    missingId: {
      id = R.id.AiahConstraintLayout;
      ConstraintLayout AiahConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (AiahConstraintLayout == null) {
        break missingId;
      }

      id = R.id.aiahStatus;
      TextView aiahStatus = ViewBindings.findChildViewById(rootView, id);
      if (aiahStatus == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      AppCompatButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messageRV;
      RecyclerView messageRV = ViewBindings.findChildViewById(rootView, id);
      if (messageRV == null) {
        break missingId;
      }

      id = R.id.navConstraintLayout;
      ConstraintLayout navConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (navConstraintLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentAiahBinding((ConstraintLayout) rootView, AiahConstraintLayout, aiahStatus,
          btnSendMessage, imageView37, messageInput, messageRV, navConstraintLayout);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
