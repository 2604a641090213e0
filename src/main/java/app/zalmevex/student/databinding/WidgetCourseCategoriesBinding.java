/*
 * Binds widget_course_categories, a ConstraintLayout root that is also exposed as clMain, together
 * with a Flow helper found by id. bind casts the root, looks up the Flow, and throws a
 * NullPointerException naming it when it is absent. Inflating with or without a parent ends in
 * bind.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class WidgetCourseCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as the root, set by cast in bind.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A ConstraintLayout Flow helper; it is found like any other child, under the root.
   */
  @NonNull
  public final Flow flowMain;

  private WidgetCourseCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Flow flowMain) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.flowMain = flowMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCourseCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCourseCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets layout params only; the manual add below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_course_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCourseCategoriesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    missingId: {
      // The cast precedes any assignment to id, so a root that is not a ConstraintLayout throws
      // ClassCastException before the Flow is looked up.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.flow_main;
      Flow flowMain = rootView.findViewById(id);
      if (flowMain == null) {
        break missingId;
      }

      return new WidgetCourseCategoriesBinding((ConstraintLayout) rootView, clMain, flowMain);
    }
    // flow_main is the only id that can reach this point, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
