/*
 * Inflates or wraps the dialog_time_is_up layout and holds its RelativeLayout root plus five child
 * views in final fields. Both inflate overloads end in bind, which looks the children up in a
 * fixed order and builds the object only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class DialogTimeIsUpBinding implements ViewBinding {
  private final RelativeLayout rootView;
  public final GradientTextView btnTakeCourseAnotherTrainers;
  public final CustomDateConditionTrainersNameWidget customDateContainer;
  public final ImageView ivClose;
  public final ImageView ivIcon;
  public final GradientTextView tvMessage;
    private DialogTimeIsUpBinding(
            RelativeLayout rootView,
            GradientTextView btnTakeCourseAnotherTrainers,
            CustomDateConditionTrainersNameWidget customDateContainer,
            ImageView ivClose,
            ImageView ivIcon,
            GradientTextView tvMessage) {
    this.rootView = rootView;
    this.btnTakeCourseAnotherTrainers = btnTakeCourseAnotherTrainers;
    this.customDateContainer = customDateContainer;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }
  @Override
  public RelativeLayout getRoot() {return rootView;}
  public static DialogTimeIsUpBinding inflate(LayoutInflater inflater) {return inflate(inflater, null, false);}
  /**
   * The inflater is always told not to attach, so parent only supplies layout params. Attachment
   * happens afterwards through addView, which needs a non-null parent when attachToParent is true.
   */
  public static DialogTimeIsUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_is_up, parent, false);
    if (attachToParent) {parent.addView(root);}
    return bind(root);
  }
  public static DialogTimeIsUpBinding bind(View rootView) {
      int id;
      // Each step stores its id before searching, so a break out of this labelled block leaves id
      // set to the view that was missing and skips the remaining lookups.
      missingId: {
          id = R.id.btnTakeCourseAnotherTrainers;
          GradientTextView btnTakeCourseAnotherTrainers = rootView.findViewById(id);
          if (btnTakeCourseAnotherTrainers == null) {break missingId;}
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
          // The root cast runs only after every child is found and throws ClassCastException if
          // the root is not a RelativeLayout.
          return new DialogTimeIsUpBinding((RelativeLayout) rootView, btnTakeCourseAnotherTrainers, customDateContainer, ivClose, ivIcon, tvMessage);}
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
