/*
 * Binds the five child views of the dialog_has_open_course_request layout, plus its RelativeLayout
 * root, to typed final fields. inflate produces the root and delegates to bind, which checks each
 * ID and then either builds the holder or throws, so a returned binding never has a null field.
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

public final class DialogHasOpenCourseRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomDateConditionTrainersNameWidget customDateContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final GradientTextView tvMessage;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DialogHasOpenCourseRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomDateConditionTrainersNameWidget customDateContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull GradientTextView tvMessage,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.customDateContainer = customDateContainer;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHasOpenCourseRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHasOpenCourseRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout's own root; the parent only shapes
    // its layout params. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_has_open_course_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHasOpenCourseRequestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The block exits early on the first null lookup, leaving id set to that view's ID, so the
    // lookup order decides which ID is reported when several are absent.
    missingId: {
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

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      GradientTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new DialogHasOpenCourseRequestBinding((RelativeLayout) rootView, customDateContainer,
          ivClose, ivIcon, tvMessage, tvWarning);
    }
    // The raw ID becomes its package:id/entry resource name, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
