/*
 * Wraps the item_explore_next_course layout, whose root view is an ExploreNextCourseWidget. The
 * binding holds that single root and no child references. Every path, whether through either
 * inflate or a direct bind, ends in the cast inside bind, so a root of any other type fails there.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.explore.ExploreNextCourseWidget;
import app.zalmevex.student.R;

public final class ItemExploreNextCourseBinding implements ViewBinding {
  @NonNull
  private final ExploreNextCourseWidget rootView;

  private ItemExploreNextCourseBinding(@NonNull ExploreNextCourseWidget rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExploreNextCourseWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreNextCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreNextCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding the view happens after inflation and
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_explore_next_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreNextCourseBinding bind(@NonNull View rootView) {
    // Explicit guard so a null view fails with a message naming the argument rather than inside
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemExploreNextCourseBinding((ExploreNextCourseWidget) rootView);
  }
}
