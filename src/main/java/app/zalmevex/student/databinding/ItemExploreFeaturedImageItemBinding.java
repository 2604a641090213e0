/*
 * Wraps the item_explore_featured_image_item layout, whose root is an ExploreFeaturedImageWidget
 * with no child fields. bind checks the root for null and casts it, and getRoot returns it typed.
 * A binding thus exists only for a non-null root of that class.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.explore.ExploreFeaturedImageWidget;
import app.zalmevex.student.R;

public final class ItemExploreFeaturedImageItemBinding implements ViewBinding {
  @NonNull
  private final ExploreFeaturedImageWidget rootView;

  private ItemExploreFeaturedImageItemBinding(@NonNull ExploreFeaturedImageWidget rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExploreFeaturedImageWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreFeaturedImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreFeaturedImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the widget itself is returned; a true attachToParent adds it to
    // parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.item_explore_featured_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreFeaturedImageItemBinding bind(@NonNull View rootView) {
    // No child lookups dereference rootView, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new ItemExploreFeaturedImageItemBinding((ExploreFeaturedImageWidget) rootView);
  }
}
