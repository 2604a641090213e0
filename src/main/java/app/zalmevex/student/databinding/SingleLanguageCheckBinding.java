/*
 * Binds the single_language_check layout, whose root is a MaterialCheckBox. The private root and
 * the public checkbox field refer to the same object, so callers reach the check box either
 * through getRoot() or through checkbox. The no-parent inflate delegates to the three-argument
 * form, which passes the inflated view to bind.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class SingleLanguageCheckBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  private SingleLanguageCheckBinding(@NonNull MaterialCheckBox rootView,
      @NonNull MaterialCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLanguageCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLanguageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; the view is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.single_language_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLanguageCheckBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so the null check comes first and the cast
    // follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the check box is the root itself. A root of any other type
    // fails this cast with ClassCastException, not with the missing-view error used by bindings
    // that look up children.
    MaterialCheckBox checkbox = (MaterialCheckBox) rootView;

    return new SingleLanguageCheckBinding((MaterialCheckBox) rootView, checkbox);
  }
}
