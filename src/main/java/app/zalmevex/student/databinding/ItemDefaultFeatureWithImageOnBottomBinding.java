/*
 * Wraps the item_default_feature_with_image_on_bottom layout, whose only exposed view is an
 * ExploreDefaultWidgetWithImageOnBottom root. inflate creates it, bind checks it for null and
 * casts it, and getRoot returns it with its concrete type. There are no child IDs to resolve.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.explore.ExploreDefaultWidgetWithImageOnBottom;
import app.zalmevex.student.R;

public final class ItemDefaultFeatureWithImageOnBottomBinding implements ViewBinding {
  @NonNull
  private final ExploreDefaultWidgetWithImageOnBottom rootView;

  private ItemDefaultFeatureWithImageOnBottomBinding(
      @NonNull ExploreDefaultWidgetWithImageOnBottom rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExploreDefaultWidgetWithImageOnBottom getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultFeatureWithImageOnBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultFeatureWithImageOnBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated widget, which bind needs; a true
    // attachToParent adds it to parent afterwards and needs parent non-null.
    View root = inflater.inflate(R.layout.item_default_feature_with_image_on_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultFeatureWithImageOnBottomBinding bind(@NonNull View rootView) {
    // A null root is refused here, since nothing else in bind would dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not this widget class.
    return new ItemDefaultFeatureWithImageOnBottomBinding((ExploreDefaultWidgetWithImageOnBottom) rootView);
  }
}
