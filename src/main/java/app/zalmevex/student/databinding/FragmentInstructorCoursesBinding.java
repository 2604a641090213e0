/*
 * Gives typed access to the fragment_instructor_courses layout: a NestedScrollView root containing
 * a RecyclerView, a Barrier, a Space and three TextViews. Inflation and lookup follow one path,
 * from inflate to bind. bind checks six IDs in order, and the first absent one aborts with an
 * exception naming it. On success, getRoot returns the scroll view.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class FragmentInstructorCoursesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvNoCoursesText;

  @NonNull
  public final TextView tvNoCoursesTitle;

  @NonNull
  public final TextView tvPrivateLesson;

  /**
   * Private constructor reached only from bind, so the fields are set once from already verified
   * views and never reassigned.
   */
  private FragmentInstructorCoursesBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull RecyclerView rvCourses, @NonNull Space spacer,
      @NonNull TextView tvNoCoursesText, @NonNull TextView tvNoCoursesTitle,
      @NonNull TextView tvPrivateLesson) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.rvCourses = rvCourses;
    this.spacer = spacer;
    this.tvNoCoursesText = tvNoCoursesText;
    this.tvNoCoursesTitle = tvNoCoursesTitle;
    this.tvPrivateLesson = tvPrivateLesson;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructorCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructorCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind expects. An
    // attachToParent of true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_instructor_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructorCoursesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // Lookups run barrier, rv_courses, spacer, then the three text views. If spacer and
    // tv_private_lesson were both absent, only spacer is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.rv_courses;
      RecyclerView rvCourses = rootView.findViewById(id);
      if (rvCourses == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_no_courses_text;
      TextView tvNoCoursesText = rootView.findViewById(id);
      if (tvNoCoursesText == null) {
        break missingId;
      }

      id = R.id.tv_no_courses_title;
      TextView tvNoCoursesTitle = rootView.findViewById(id);
      if (tvNoCoursesTitle == null) {
        break missingId;
      }

      id = R.id.tv_private_lesson;
      TextView tvPrivateLesson = rootView.findViewById(id);
      if (tvPrivateLesson == null) {
        break missingId;
      }

      // Only reached when all six lookups returned a view; the root itself must be a
      // NestedScrollView for the cast to succeed.
      return new FragmentInstructorCoursesBinding((NestedScrollView) rootView, barrier, rvCourses,
          spacer, tvNoCoursesText, tvNoCoursesTitle, tvPrivateLesson);
    }
    // The resource name replaces the bare integer, giving, for example, a message ending in
    // id/rv_courses when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
