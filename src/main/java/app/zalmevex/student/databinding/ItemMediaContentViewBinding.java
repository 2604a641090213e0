/*
 * Binds the item_media_content_view layout, whose root is a MediaContentView. The root is
 * reachable both as getRoot and as the mcvMain field, and both point to the same view. Both
 * inflate overloads hand their result to bind, which null-checks the view and casts it to
 * MediaContentView.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.explore.detail.MediaContentView;
import app.zalmevex.student.R;

public final class ItemMediaContentViewBinding implements ViewBinding {
  @NonNull
  private final MediaContentView rootView;

  /**
   * The same object as rootView, since the layout's root view carries the id this field is named
   * for.
   */
  @NonNull
  public final MediaContentView mcvMain;

  private ItemMediaContentViewBinding(@NonNull MediaContentView rootView,
      @NonNull MediaContentView mcvMain) {
    this.rootView = rootView;
    this.mcvMain = mcvMain;
  }

  @Override
  @NonNull
  public MediaContentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. With attachToParent true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_media_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaContentViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One cast serves the field. The constructor call below repeats the cast on the same view, so
    // both references match.
    MediaContentView mcvMain = (MediaContentView) rootView;

    return new ItemMediaContentViewBinding((MediaContentView) rootView, mcvMain);
  }
}
