/*
 * Binds a left-hand chat item layout: a FrameLayout root with a message text view and a sender
 * text view, both required. The inflate overloads and bind follow the same path as the other
 * bindings. Calling inflate with a parent and attachToParent false gives the item its layout
 * params without adding it to that parent.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class ChatItemLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSender;

  private ChatItemLeftBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMessage,
      @NonNull TextView tvSender) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvSender = tvSender;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the item get layout params from it while leaving
    // insertion to the caller or to addView below.
    View root = inflater.inflate(R.layout.chat_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // tv_message is also an id in the waiting-room layout, but the search is limited to this
      // rootView's subtree, so only this item's view is found.
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        id = R.id.tv_message;
        break missingId;
      }

      // Checked after tv_message: if both are absent, only tv_message is named.
      TextView tvSender = rootView.findViewById(R.id.tv_sender);
      if (tvSender == null) {
        id = R.id.tv_sender;
        break missingId;
      }

      // Requires a FrameLayout root; otherwise the cast throws ClassCastException.
      return new ChatItemLeftBinding((FrameLayout) rootView, tvMessage, tvSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
