/*
 * Exposes the item_collapsing_instructors layout, a lone CollapsingInstructorsWidget root, through
 * a typed getRoot. inflate builds the view and bind casts it. No child IDs are resolved, so the
 * only failures are a null root or a root of another class.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.search.real.CollapsingInstructorsWidget;
import app.zalmevex.student.R;

public final class ItemCollapsingInstructorsBinding implements ViewBinding {
  @NonNull
  private final CollapsingInstructorsWidget rootView;

  private ItemCollapsingInstructorsBinding(@NonNull CollapsingInstructorsWidget rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CollapsingInstructorsWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollapsingInstructorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollapsingInstructorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the widget itself, which bind
    // needs; attaching is done separately when asked.
    View root = inflater.inflate(R.layout.item_collapsing_instructors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollapsingInstructorsBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, since nothing else in bind would dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting to the custom widget class fails with ClassCastException if the layout root is of
    // any other type.
    return new ItemCollapsingInstructorsBinding((CollapsingInstructorsWidget) rootView);
  }
}
