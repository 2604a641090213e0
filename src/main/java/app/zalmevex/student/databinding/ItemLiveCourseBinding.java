/*
 * Binds the item_live_course layout: a ConstraintLayout root with an ImageFilterView and four
 * TextViews found by id. The inflate overloads create the view and optionally attach it, and then
 * delegate to bind. bind fills all five fields or throws. Callers can rely on every field being
 * non-null, and the root having the ConstraintLayout type, once they hold an instance.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class ItemLiveCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  /**
   * Typed as ConstraintLayout's ImageFilterView, so bind fails if R.id.iv_course_image is some
   * other image class.
   */
  @NonNull
  public final ImageFilterView ivCourseImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvInstructorName;

  @NonNull
  public final TextView tvProgress;

  private ItemLiveCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView category,
      @NonNull ImageFilterView ivCourseImage, @NonNull TextView title,
      @NonNull TextView tvInstructorName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.category = category;
    this.ivCourseImage = ivCourseImage;
    this.title = title;
    this.tvInstructorName = tvInstructorName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached so the parent only provides layout params. Attaching follows as a
    // separate step, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Labeled block: each lookup first stores its id, so a break leaves the failing id for the
    // error after the block. For example, a missing R.id.title stops the search after two
    // successful lookups, and neither of the last two is tried.
    missingId: {
      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.iv_course_image;
      ImageFilterView ivCourseImage = rootView.findViewById(id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_instructor_name;
      TextView tvInstructorName = rootView.findViewById(id);
      if (tvInstructorName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a wrong root class fails with
      // ClassCastException rather than a missing-view message.
      return new ItemLiveCourseBinding((ConstraintLayout) rootView, category, ivCourseImage, title,
          tvInstructorName, tvProgress);
    }
    // The id becomes a readable resource name only here, on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
