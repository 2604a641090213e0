/*
 * Binds the item_instructors_content_view layout, whose root is an InstructorsContentView. The
 * root is exposed both by getRoot and by the icvMain field, and the two are the same object. Every
 * creation path ends in bind, where a null view is rejected and the cast enforces the root type.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.explore.detail.InstructorsContentView;
import app.zalmevex.student.R;

public final class ItemInstructorsContentViewBinding implements ViewBinding {
  @NonNull
  private final InstructorsContentView rootView;

  /**
   * The same instance as rootView, because the layout's root view carries the id this field is
   * named for.
   */
  @NonNull
  public final InstructorsContentView icvMain;

  private ItemInstructorsContentViewBinding(@NonNull InstructorsContentView rootView,
      @NonNull InstructorsContentView icvMain) {
    this.rootView = rootView;
    this.icvMain = icvMain;
  }

  @Override
  @NonNull
  public InstructorsContentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructorsContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructorsContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below runs when attachToParent is true,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_instructors_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructorsContentViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A single cast is reused for the field, and the root argument repeats the cast on the same
    // view.
    InstructorsContentView icvMain = (InstructorsContentView) rootView;

    return new ItemInstructorsContentViewBinding((InstructorsContentView) rootView, icvMain);
  }
}
