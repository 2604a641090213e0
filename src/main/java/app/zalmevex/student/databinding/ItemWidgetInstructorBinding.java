/*
 * Binds the item_widget_instructor layout, whose root view is an InstructorWidget and which has no
 * looked-up children. inflate creates that view, optionally adds it to a parent, and passes it to
 * bind, which rejects null, casts it and wraps it.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.widget.InstructorWidget;
import app.zalmevex.student.R;

public final class ItemWidgetInstructorBinding implements ViewBinding {
  @NonNull
  private final InstructorWidget rootView;

  private ItemWidgetInstructorBinding(@NonNull InstructorWidget rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InstructorWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the widget gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_instructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetInstructorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an InstructorWidget; any other type throws a ClassCastException.
    InstructorWidget rootView0 = (InstructorWidget) rootView;
    return new ItemWidgetInstructorBinding(rootView0);
  }
}
