/*
 * Gives typed access to five child views of the dialog_cancel_question_on_course_request layout
 * and to its RelativeLayout root. Both inflate overloads build the tree and pass its root to bind.
 * bind finds each view by ID in a fixed order, throws on the first one that is absent, and only
 * then builds the instance through the private constructor. All fields are final and set once.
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

public final class DialogCancelQuestionOnCourseRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView btnContinueReservation;

  @NonNull
  public final CustomDateConditionTrainersNameWidget customDateContainer;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvCancelReservation;

  @NonNull
  public final TextView tvMessage;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private DialogCancelQuestionOnCourseRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView btnContinueReservation,
      @NonNull CustomDateConditionTrainersNameWidget customDateContainer,
      @NonNull ImageView ivWarning, @NonNull TextView tvCancelReservation,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnContinueReservation = btnContinueReservation;
    this.customDateContainer = customDateContainer;
    this.ivWarning = ivWarning;
    this.tvCancelReservation = tvCancelReservation;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelQuestionOnCourseRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelQuestionOnCourseRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root itself rather than parent, and a parent, when
    // given, only supplies layout params. attachToParent true with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cancel_question_on_course_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelQuestionOnCourseRequestBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view's ID.
    int id;
    missingId: {
      id = R.id.btnContinueReservation;
      // A view that has this ID but is not a GradientTextView throws ClassCastException at this
      // assignment instead of reaching the missing-ID path.
      GradientTextView btnContinueReservation = rootView.findViewById(id);
      if (btnContinueReservation == null) {
        break missingId;
      }

      id = R.id.customDateContainer;
      CustomDateConditionTrainersNameWidget customDateContainer = rootView.findViewById(id);
      if (customDateContainer == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = rootView.findViewById(id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tvCancelReservation;
      TextView tvCancelReservation = rootView.findViewById(id);
      if (tvCancelReservation == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root that is not a
      // RelativeLayout, for example the root of another layout.
      return new DialogCancelQuestionOnCourseRequestBinding((RelativeLayout) rootView,
          btnContinueReservation, customDateContainer, ivWarning, tvCancelReservation, tvMessage);
    }
    // id still holds the ID of the failed lookup: if the first two lookups succeed and ivWarning
    // returns null, the message names ivWarning, and the two later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
