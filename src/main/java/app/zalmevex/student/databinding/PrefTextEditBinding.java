/*
 * Binds the pref_text_edit layout, whose root is a Material TextInputLayout with no looked-up
 * children. inflate creates it, optionally adds it to a parent, and passes it to bind, which
 * rejects null and wraps the cast root.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

import com.google.android.material.textfield.TextInputLayout;

public final class PrefTextEditBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  private PrefTextEditBinding(@NonNull TextInputLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout parameters and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.pref_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefTextEditBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextInputLayout, otherwise a ClassCastException is thrown.
    TextInputLayout rootView0 = (TextInputLayout) rootView;
    return new PrefTextEditBinding(rootView0);
  }
}
