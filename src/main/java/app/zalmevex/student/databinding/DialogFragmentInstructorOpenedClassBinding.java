/*
 * Gives typed access to the dialog_fragment_instructor_opened_class layout's FrameLayout root and
 * its three TextViews. inflate builds the tree and passes the root to bind. bind resolves each ID
 * in turn and builds the instance only when none is missing. Otherwise it throws
 * NullPointerException naming the first missing ID.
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

public final class DialogFragmentInstructorOpenedClassBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBtnSend;

  @NonNull
  public final TextView tvMessage;

  private DialogFragmentInstructorOpenedClassBinding(@NonNull FrameLayout rootView,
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
  public static DialogFragmentInstructorOpenedClassBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInstructorOpenedClassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the inflated root, not the parent, which
    // bind needs. Manual attachment follows only when requested, and it throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_fragment_instructor_opened_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInstructorOpenedClassBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view's ID.
    int id;
    missingId: {
      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // Bound from tv_btn_send into the field tvBtnSend. A match of a class other than TextView
      // throws ClassCastException here rather than taking the missing-ID path.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogFragmentInstructorOpenedClassBinding((FrameLayout) rootView, textView6,
          tvBtnSend, tvMessage);
    }
    // If only tv_btn_send is absent, id is R.id.tv_btn_send and the message names it; tv_message
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
