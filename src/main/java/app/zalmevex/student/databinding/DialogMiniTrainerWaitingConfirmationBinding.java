/*
 * Binds the dialog_mini_trainer_waiting_confirmation layout, whose RelativeLayout root holds one
 * required child, customDateContainer, typed here as CustomDateConditionTimerWidget. inflate
 * inflates the layout and calls bind, which returns a binding or throws if that child is absent.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;
import app.zalmevex.student.customView.widget.CustomDateConditionTimerWidget;

public final class DialogMiniTrainerWaitingConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomDateConditionTimerWidget customDateContainer;

  private DialogMiniTrainerWaitingConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomDateConditionTimerWidget customDateContainer) {
    this.rootView = rootView;
    this.customDateContainer = customDateContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMiniTrainerWaitingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMiniTrainerWaitingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the root itself, which bind expects; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_mini_trainer_waiting_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMiniTrainerWaitingConfirmationBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    // With a single view, the only ID this can ever report is R.id.customDateContainer.
    missingId: {
      id = R.id.customDateContainer;
      CustomDateConditionTimerWidget customDateContainer = rootView.findViewById(id);
      if (customDateContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new DialogMiniTrainerWaitingConfirmationBinding((RelativeLayout) rootView,
          customDateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
