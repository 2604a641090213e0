/*
 * Maps the dialog_insufficient_balance layout onto typed fields: a RelativeLayout root and six
 * required children, among them btnBuyCredit and customDateContainer. Callers either inflate the
 * layout through one of the inflate overloads or pass an existing view to bind. Both paths end in
 * bind, which verifies every ID before constructing the binding, so a missing view surfaces at
 * bind time rather than later as a null field.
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

public final class DialogInsufficientBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView btnBuyCredit;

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
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogInsufficientBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView btnBuyCredit,
      @NonNull CustomDateConditionTrainersNameWidget customDateContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull GradientTextView tvMessage,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnBuyCredit = btnBuyCredit;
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
  public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; the optional parent only
    // shapes the layout params. attachToParent true requires parent to be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_insufficient_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsufficientBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // btnBuyCredit is checked first, so if it is absent the error names it even when later views
    // are also missing.
    missingId: {
      id = R.id.btnBuyCredit;
      GradientTextView btnBuyCredit = rootView.findViewById(id);
      if (btnBuyCredit == null) {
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

      return new DialogInsufficientBalanceBinding((RelativeLayout) rootView, btnBuyCredit,
          customDateContainer, ivClose, ivIcon, tvMessage, tvWarning);
    }
    // getResourceName converts the numeric ID to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
