/*
 * Inflates the item_reservation layout and exposes a card view, an image view and four text views
 * from it as typed fields, with a RelativeLayout as the root. The inflate overloads create the
 * view tree, optionally add it to a parent, and then call bind. bind resolves the six children by
 * ID in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class ItemReservationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivCourseTrainers;

  @NonNull
  public final TextView tvCourseButton;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvInstructorName;

  @NonNull
  public final TextView tvTrainersName;

  private ItemReservationBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvImage,
      @NonNull ImageView ivCourseTrainers, @NonNull TextView tvCourseButton,
      @NonNull TextView tvCourseTime, @NonNull TextView tvInstructorName,
      @NonNull TextView tvTrainersName) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivCourseTrainers = ivCourseTrainers;
    this.tvCourseButton = tvCourseButton;
    this.tvCourseTime = tvCourseTime;
    this.tvInstructorName = tvInstructorName;
    this.tvTrainersName = tvTrainersName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters
    // without adding the view. The explicit addView then attaches it only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in a fixed order, each recording its ID first. For example, if cvImage and
    // ivCourseTrainers are found but tvCourseButton is not, id ends as R.id.tvCourseButton, the
    // remaining three lookups are skipped, and the message below reports that view.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = rootView.findViewById(id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivCourseTrainers;
      ImageView ivCourseTrainers = rootView.findViewById(id);
      if (ivCourseTrainers == null) {
        break missingId;
      }

      id = R.id.tvCourseButton;
      TextView tvCourseButton = rootView.findViewById(id);
      if (tvCourseButton == null) {
        break missingId;
      }

      id = R.id.tvCourseTime;
      TextView tvCourseTime = rootView.findViewById(id);
      if (tvCourseTime == null) {
        break missingId;
      }

      // This lookup uses the tv_instructor_name resource ID while the field is named
      // tvInstructorName; the layout must use that exact ID.
      id = R.id.tv_instructor_name;
      TextView tvInstructorName = rootView.findViewById(id);
      if (tvInstructorName == null) {
        break missingId;
      }

      id = R.id.tvTrainersName;
      TextView tvTrainersName = rootView.findViewById(id);
      if (tvTrainersName == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws a ClassCastException
      // after all six lookups succeed.
      return new ItemReservationBinding((RelativeLayout) rootView, cvImage, ivCourseTrainers,
          tvCourseButton, tvCourseTime, tvInstructorName, tvTrainersName);
    }
    // Reached only through a break; id then holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
