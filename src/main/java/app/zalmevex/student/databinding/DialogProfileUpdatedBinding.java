/*
 * Binds the dialog_profile_updated layout, a RelativeLayout root holding the btnReservation text
 * view and the ivWarning image. inflate calls bind on the inflated root, and bind returns a
 * binding only when both children are found.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;
import app.zalmevex.student.view.GradientTextView;

public final class DialogProfileUpdatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView btnReservation;

  @NonNull
  public final ImageView ivWarning;

  /**
   * Private; reached only from bind once both views are confirmed present.
   */
  private DialogProfileUpdatedBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView btnReservation, @NonNull ImageView ivWarning) {
    this.rootView = rootView;
    this.btnReservation = btnReservation;
    this.ivWarning = ivWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the root; when attachToParent is true it is
    // added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_profile_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileUpdatedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A missing btnReservation is reported even if ivWarning is also absent, because
    // btnReservation is looked up first.
    missingId: {
      id = R.id.btnReservation;
      GradientTextView btnReservation = rootView.findViewById(id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = rootView.findViewById(id);
      if (ivWarning == null) {
        break missingId;
      }

      return new DialogProfileUpdatedBinding((RelativeLayout) rootView, btnReservation, ivWarning);
    }
    // Turns the ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
