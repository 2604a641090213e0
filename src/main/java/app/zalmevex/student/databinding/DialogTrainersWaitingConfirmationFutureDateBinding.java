/*
 * Binds the dialog_trainers_waiting_confirmation_future_date layout, whose root is a CardView
 * holding six required children: a GradientTextView button and message, a second plain TextView
 * message, two ImageViews and a CustomDateConditionTrainersNameWidget. Construction is private, so
 * instances come only from bind, reached directly with an existing root or through either inflate
 * overload. bind fails fast with a NullPointerException when any child is absent.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;
import app.zalmevex.student.view.CustomDateConditionTrainersNameWidget;
import app.zalmevex.student.view.GradientTextView;

public final class DialogTrainersWaitingConfirmationFutureDateBinding implements ViewBinding {
  private final CardView rootView;
  public final GradientTextView btnReservation;
  public final CustomDateConditionTrainersNameWidget customDateContainer;
  public final ImageView ivClose;
  public final ImageView ivIcon;
  public final GradientTextView tvMessage;
  public final TextView tvMessageSecond;
    /**
     * Takes views that bind has already checked as non-null; the constructor itself does no
     * checks.
     */
    private DialogTrainersWaitingConfirmationFutureDateBinding(
              CardView rootView,
              GradientTextView btnReservation,
              CustomDateConditionTrainersNameWidget customDateContainer,
              ImageView ivClose,
              ImageView ivIcon,
              GradientTextView tvMessage,
              TextView tvMessageSecond) {
        this.rootView = rootView;
        this.btnReservation = btnReservation;
        this.customDateContainer = customDateContainer;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.tvMessageSecond = tvMessageSecond;
  }
  @Override
  public CardView getRoot() {return rootView;}
  public static DialogTrainersWaitingConfirmationFutureDateBinding inflate(LayoutInflater inflater) {return inflate(inflater, null, false);}
  public static DialogTrainersWaitingConfirmationFutureDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the CardView layout params from the parent
    // without attaching it.
    View root = inflater.inflate(R.layout.dialog_trainers_waiting_confirmation_future_date, parent, false);
    if (attachToParent) {parent.addView(root);}
    return bind(root);
  }
  public static DialogTrainersWaitingConfirmationFutureDateBinding bind(View rootView) {
      int id;
      // id always holds the most recently searched id, so after a break it identifies the failing
      // view. For example, a missing tvMessageSecond leaves id equal to R.id.tvMessageSecond, with
      // all five earlier views already found.
      missingId: {
          id = R.id.btnReservation;
          GradientTextView btnReservation = rootView.findViewById(id);
          if (btnReservation == null) {break missingId;}
          id = R.id.customDateContainer;
          CustomDateConditionTrainersNameWidget customDateContainer = rootView.findViewById(id);
          if (customDateContainer == null) {break missingId;}
          id = R.id.ivClose;
          ImageView ivClose = rootView.findViewById(id);
          if (ivClose == null) {break missingId;}
          id = R.id.ivIcon;
          ImageView ivIcon = rootView.findViewById(id);
          if (ivIcon == null) {break missingId;}
          id = R.id.tvMessage;
          GradientTextView tvMessage = rootView.findViewById(id);
          if (tvMessage == null) {break missingId;}
          id = R.id.tvMessageSecond;
          TextView tvMessageSecond = rootView.findViewById(id);
          if (tvMessageSecond == null) {break missingId;}
          // The CardView cast happens only once all six children exist and throws
          // ClassCastException if the layout root is another type.
          return new DialogTrainersWaitingConfirmationFutureDateBinding((CardView) rootView, btnReservation, customDateContainer, ivClose, ivIcon, tvMessage, tvMessageSecond);}
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
