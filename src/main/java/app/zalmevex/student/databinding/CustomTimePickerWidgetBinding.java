/*
 * Exposes the custom_time_picker_widget layout, a RelativeLayout holding one CustomNumberPicker,
 * as typed fields. inflate builds the layout and hands the root to bind, which makes one id lookup
 * for the picker and reuses the root for rlSendCourseRequest, so only the picker can be reported
 * missing.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.CustomView.Widget.CustomNumberPicker;
import app.zalmevex.student.R;

public final class CustomTimePickerWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomNumberPicker npHourAndMinutes;

  /**
   * Refers to the root itself, the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSendCourseRequest;

  private CustomTimePickerWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomNumberPicker npHourAndMinutes,
      @NonNull RelativeLayout rlSendCourseRequest) {
    this.rootView = rootView;
    this.npHourAndMinutes = npHourAndMinutes;
    this.rlSendCourseRequest = rlSendCourseRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimePickerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimePickerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the widget's own root while parent supplies layout parameters;
    // addView attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_time_picker_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimePickerWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.npHourAndMinutes;
      CustomNumberPicker npHourAndMinutes = rootView.findViewById(id);
      if (npHourAndMinutes == null) {
        break missingId;
      }

      // The root fills this field without any lookup.
      RelativeLayout rlSendCourseRequest = (RelativeLayout) rootView;

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new CustomTimePickerWidgetBinding((RelativeLayout) rootView, npHourAndMinutes,
          rlSendCourseRequest);
    }
    // With one lookup, id is always R.id.npHourAndMinutes when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
