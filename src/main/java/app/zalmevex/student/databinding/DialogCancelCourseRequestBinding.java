/*
 * Binds the views of the dialog_cancel_course_request layout to typed fields so callers can reach
 * them without their own lookups. Callers get an instance only through inflate or bind. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up six child IDs in
 * a fixed order and calls the private constructor only after every lookup succeeds. The instance
 * keeps the root and the six views in final fields and holds no other state.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;
import app.zalmevex.student.view.CustomDateConditionTrainersNameWidget;
import app.zalmevex.student.view.GradientTextView;

public final class DialogCancelCourseRequestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a RelativeLayout, which is why bind requires the
   * layout's root to be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView btnTakeCourseAnotherTrainers;

  @NonNull
  public final CardView cardViewCancelContainer;

  @NonNull
  public final CustomDateConditionTrainersNameWidget customDateContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final GradientTextView tvMessage;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private DialogCancelCourseRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView btnTakeCourseAnotherTrainers,
      @NonNull CardView cardViewCancelContainer,
      @NonNull CustomDateConditionTrainersNameWidget customDateContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull GradientTextView tvMessage) {
    this.rootView = rootView;
    this.btnTakeCourseAnotherTrainers = btnTakeCourseAnotherTrainers;
    this.cardViewCancelContainer = cardViewCancelContainer;
    this.customDateContainer = customDateContainer;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelCourseRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelCourseRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own root, which bind needs; with
    // true it would return parent instead. When attachToParent is true, parent must be non-null,
    // or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cancel_course_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelCourseRequestBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view's ID.
    int id;
    missingId: {
      id = R.id.btnTakeCourseAnotherTrainers;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type, so a view with this ID but of another class throws ClassCastException here rather
      // than taking the missing-ID path.
      GradientTextView btnTakeCourseAnotherTrainers = rootView.findViewById(id);
      if (btnTakeCourseAnotherTrainers == null) {
        break missingId;
      }

      id = R.id.cardViewCancelContainer;
      CardView cardViewCancelContainer = rootView.findViewById(id);
      if (cardViewCancelContainer == null) {
        break missingId;
      }

      id = R.id.customDateContainer;
      CustomDateConditionTrainersNameWidget customDateContainer = rootView.findViewById(id);
      if (customDateContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      GradientTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new DialogCancelCourseRequestBinding((RelativeLayout) rootView,
          btnTakeCourseAnotherTrainers, cardViewCancelContainer, customDateContainer, ivClose,
          ivIcon, tvMessage);
    }
    // The checks run in field order, so if ivClose and tvMessage are both absent, only ivClose's
    // full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
