/*
 * Inflates the item_schedule_course layout and exposes eight text views plus the root LinearLayout
 * as typed fields. Each inflate overload creates the tree, adds it to a parent only on request,
 * and calls bind. bind casts the root, then finds the text views by ID in a fixed order. The first
 * missing view ends the call with a NullPointerException naming its resource, so any returned
 * binding is complete.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class ItemScheduleCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view object itself, cast to LinearLayout in bind, not a separate child, so it
   * and getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayout llContainerSchedule;

  @NonNull
  public final TextView tvCourseAvaiable;

  @NonNull
  public final TextView tvCourseFinishHours;

  @NonNull
  public final TextView tvCourseStartHours;

  @NonNull
  public final TextView tvGroupCoursePerson;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPlanCourse;

  @NonNull
  public final TextView tvSeperator;

  @NonNull
  public final TextView tvSeperatorSecond;

  private ItemScheduleCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerSchedule, @NonNull TextView tvCourseAvaiable,
      @NonNull TextView tvCourseFinishHours, @NonNull TextView tvCourseStartHours,
      @NonNull TextView tvGroupCoursePerson, @NonNull TextView tvLine,
      @NonNull TextView tvPlanCourse, @NonNull TextView tvSeperator,
      @NonNull TextView tvSeperatorSecond) {
    this.rootView = rootView;
    this.llContainerSchedule = llContainerSchedule;
    this.tvCourseAvaiable = tvCourseAvaiable;
    this.tvCourseFinishHours = tvCourseFinishHours;
    this.tvCourseStartHours = tvCourseStartHours;
    this.tvGroupCoursePerson = tvGroupCoursePerson;
    this.tvLine = tvLine;
    this.tvPlanCourse = tvPlanCourse;
    this.tvSeperator = tvSeperator;
    this.tvSeperatorSecond = tvSeperatorSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is attached below only when
    // attachToParent is true, which needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_schedule_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llContainerSchedule = (LinearLayout) rootView;

    // The root cast just above runs before any lookup, so a root that is not a LinearLayout fails
    // with a ClassCastException before any ID is checked.
    int id;
    // id is updated before each of the eight lookups, so a break leaves it on the first absent
    // view. For example, if tvCourseAvaiable and tvCourseFinishHours are found but
    // tvCourseStartHours is not, id is R.id.tvCourseStartHours and the five later lookups never
    // run.
    missingId: {
      id = R.id.tvCourseAvaiable;
      TextView tvCourseAvaiable = rootView.findViewById(id);
      if (tvCourseAvaiable == null) {
        break missingId;
      }

      id = R.id.tvCourseFinishHours;
      TextView tvCourseFinishHours = rootView.findViewById(id);
      if (tvCourseFinishHours == null) {
        break missingId;
      }

      id = R.id.tvCourseStartHours;
      TextView tvCourseStartHours = rootView.findViewById(id);
      if (tvCourseStartHours == null) {
        break missingId;
      }

      id = R.id.tvGroupCoursePerson;
      TextView tvGroupCoursePerson = rootView.findViewById(id);
      if (tvGroupCoursePerson == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvPlanCourse;
      TextView tvPlanCourse = rootView.findViewById(id);
      if (tvPlanCourse == null) {
        break missingId;
      }

      id = R.id.tvSeperator;
      TextView tvSeperator = rootView.findViewById(id);
      if (tvSeperator == null) {
        break missingId;
      }

      id = R.id.tvSeperatorSecond;
      TextView tvSeperatorSecond = rootView.findViewById(id);
      if (tvSeperatorSecond == null) {
        break missingId;
      }

      // The root and llContainerSchedule arguments are the same LinearLayout, so the binding holds
      // that one view in two fields.
      return new ItemScheduleCourseBinding((LinearLayout) rootView, llContainerSchedule,
          tvCourseAvaiable, tvCourseFinishHours, tvCourseStartHours, tvGroupCoursePerson, tvLine,
          tvPlanCourse, tvSeperator, tvSeperatorSecond);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
