/*
 * Exposes the custom_date_condition_trainer_name layout as typed fields: a month and day block,
 * month, day, duration and trainer-name texts, and two separator views, under a RelativeLayout
 * root. inflate creates the layout and passes its root to bind; bind can also take an existing
 * view. bind resolves seven children by id in a fixed order, throws naming the first one absent,
 * and builds the holder only once every lookup succeeds.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class CustomDateConditionTrainerNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCourseMonthDay;

  /**
   * Refers to the root itself, the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSendCourseRequest;

  @NonNull
  public final TextView tvCourseDay;

  @NonNull
  public final TextView tvCourseDurationCondition;

  @NonNull
  public final TextView tvCourseMonth;

  @NonNull
  public final TextView tvCourseTrainerName;

  @NonNull
  public final View viewSeperatorWithCourseCondition;

  @NonNull
  public final View viewSeperatorWithCourseDate;

  private CustomDateConditionTrainerNameBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCourseMonthDay, @NonNull RelativeLayout rlSendCourseRequest,
      @NonNull TextView tvCourseDay, @NonNull TextView tvCourseDurationCondition,
      @NonNull TextView tvCourseMonth, @NonNull TextView tvCourseTrainerName,
      @NonNull View viewSeperatorWithCourseCondition, @NonNull View viewSeperatorWithCourseDate) {
    this.rootView = rootView;
    this.llCourseMonthDay = llCourseMonthDay;
    this.rlSendCourseRequest = rlSendCourseRequest;
    this.tvCourseDay = tvCourseDay;
    this.tvCourseDurationCondition = tvCourseDurationCondition;
    this.tvCourseMonth = tvCourseMonth;
    this.tvCourseTrainerName = tvCourseTrainerName;
    this.viewSeperatorWithCourseCondition = viewSeperatorWithCourseCondition;
    this.viewSeperatorWithCourseDate = viewSeperatorWithCourseDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDateConditionTrainerNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDateConditionTrainerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps this layout's root as the returned view while parent lends layout parameters;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.custom_date_condition_trainer_name, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDateConditionTrainerNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order fixes the reported id: if tvCourseMonth and tvCourseTrainerName were both
    // absent, the break comes at tvCourseMonth, so only R.id.tvCourseMonth is named.
    missingId: {
      id = R.id.llCourseMonthDay;
      LinearLayout llCourseMonthDay = rootView.findViewById(id);
      if (llCourseMonthDay == null) {
        break missingId;
      }

      // Filled from the root, not looked up, so it cannot be the missing view.
      RelativeLayout rlSendCourseRequest = (RelativeLayout) rootView;

      id = R.id.tvCourseDay;
      TextView tvCourseDay = rootView.findViewById(id);
      if (tvCourseDay == null) {
        break missingId;
      }

      id = R.id.tvCourseDurationCondition;
      TextView tvCourseDurationCondition = rootView.findViewById(id);
      if (tvCourseDurationCondition == null) {
        break missingId;
      }

      id = R.id.tvCourseMonth;
      TextView tvCourseMonth = rootView.findViewById(id);
      if (tvCourseMonth == null) {
        break missingId;
      }

      // The trainer name is a plain TextView, so any TextView subclass under this id is accepted.
      id = R.id.tvCourseTrainerName;
      TextView tvCourseTrainerName = rootView.findViewById(id);
      if (tvCourseTrainerName == null) {
        break missingId;
      }

      id = R.id.viewSeperatorWithCourseCondition;
      View viewSeperatorWithCourseCondition = rootView.findViewById(id);
      if (viewSeperatorWithCourseCondition == null) {
        break missingId;
      }

      id = R.id.viewSeperatorWithCourseDate;
      View viewSeperatorWithCourseDate = rootView.findViewById(id);
      if (viewSeperatorWithCourseDate == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException
      // rather than the missing-view error.
      return new CustomDateConditionTrainerNameBinding((RelativeLayout) rootView, llCourseMonthDay,
          rlSendCourseRequest, tvCourseDay, tvCourseDurationCondition, tvCourseMonth,
          tvCourseTrainerName, viewSeperatorWithCourseCondition, viewSeperatorWithCourseDate);
    }
    // Runs only after a break, so id still holds the failed lookup and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
