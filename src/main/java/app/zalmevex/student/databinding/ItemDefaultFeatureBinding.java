/*
 * Binds the item_default_feature layout, whose root is an ExploreDefaultWidgetWithImageOnTop with
 * no child fields. bind validates and casts the root, and getRoot returns it typed, so callers
 * reach the widget without casting.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.explore.ExploreDefaultWidgetWithImageOnTop;
import app.zalmevex.student.R;

public final class ItemDefaultFeatureBinding implements ViewBinding {
  @NonNull
  private final ExploreDefaultWidgetWithImageOnTop rootView;

  private ItemDefaultFeatureBinding(@NonNull ExploreDefaultWidgetWithImageOnTop rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExploreDefaultWidgetWithImageOnTop getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is left to the next step so the widget
    // itself is returned.
    View root = inflater.inflate(R.layout.item_default_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultFeatureBinding bind(@NonNull View rootView) {
    // No lookup here would touch rootView, so a null argument is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new ItemDefaultFeatureBinding((ExploreDefaultWidgetWithImageOnTop) rootView);
  }
}
