/*
 * Binds single_search_instructor_item, a layout whose root is a SearchInstructorView.
 * siwInstructors is that same root object under a field name, so the binding has one view and two
 * references to it. Inflation with or without a parent ends in bind, which checks for null and
 * casts.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.search.real.SearchInstructorView;
import app.zalmevex.student.R;

public final class SingleSearchInstructorItemBinding implements ViewBinding {
  @NonNull
  private final SearchInstructorView rootView;

  /**
   * Same instance as rootView; the field is set from the root in bind, not found by id.
   */
  @NonNull
  public final SearchInstructorView siwInstructors;

  private SingleSearchInstructorItemBinding(@NonNull SearchInstructorView rootView,
      @NonNull SearchInstructorView siwInstructors) {
    this.rootView = rootView;
    this.siwInstructors = siwInstructors;
  }

  @Override
  @NonNull
  public SearchInstructorView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSearchInstructorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSearchInstructorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is a separate step below and
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.single_search_instructor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSearchInstructorItemBinding bind(@NonNull View rootView) {
    // @NonNull gives no runtime guarantee, so a null root throws a NullPointerException that names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both references come from this single cast, so a root that is not a SearchInstructorView
    // fails here with ClassCastException.
    SearchInstructorView siwInstructors = (SearchInstructorView) rootView;

    return new SingleSearchInstructorItemBinding((SearchInstructorView) rootView, siwInstructors);
  }
}
