/*
 * Binds the item_highlighted_course_item layout, whose root is a HighlightedCourseItemView. The
 * binding exposes that root twice, as getRoot and as the hciv field, and both refer to one and the
 * same object. Inflating with or without a parent ends in bind, where the cast is the only check
 * on the root's type.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.explore.HighlightedCourseItemView;
import app.zalmevex.student.R;

public final class ItemHighlightedCourseItemBinding implements ViewBinding {
  @NonNull
  private final HighlightedCourseItemView rootView;

  /**
   * The same object as rootView, because the layout's root view carries the id this field is named
   * for.
   */
  @NonNull
  public final HighlightedCourseItemView hciv;

  private ItemHighlightedCourseItemBinding(@NonNull HighlightedCourseItemView rootView,
      @NonNull HighlightedCourseItemView hciv) {
    this.rootView = rootView;
    this.hciv = hciv;
  }

  @Override
  @NonNull
  public HighlightedCourseItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightedCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightedCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent gives layout params only. With attachToParent true, addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_highlighted_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightedCourseItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast once for the field, then again for the root argument, so both end up as the same
    // instance.
    HighlightedCourseItemView hciv = (HighlightedCourseItemView) rootView;

    return new ItemHighlightedCourseItemBinding((HighlightedCourseItemView) rootView, hciv);
  }
}
