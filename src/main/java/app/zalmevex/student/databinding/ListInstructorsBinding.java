/*
 * Binds the list_instructors layout, whose root is a RecyclerView with no looked-up children.
 * inflate creates it, optionally adds it to a parent, and passes it to bind, which rejects null
 * and wraps the cast root.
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

public final class ListInstructorsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ListInstructorsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListInstructorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the list gets no container layout parameters and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListInstructorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_instructors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListInstructorsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView, or this cast throws a ClassCastException.
    RecyclerView rootView0 = (RecyclerView) rootView;
    return new ListInstructorsBinding(rootView0);
  }
}
