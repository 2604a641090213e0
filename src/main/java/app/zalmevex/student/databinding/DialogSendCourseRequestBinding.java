/*
 * Binds the dialog_send_course_request layout, a RelativeLayout root with six required children,
 * to final public fields. Both inflate overloads inflate the layout and pass the root to bind,
 * which can also be called on a view inflated elsewhere. bind checks the children in declaration
 * order and throws NullPointerException naming the first ID not found. Otherwise it constructs the
 * binding, so no field of a returned binding is null.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;
import app.zalmevex.student.view.CustomDateConditionTrainersNameWidget;
import app.zalmevex.student.view.GradientTextView;

public final class DialogSendCourseRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView btnSendCourseDemand;

  @NonNull
  public final CustomDateConditionTrainersNameWidget customDateContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final GradientTextView tvMessage;

  /**
   * Private constructor; bind is its only caller.
   */
  private DialogSendCourseRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView btnSendCourseDemand,
      @NonNull CustomDateConditionTrainersNameWidget customDateContainer,
      @NonNull ImageView ivClose, @NonNull TextView tvBalance, @NonNull TextView tvDescription,
      @NonNull GradientTextView tvMessage) {
    this.rootView = rootView;
    this.btnSendCourseDemand = btnSendCourseDemand;
    this.customDateContainer = customDateContainer;
    this.ivClose = ivClose;
    this.tvBalance = tvBalance;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendCourseRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendCourseRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of the parent; the parent,
    // when non-null, still supplies layout params. Attaching is then done explicitly and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_send_course_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendCourseRequestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // On a break, id keeps the failing ID: if tvBalance is absent the search stops there, before
    // tvDescription and tvMessage are looked up.
    missingId: {
      id = R.id.btnSendCourseDemand;
      GradientTextView btnSendCourseDemand = rootView.findViewById(id);
      if (btnSendCourseDemand == null) {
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

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      GradientTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogSendCourseRequestBinding((RelativeLayout) rootView, btnSendCourseDemand,
          customDateContainer, ivClose, tvBalance, tvDescription, tvMessage);
    }
    // Resolves the ID to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
