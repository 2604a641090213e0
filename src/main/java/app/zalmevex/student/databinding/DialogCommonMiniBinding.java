/*
 * Binds the dialog_common_mini layout: a RelativeLayout root holding a header widget, a close icon
 * and a ConstraintLayout container. Both inflate overloads inflate the layout and pass its root to
 * bind. bind requires all three child IDs to be present before it builds an instance. Callers
 * reach the views through the public final fields and the root through getRoot.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;
import app.zalmevex.student.view.CustomDateConditionTrainersNameWidget;

public final class DialogCommonMiniBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class; a different root class fails
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomDateConditionTrainersNameWidget dialogInfoHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout lytContainer;

  private DialogCommonMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomDateConditionTrainersNameWidget dialogInfoHeader,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout lytContainer) {
    this.rootView = rootView;
    this.dialogInfoHeader = dialogInfoHeader;
    this.ivClose = ivClose;
    this.lytContainer = lytContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root; bind needs that root, not the
    // parent. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_common_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonMiniBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view's ID.
    int id;
    missingId: {
      id = R.id.dialogInfoHeader;
      CustomDateConditionTrainersNameWidget dialogInfoHeader = rootView.findViewById(id);
      if (dialogInfoHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lytContainer;
      // Bound as a ConstraintLayout; a view with this ID of another class throws
      // ClassCastException here.
      ConstraintLayout lytContainer = rootView.findViewById(id);
      if (lytContainer == null) {
        break missingId;
      }

      // Lookups ran dialogInfoHeader, ivClose, lytContainer, so a failure reports the earliest of
      // these that is missing.
      return new DialogCommonMiniBinding((RelativeLayout) rootView, dialogInfoHeader, ivClose,
          lytContainer);
    }
    // Builds the exception message from the full resource name of whichever ID was left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
