/*
 * Binds an instructors list section: a LinearLayout root holding a nested LinearLayout and a title
 * text view. The layout is inflated detached and optionally added to a parent, then bind finds the
 * two child views and wraps them with the root. A missing id causes a NullPointerException that
 * names it.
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

public final class WidgetInstructorsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInstructors;

  @NonNull
  public final TextView tvTitle;

  private WidgetInstructorsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInstructors, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llInstructors = llInstructors;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInstructorsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInstructorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only through addView below; attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.widget_instructors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInstructorsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches rootView itself, so the search covers the root as well as its
      // children.
      id = R.id.ll_instructors;
      LinearLayout llInstructors = rootView.findViewById(id);
      if (llInstructors == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new WidgetInstructorsListBinding((LinearLayout) rootView, llInstructors, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
