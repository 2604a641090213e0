/*
 * Binds the item_category layout, whose root is a CategoryItemView with no child views exposed.
 * bind only checks for null and casts, so the binding is a typed holder for the one view that
 * getRoot returns.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.courses.CategoryItemView;
import app.zalmevex.student.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final CategoryItemView rootView;

  private ItemCategoryBinding(@NonNull CategoryItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CategoryItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the view is added to it on the next line when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, a null root is caught here; otherwise the
    // constructor would store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new ItemCategoryBinding((CategoryItemView) rootView);
  }
}
