/*
 * Wraps the fragment_sub_instractor layout, whose root view is itself a RecyclerView with no
 * children to look up. bind therefore makes no findViewById calls: it casts the root and exposes
 * it twice, through getRoot and as rvMain, and both refer to the same object.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class FragmentSubInstractorBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMain;

  private FragmentSubInstractorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubInstractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubInstractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sub_instractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubInstractorBinding bind(@NonNull View rootView) {
    // No lookup here would dereference rootView, so a null argument is rejected explicitly rather
    // than being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvMain is the root itself, so a root that is not a RecyclerView throws ClassCastException
    // here.
    RecyclerView rvMain = (RecyclerView) rootView;

    return new FragmentSubInstractorBinding((RecyclerView) rootView, rvMain);
  }
}
