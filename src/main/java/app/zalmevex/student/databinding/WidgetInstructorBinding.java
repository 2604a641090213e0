/*
 * Binds an instructor card whose layout root is a CardView, holding a picture, a rating bar, an
 * expandable about text and several labels. The layout is inflated detached and is only added to a
 * parent on request, so the root here belongs to the layout itself. bind resolves ten views by id,
 * takes the root itself as cvInstructor, and throws, naming the first id not found.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

import com.borjabravo.readmoretextview.ReadMoreTextView;

public final class WidgetInstructorBinding implements ViewBinding {
  /**
   * Same object as cvInstructor; both come from the one root view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clInstructor;

  @NonNull
  public final CardView cvInstructor;

  @NonNull
  public final CardView cvPicture;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final ReadMoreTextView tvAboutText;

  @NonNull
  public final TextView tvNotEnoughRating;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvStudentCount;

  @NonNull
  public final TextView tvStudentLabel;

  @NonNull
  public final AppCompatTextView tvTitle1;

  private WidgetInstructorBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clInstructor, @NonNull CardView cvInstructor,
      @NonNull CardView cvPicture, @NonNull ImageView ivCourseImage, @NonNull RatingBar rbRating,
      @NonNull ReadMoreTextView tvAboutText, @NonNull TextView tvNotEnoughRating,
      @NonNull TextView tvRating, @NonNull TextView tvStudentCount,
      @NonNull TextView tvStudentLabel, @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.clInstructor = clInstructor;
    this.cvInstructor = cvInstructor;
    this.cvPicture = cvPicture;
    this.ivCourseImage = ivCourseImage;
    this.rbRating = rbRating;
    this.tvAboutText = tvAboutText;
    this.tvNotEnoughRating = tvNotEnoughRating;
    this.tvRating = tvRating;
    this.tvStudentCount = tvStudentCount;
    this.tvStudentLabel = tvStudentLabel;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, leaving the caller to place getRoot
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view, while parent, when given,
    // may still inform its layout parameters. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.widget_instructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInstructorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_instructor is looked up before the root is cast, so a view that lacks it fails with the
      // missing-id message even if it is not a CardView.
      id = R.id.cl_instructor;
      ConstraintLayout clInstructor = rootView.findViewById(id);
      if (clInstructor == null) {
        break missingId;
      }

      // cvInstructor is the root, not a lookup, so it needs no null check. A root that is not a
      // CardView throws ClassCastException here, once cl_instructor has been found.
      CardView cvInstructor = (CardView) rootView;

      id = R.id.cv_picture;
      CardView cvPicture = rootView.findViewById(id);
      if (cvPicture == null) {
        break missingId;
      }

      id = R.id.iv_course_image;
      ImageView ivCourseImage = rootView.findViewById(id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      RatingBar rbRating = rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tv_about_text;
      // The about text must be a ReadMoreTextView; a plain TextView under this id fails the cast
      // instead of reporting a missing view.
      ReadMoreTextView tvAboutText = rootView.findViewById(id);
      if (tvAboutText == null) {
        break missingId;
      }

      id = R.id.tv_not_enough_rating;
      TextView tvNotEnoughRating = rootView.findViewById(id);
      if (tvNotEnoughRating == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_student_count;
      TextView tvStudentCount = rootView.findViewById(id);
      if (tvStudentCount == null) {
        break missingId;
      }

      id = R.id.tv_student_label;
      TextView tvStudentLabel = rootView.findViewById(id);
      if (tvStudentLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      // tv_title_1 is the last id checked, so it is only reported missing when every earlier view
      // was found.
      AppCompatTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same CardView that was
      // already assigned to cvInstructor.
      return new WidgetInstructorBinding((CardView) rootView, clInstructor, cvInstructor, cvPicture,
          ivCourseImage, rbRating, tvAboutText, tvNotEnoughRating, tvRating, tvStudentCount,
          tvStudentLabel, tvTitle1);
    }
    // Reached only through a break, with id naming the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
