/*
 * Gives typed access to the views of the activity_feedback layout, so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up twelve required child views by ID and builds the binding only if every one
 * is found. Otherwise it throws, naming the first missing ID in lookup order.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.feedback.StarPickerWidget;
import app.zalmevex.student.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot. The root is not found by ID; bind casts the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final ImageView ivInstructorImage;

  @NonNull
  public final StarPickerWidget spwStarPicker;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignup;

  @NonNull
  public final TextView tvTimeSlot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vCourseName;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAvatar,
      @NonNull EditText etComment, @NonNull FrameLayout flComment,
      @NonNull ImageView ivInstructorImage, @NonNull StarPickerWidget spwStarPicker,
      @NonNull TextView tvClose, @NonNull TextView tvCourseName, @NonNull TextView tvName,
      @NonNull TextView tvSignup, @NonNull TextView tvTimeSlot, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vCourseName) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.etComment = etComment;
    this.flComment = flComment;
    this.ivInstructorImage = ivInstructorImage;
    this.spwStarPicker = spwStarPicker;
    this.tvClose = tvClose;
    this.tvCourseName = tvCourseName;
    this.tvName = tvName;
    this.tvSignup = tvSignup;
    this.tvTimeSlot = tvTimeSlot;
    this.tvTitle = tvTitle;
    this.vCourseName = vCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters on the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the root is then added by hand, so bind
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // This holds the ID currently being looked up, so after a break it identifies the view that
    // was not found.
    int id;
    // A null lookup breaks out of this labeled block, skips construction and falls through to the
    // exception. For example, if et_comment is absent, the break happens with id equal to
    // R.id.et_comment, and the cv_avatar result already found is discarded.
    missingId: {
      id = R.id.cv_avatar;
      CardView cvAvatar = rootView.findViewById(id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = rootView.findViewById(id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.iv_instructor_image;
      ImageView ivInstructorImage = rootView.findViewById(id);
      if (ivInstructorImage == null) {
        break missingId;
      }

      id = R.id.spw_star_picker;
      // findViewById is generic, so the custom widget type is inferred from the assignment. A view
      // with this ID but of another class throws ClassCastException here, not the missing-view
      // exception.
      StarPickerWidget spwStarPicker = rootView.findViewById(id);
      if (spwStarPicker == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      TextView tvSignup = rootView.findViewById(id);
      if (tvSignup == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      TextView tvTimeSlot = rootView.findViewById(id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_course_name;
      ConstraintLayout vCourseName = rootView.findViewById(id);
      if (vCourseName == null) {
        break missingId;
      }

      // Reaching this point means all twelve lookups succeeded. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, cvAvatar, etComment,
          flComment, ivInstructorImage, spwStarPicker, tvClose, tvCourseName, tvName, tvSignup,
          tvTimeSlot, tvTitle, vCourseName);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
