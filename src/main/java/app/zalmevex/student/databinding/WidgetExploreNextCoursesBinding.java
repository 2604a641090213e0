/*
 * Binds a next-course panel layout made of a clock icon and six text views, inflated into a parent
 * that the caller must supply and that becomes the root. inflate attaches the views and passes the
 * parent to bind. bind checks the seven ids one by one and only builds the binding once all are
 * found.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class WidgetExploreNextCoursesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final TextView tvAllCourses;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnterCourse;

  @NonNull
  public final TextView tvSubtitle;

  private WidgetExploreNextCoursesBinding(@NonNull View rootView, @NonNull ImageView ivClock,
      @NonNull TextView tvAllCourses, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseTime, @NonNull TextView tvDesc, @NonNull TextView tvEnterCourse,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.tvAllCourses = tvAllCourses;
    this.tvCourseName = tvCourseName;
    this.tvCourseTime = tvCourseTime;
    this.tvDesc = tvDesc;
    this.tvEnterCourse = tvEnterCourse;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExploreNextCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException named parent, before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, and bind searches parent's subtree for them.
    inflater.inflate(R.layout.widget_explore_next_courses, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetExploreNextCoursesBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id naming that view. If iv_clock is
    // missing, for instance, no text view lookup runs at all.
    missingId: {
      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.tv_all_courses;
      TextView tvAllCourses = rootView.findViewById(id);
      if (tvAllCourses == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = rootView.findViewById(id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_enter_course;
      TextView tvEnterCourse = rootView.findViewById(id);
      if (tvEnterCourse == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new WidgetExploreNextCoursesBinding(rootView, ivClock, tvAllCourses, tvCourseName,
          tvCourseTime, tvDesc, tvEnterCourse, tvSubtitle);
    }
    // The exception message uses the resource name, not the raw integer, so the missing view can
    // be identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
