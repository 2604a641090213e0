/*
 * Exposes the custom_date_condition_timer layout as typed fields: a month and day block, month and
 * day texts, a duration text, a gradient timer and two separator views, under a RelativeLayout
 * root. inflate builds the layout and hands the root to bind, and bind may also receive an
 * existing view. bind resolves seven children by id in order, throws with the first absent one's
 * resource name, and constructs the holder only after all succeed.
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
import app.zalmevex.student.view.GradientTextView;

public final class CustomDateConditionTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the month and day texts below, which are looked up from the root, not from this
   * container.
   */
  @NonNull
  public final LinearLayout llCourseMonthDay;

  /**
   * Refers to the root itself, so it is the same RelativeLayout that getRoot returns.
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
  public final GradientTextView tvTimer;

  @NonNull
  public final View viewSeperatorWithCourseCondition;

  @NonNull
  public final View viewSeperatorWithCourseDate;

  private CustomDateConditionTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCourseMonthDay, @NonNull RelativeLayout rlSendCourseRequest,
      @NonNull TextView tvCourseDay, @NonNull TextView tvCourseDurationCondition,
      @NonNull TextView tvCourseMonth, @NonNull GradientTextView tvTimer,
      @NonNull View viewSeperatorWithCourseCondition, @NonNull View viewSeperatorWithCourseDate) {
    this.rootView = rootView;
    this.llCourseMonthDay = llCourseMonthDay;
    this.rlSendCourseRequest = rlSendCourseRequest;
    this.tvCourseDay = tvCourseDay;
    this.tvCourseDurationCondition = tvCourseDurationCondition;
    this.tvCourseMonth = tvCourseMonth;
    this.tvTimer = tvTimer;
    this.viewSeperatorWithCourseCondition = viewSeperatorWithCourseCondition;
    this.viewSeperatorWithCourseDate = viewSeperatorWithCourseDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDateConditionTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDateConditionTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps this layout's root as the result while parent provides layout
    // parameters; the addView below is the only attaching step.
    View root = inflater.inflate(R.layout.custom_date_condition_timer, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDateConditionTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order fixes what is reported: with tvTimer and viewSeperatorWithCourseDate both absent, the
    // break comes at tvTimer and only R.id.tvTimer is named.
    missingId: {
      id = R.id.llCourseMonthDay;
      LinearLayout llCourseMonthDay = rootView.findViewById(id);
      if (llCourseMonthDay == null) {
        break missingId;
      }

      // No lookup: the root itself fills this field, so it can never be the reported missing view.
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

      id = R.id.tvTimer;
      GradientTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // Both separators are typed as plain View, so any view type under these ids passes.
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

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new CustomDateConditionTimerBinding((RelativeLayout) rootView, llCourseMonthDay,
          rlSendCourseRequest, tvCourseDay, tvCourseDurationCondition, tvCourseMonth, tvTimer,
          viewSeperatorWithCourseCondition, viewSeperatorWithCourseDate);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName turns it into
    // the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
