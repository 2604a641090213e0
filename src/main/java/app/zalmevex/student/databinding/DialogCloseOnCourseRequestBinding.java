/*
 * Looks up and holds the six child views of the dialog_close_on_course_request layout, with a
 * RelativeLayout root. inflate creates the tree, optionally attaches it to a parent, and hands the
 * root to bind. bind checks each required ID in order and throws NullPointerException naming the
 * first missing one, so a returned binding has every field set. There is no mutable state: each
 * call to inflate or bind yields a new, independent instance.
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
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;
import app.zalmevex.student.view.CustomDateConditionTrainersNameWidget;
import app.zalmevex.student.view.GradientTextView;

public final class DialogCloseOnCourseRequestBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the view it receives to RelativeLayout before
   * storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView btnReservation;

  @NonNull
  public final CustomDateConditionTrainersNameWidget customDateContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvExitReservation;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private DialogCloseOnCourseRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView btnReservation,
      @NonNull CustomDateConditionTrainersNameWidget customDateContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivWarning,
      @NonNull TextView tvExitReservation, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnReservation = btnReservation;
    this.customDateContainer = customDateContainer;
    this.ivClose = ivClose;
    this.ivWarning = ivWarning;
    this.tvExitReservation = tvExitReservation;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseOnCourseRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseOnCourseRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root, which bind must search;
    // attaching by hand afterwards keeps that reference. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_close_on_course_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseOnCourseRequestBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view's ID.
    int id;
    missingId: {
      id = R.id.btnReservation;
      // The lookup covers rootView itself and its descendants. A match of another class throws
      // ClassCastException at this assignment, not the missing-view exception.
      GradientTextView btnReservation = rootView.findViewById(id);
      if (btnReservation == null) {
        break missingId;
      }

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

      id = R.id.ivWarning;
      ImageView ivWarning = rootView.findViewById(id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tvExitReservation;
      TextView tvExitReservation = rootView.findViewById(id);
      if (tvExitReservation == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast even though all
      // six views were found.
      return new DialogCloseOnCourseRequestBinding((RelativeLayout) rootView, btnReservation,
          customDateContainer, ivClose, ivWarning, tvExitReservation, tvMessage);
    }
    // getResourceName turns the numeric ID left by the failed step into its full resource name, so
    // the message reads by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
