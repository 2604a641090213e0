/*
 * Exposes the course_detail_more layout, a LinearLayout holding an add-to-calendar text and a
 * share text, as typed fields. inflate builds the layout and passes its root to bind; bind
 * resolves both texts by id and either returns the holder or throws naming the first one absent.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class CourseDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddToCalendar;

  @NonNull
  public final TextView tvShare;

  private CourseDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddToCalendar, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvAddToCalendar = tvAddToCalendar;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps this layout's root as the result while parent lends layout
    // parameters; attaching happens by hand below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.course_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If both texts were absent the break happens here, so only tv_add_to_calendar is named;
      // tv_share is reported only when this first lookup succeeds.
      id = R.id.tv_add_to_calendar;
      TextView tvAddToCalendar = rootView.findViewById(id);
      if (tvAddToCalendar == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new CourseDetailMoreBinding((LinearLayout) rootView, tvAddToCalendar, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
