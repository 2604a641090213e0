/*
 * Binds the widget_preference layout, a ConstraintLayout holding a container frame, a main and a
 * secondary icon, a switch and three text views for title, summary and sub-summary. Either inflate
 * overload inflates detached and may add the view to a parent, then bind looks up the seven
 * children in a fixed order and builds the binding only when all are present. The binding keeps
 * references only and adds no behaviour of its own.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

/**
 * A view binding to a widget_preference to allow view binding.
 */
public final class WidgetPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSecondaryIcon;

  @NonNull
  public final SwitchCompat swSwitch;

  @NonNull
  public final TextView tvSubSummary;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  private WidgetPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSecondaryIcon, @NonNull SwitchCompat swSwitch,
      @NonNull TextView tvSubSummary, @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivIcon = ivIcon;
    this.ivSecondaryIcon = ivSecondaryIcon;
    this.swSwitch = swSwitch;
    this.tvSubSummary = tvSubSummary;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_preference, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreferenceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters and the first null ends the search,
      // so a layout missing both fl_container and tv_title reports only fl_container.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_secondary_icon;
      ImageView ivSecondaryIcon = rootView.findViewById(id);
      if (ivSecondaryIcon == null) {
        break missingId;
      }

      id = R.id.sw_switch;
      // The declared type fixes the cast applied to findViewById's result, so a view with this id
      // but of another class throws ClassCastException here instead of reaching the missing-id
      // path.
      SwitchCompat swSwitch = rootView.findViewById(id);
      if (swSwitch == null) {
        break missingId;
      }

      id = R.id.tv_sub_summary;
      TextView tvSubSummary = rootView.findViewById(id);
      if (tvSubSummary == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a missing child is reported
      // even when the root is also of the wrong type.
      return new WidgetPreferenceBinding((ConstraintLayout) rootView, flContainer, ivIcon,
          ivSecondaryIcon, swSwitch, tvSubSummary, tvSummary, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
