/*
 * Wraps the item_explore_live_now layout, whose root is itself a LiveNowWidget, so the binding
 * keeps only that root and exposes no child views. Both inflate overloads end in bind, which casts
 * the root; if the root is some other view type, the cast throws a ClassCastException.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.explore.LiveNowWidget;
import app.zalmevex.student.R;

public final class ItemExploreLiveNowBinding implements ViewBinding {
  @NonNull
  private final LiveNowWidget rootView;

  private ItemExploreLiveNowBinding(@NonNull LiveNowWidget rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LiveNowWidget getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root: passing a null parent with attachToParent false means no layout
   * params come from a container.
   */
  @NonNull
  public static ItemExploreLiveNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreLiveNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params only. Attaching is a
    // separate addView call, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_explore_live_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreLiveNowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemExploreLiveNowBinding((LiveNowWidget) rootView);
  }
}
