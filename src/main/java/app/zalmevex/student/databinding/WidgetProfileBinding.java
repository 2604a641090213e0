/*
 * Binds the widget_profile layout, a FrameLayout root with a rounded avatar image and a
 * notification view. Inflation is detached with optional attachment to the parent, and bind
 * requires both children before building the binding.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding to a widget_profile to allow view binding.
 */
public final class WidgetProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Declared as plain View, so a view of any class carrying the v_notification id satisfies the
   * lookup.
   */
  @NonNull
  public final View vNotification;

  private WidgetProfileBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView ivAvatar,
      @NonNull View vNotification) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.vNotification = vNotification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // When iv_avatar is absent, id still holds its value at the break, so v_notification is
      // never checked and the message names the avatar.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.v_notification;
      View vNotification = rootView.findViewById(id);
      if (vNotification == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type throws
      // ClassCastException after both children were found.
      return new WidgetProfileBinding((FrameLayout) rootView, ivAvatar, vNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
