/*
 * Binds the item_instructor_list_wiget layout, whose root view is an InstructorListWidget. No
 * child views are referenced, so bind does no lookups; it only null-checks and casts the root.
 * Both inflate overloads lead into bind.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.instructors.sublist.InstructorListWidget;
import app.zalmevex.student.R;

public final class ItemInstructorListWigetBinding implements ViewBinding {
  @NonNull
  private final InstructorListWidget rootView;

  private ItemInstructorListWigetBinding(@NonNull InstructorListWidget rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InstructorListWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructorListWigetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructorListWigetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching happens afterwards and only
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_instructor_list_wiget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructorListWigetBinding bind(@NonNull View rootView) {
    // Explicit guard, so a null view fails with a named message before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInstructorListWigetBinding((InstructorListWidget) rootView);
  }
}
