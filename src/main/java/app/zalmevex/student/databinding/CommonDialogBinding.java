/*
 * Exposes the common_dialog layout as typed fields: two action buttons, close and icon images, a
 * header widget, an inner container, a title, a description and a timer, under a ConstraintLayout
 * root. inflate creates the layout and hands its root to bind, and bind can also take an existing
 * view. bind resolves nine children by id in a fixed order, stops at the first absent one and
 * throws with that view's resource name; the holder is built only after every lookup succeeds.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;
import app.zalmevex.student.view.CustomDateConditionTrainersNameWidget;
import app.zalmevex.student.view.GradientTextView;
import app.zalmevex.student.view.OutlineTextView;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextView btnNegative;

  @NonNull
  public final GradientTextView btnPositive;

  @NonNull
  public final CustomDateConditionTrainersNameWidget dialogInfoHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout lytContainer;

  @NonNull
  public final ConstraintLayout lytContainerLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final GradientTextView tvMessageTitle;

  @NonNull
  public final OutlineTextView tvTimer;

  private CommonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView btnNegative, @NonNull GradientTextView btnPositive,
      @NonNull CustomDateConditionTrainersNameWidget dialogInfoHeader, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout lytContainer,
      @NonNull ConstraintLayout lytContainerLayout, @NonNull TextView tvDescription,
      @NonNull GradientTextView tvMessageTitle, @NonNull OutlineTextView tvTimer) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.dialogInfoHeader = dialogInfoHeader;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.lytContainer = lytContainer;
    this.lytContainerLayout = lytContainerLayout;
    this.tvDescription = tvDescription;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the dialog's own root as the returned view while parent still provides
    // layout parameters; the addView below is the only attaching step.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported: if ivClose and tvTimer were both absent, the
    // break happens at ivClose with id still set to R.id.ivClose, so only that name reaches the
    // message.
    missingId: {
      id = R.id.btnNegative;
      GradientTextView btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      GradientTextView btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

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

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lytContainer;
      ConstraintLayout lytContainer = rootView.findViewById(id);
      if (lytContainer == null) {
        break missingId;
      }

      // Not looked up: this is the root view itself, so lytContainerLayout and getRoot are the
      // same ConstraintLayout and it can never be the missing view.
      ConstraintLayout lytContainerLayout = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      GradientTextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      OutlineTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // instead of the missing-view error.
      return new CommonDialogBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          dialogInfoHeader, ivClose, ivIcon, lytContainer, lytContainerLayout, tvDescription,
          tvMessageTitle, tvTimer);
    }
    // Reached only through a break, so id still holds the failed lookup and getResourceName
    // returns its full "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
