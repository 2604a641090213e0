/*
 * Holds typed references to the icon and message views of the dialog_in_app_purchased layout,
 * whose root is a RelativeLayout. inflate inflates the layout and defers to bind, which returns a
 * binding only when both views are found.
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

public final class DialogInAppPurchasedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final GradientTextView tvMessage;

  /**
   * Reached only from bind, after both views have been found.
   */
  private DialogInAppPurchasedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull GradientTextView tvMessage) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInAppPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInAppPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attachToRoot is false; addView then
    // attaches it, and a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_in_app_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInAppPurchasedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If ivIcon is missing, id stays at R.id.ivIcon and tvMessage is never looked up.
    missingId: {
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

      return new DialogInAppPurchasedBinding((RelativeLayout) rootView, ivIcon, tvMessage);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
