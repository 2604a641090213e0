/*
 * Binds the dialog_fragment_base_with_cancel_and_next layout's FrameLayout root and three
 * TextViews, two of which are named as buttons. The inflate overloads create the tree and call
 * bind with its root. bind requires every ID and throws on the first missing one. The private
 * constructor is reached only after all lookups succeed.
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

public final class DialogFragmentBaseWithCancelAndNextBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to FrameLayout before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnNeutral;

  @NonNull
  public final TextView tvMessage;

  private DialogFragmentBaseWithCancelAndNextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextView btnNeutral, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnNeutral = btnNeutral;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBaseWithCancelAndNextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBaseWithCancelAndNextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout's root for bind. addView
    // then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_base_with_cancel_and_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBaseWithCancelAndNextBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view's ID.
    int id;
    missingId: {
      // The IDs use snake case (btn_continue, btn_neutral, tv_message) while the fields are camel
      // case. A view with this ID that is not a TextView throws ClassCastException at this
      // assignment.
      id = R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_neutral;
      TextView btnNeutral = rootView.findViewById(id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all lookups have
      // passed.
      return new DialogFragmentBaseWithCancelAndNextBinding((FrameLayout) rootView, btnContinue,
          btnNeutral, tvMessage);
    }
    // The reported name is that of the first failing lookup in the order btn_continue,
    // btn_neutral, tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
