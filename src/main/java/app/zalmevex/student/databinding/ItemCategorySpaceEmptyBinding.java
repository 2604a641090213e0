/*
 * Wraps the item_category_space_empty layout, whose single view is an android.widget.Space. There
 * is nothing to look up, so bind checks that the root is non-null and casts it, and getRoot
 * returns that same Space.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class ItemCategorySpaceEmptyBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ItemCategorySpaceEmptyBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySpaceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySpaceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the Space is added to it afterwards when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_category_space_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySpaceEmptyBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Space throws ClassCastException here.
    return new ItemCategorySpaceEmptyBinding((Space) rootView);
  }
}
