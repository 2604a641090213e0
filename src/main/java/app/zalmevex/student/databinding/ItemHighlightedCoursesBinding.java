/*
 * Binds the item_highlighted_courses layout, whose root is an ExploreHighlightedCoursesWidget. It
 * keeps only the root and no child fields. Both inflate overloads delegate to bind, and bind's
 * cast throws ClassCastException if the inflated root has a different type.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.explore.ExploreHighlightedCoursesWidget;
import app.zalmevex.student.R;

public final class ItemHighlightedCoursesBinding implements ViewBinding {
  @NonNull
  private final ExploreHighlightedCoursesWidget rootView;

  private ItemHighlightedCoursesBinding(@NonNull ExploreHighlightedCoursesWidget rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExploreHighlightedCoursesWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightedCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightedCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the view is added at most once, by the addView below. That call runs
    // only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_highlighted_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightedCoursesBinding bind(@NonNull View rootView) {
    // Fails with the argument name instead of surfacing a null from the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHighlightedCoursesBinding((ExploreHighlightedCoursesWidget) rootView);
  }
}
