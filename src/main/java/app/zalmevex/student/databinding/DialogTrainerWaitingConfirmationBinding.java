/*
 * Wraps the dialog_trainer_waiting_confirmation layout: a RelativeLayout root with five required
 * children, including an OutlineTextView for countDemandRequest and a GradientTextView for
 * btnCancelDemand. Callers get an instance by inflating the layout through either inflate overload
 * or by passing an already inflated root to bind. In every case bind performs the lookups, and a
 * missing child stops construction with an exception.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;
import app.zalmevex.student.view.CustomDateConditionTrainersNameWidget;
import app.zalmevex.student.view.GradientTextView;
import app.zalmevex.student.view.OutlineTextView;

public final class DialogTrainerWaitingConfirmationBinding implements ViewBinding {
  private final RelativeLayout rootView;
  public final GradientTextView btnCancelDemand;
  public final OutlineTextView countDemandRequest;
  public final CustomDateConditionTrainersNameWidget customDateContainer;
  public final ImageView ivClose;
  public final GradientTextView tvMessage;
    private DialogTrainerWaitingConfirmationBinding(
            RelativeLayout rootView,
            GradientTextView btnCancelDemand,
            OutlineTextView countDemandRequest,
            CustomDateConditionTrainersNameWidget customDateContainer,
            ImageView ivClose,
            GradientTextView tvMessage) {
    this.rootView = rootView;
    this.btnCancelDemand = btnCancelDemand;
    this.countDemandRequest = countDemandRequest;
    this.customDateContainer = customDateContainer;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
  }
  @Override
  public RelativeLayout getRoot() {return rootView;}
  /**
   * Inflates with no parent, so the root has no parent-derived layout params and stays detached.
   */
  public static DialogTrainerWaitingConfirmationBinding inflate(LayoutInflater inflater) {return inflate(inflater, null, false);}
  public static DialogTrainerWaitingConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_trainer_waiting_confirmation, parent, false);
    // Attaching here rather than in the inflate call keeps bind working on the new root itself;
    // had the inflater attached it, its return value would be the parent instead.
    if (attachToParent) {parent.addView(root);}
    return bind(root);
  }
  public static DialogTrainerWaitingConfirmationBinding bind(View rootView) {
      int id;
      // If both countDemandRequest and ivClose were absent, the break after countDemandRequest
      // leaves id at R.id.countDemandRequest and ivClose is never searched.
      missingId: {
          id = R.id.btnCancelDemand;
          GradientTextView btnCancelDemand = rootView.findViewById(id);
          if (btnCancelDemand == null) {break missingId;}
          id = R.id.countDemandRequest;
          OutlineTextView countDemandRequest = rootView.findViewById(id);
          if (countDemandRequest == null) {break missingId;}
          id = R.id.customDateContainer;
          CustomDateConditionTrainersNameWidget customDateContainer = rootView.findViewById(id);
          if (customDateContainer == null) {break missingId;}
          id = R.id.ivClose;
          ImageView ivClose = rootView.findViewById(id);
          if (ivClose == null) {break missingId;}
          id = R.id.tvMessage;
          GradientTextView tvMessage = rootView.findViewById(id);
          if (tvMessage == null) {break missingId;}
          return new DialogTrainerWaitingConfirmationBinding((RelativeLayout) rootView, btnCancelDemand, countDemandRequest, customDateContainer, ivClose, tvMessage);}
      // getResourceName turns the int id into a package:type/name string for the message, for
      // example ending in id/tvMessage when that view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
