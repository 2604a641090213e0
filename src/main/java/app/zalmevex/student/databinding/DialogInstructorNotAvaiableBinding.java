/*
 * Binds the dialog_instructor_not_avaiable layout, a RelativeLayout root with five required child
 * views, to final public fields. The inflate overloads produce the root and call bind. bind looks
 * up each view by ID in a fixed order and throws NullPointerException naming the first one that is
 * absent; only when all are found does it call the private constructor.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;
import app.zalmevex.student.view.CustomDateConditionTrainersNameWidget;
import app.zalmevex.student.view.GradientTextView;

public final class DialogInstructorNotAvaiableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomDateConditionTrainersNameWidget customDateContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final GradientTextView tvGiveCourseAnotherInstructor;

  @NonNull
  public final GradientTextView tvMessage;

  /**
   * bind, the only caller, has already checked every argument for null.
   */
  private DialogInstructorNotAvaiableBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomDateConditionTrainersNameWidget customDateContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull GradientTextView tvGiveCourseAnotherInstructor,
      @NonNull GradientTextView tvMessage) {
    this.rootView = rootView;
    this.customDateContainer = customDateContainer;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvGiveCourseAnotherInstructor = tvGiveCourseAnotherInstructor;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstructorNotAvaiableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstructorNotAvaiableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // requires; the parent, if any, still supplies layout params. Attaching afterwards
    // dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_instructor_not_avaiable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstructorNotAvaiableBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out with id still set to the failed ID; for example, a missing
    // ivIcon stops the search before tvGiveCourseAnotherInstructor and tvMessage are tried.
    missingId: {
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

      id = R.id.tvGiveCourseAnotherInstructor;
      GradientTextView tvGiveCourseAnotherInstructor = rootView.findViewById(id);
      if (tvGiveCourseAnotherInstructor == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      GradientTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root class throws ClassCastException
      // here.
      return new DialogInstructorNotAvaiableBinding((RelativeLayout) rootView, customDateContainer,
          ivClose, ivIcon, tvGiveCourseAnotherInstructor, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
