/*
 * Wraps the single_comment_item layout, whose root view is itself a SingleCommentView, so the
 * binding holds only that root and hands it out through getRoot. Both inflate overloads end in
 * bind, the one place where the root is checked and cast.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.courses.detail.SingleCommentView;
import app.zalmevex.student.R;

public final class SingleCommentItemBinding implements ViewBinding {
  @NonNull
  private final SingleCommentView rootView;

  private SingleCommentItemBinding(@NonNull SingleCommentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SingleCommentView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without attaching it. Attaching is done by hand just below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.single_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCommentItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a SingleCommentView.
    return new SingleCommentItemBinding((SingleCommentView) rootView);
  }
}
