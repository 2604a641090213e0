/*
 * Holds the fragment_cancel_reservation_dialog layout: a FrameLayout root and three TextViews,
 * obtained through inflate or bind, with bind throwing a NullPointerException if any of the three
 * is absent.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class FragmentCancelReservationDialogBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final TextView textView6;
  public final TextView tvBtnSend;
  public final TextView tvMessage;
    private FragmentCancelReservationDialogBinding(
            FrameLayout rootView,
            TextView textView6,
            TextView tvBtnSend,
            TextView tvMessage) {
    this.rootView = rootView;
    this.textView6 = textView6;
    this.tvBtnSend = tvBtnSend;
    this.tvMessage = tvMessage;
  }
  @Override
  public FrameLayout getRoot() {return rootView;}
  public static FragmentCancelReservationDialogBinding inflate(LayoutInflater inflater) {return inflate(inflater, null, false);}
  public static FragmentCancelReservationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancel_reservation_dialog, parent, false);
    if (attachToParent) {parent.addView(root);}
    return bind(root);
  }
  public static FragmentCancelReservationDialogBinding bind(View rootView) {
      int id;
      missingId: {
          // Ids here are snake_case except textView6, while fields are camelCase, so tv_btn_send
          // maps to tvBtnSend and tv_message to tvMessage. Renaming an id in the layout means
          // changing the matching constant here.
          id = R.id.textView6;
          TextView textView6 = rootView.findViewById(id);
          if (textView6 == null) {break missingId;}
          id = R.id.tv_btn_send;
          TextView tvBtnSend = rootView.findViewById(id);
          if (tvBtnSend == null) {break missingId;}
          id = R.id.tv_message;
          TextView tvMessage = rootView.findViewById(id);
          if (tvMessage == null) {break missingId;}
          // Reached only when all three lookups succeed; the FrameLayout cast fails with
          // ClassCastException for any other root type.
          return new FragmentCancelReservationDialogBinding((FrameLayout) rootView, textView6, tvBtnSend, tvMessage);}
      // Reports the id left by the failed step, for example the full resource name of tv_message
      // when only that view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
