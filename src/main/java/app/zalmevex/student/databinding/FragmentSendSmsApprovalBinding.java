/*
 * Binds the fragment_send_sms_approval layout, a FrameLayout root holding three TextViews, to
 * typed fields. inflate creates the view tree and passes it to bind. bind finds each TextView by
 * ID and builds the binding only when all three exist; otherwise it throws a NullPointerException
 * that names the first missing ID.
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

public final class FragmentSendSmsApprovalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBtnSend;

  @NonNull
  public final TextView tvMessage;

  private FragmentSendSmsApprovalBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView6, @NonNull TextView tvBtnSend, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.textView6 = textView6;
    this.tvBtnSend = tvBtnSend;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendSmsApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendSmsApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. attachToRoot stays false so the returned view
    // is the inflated FrameLayout, which bind needs as its root.
    View root = inflater.inflate(R.layout.fragment_send_sms_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendSmsApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Checks run textView6, then tv_btn_send, then tv_message. The first null ends the block with
    // id naming that view, so a missing textView6 hides any later gaps.
    missingId: {
      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_btn_send;
      TextView tvBtnSend = rootView.findViewById(id);
      if (tvBtnSend == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentSendSmsApprovalBinding((FrameLayout) rootView, textView6, tvBtnSend,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
