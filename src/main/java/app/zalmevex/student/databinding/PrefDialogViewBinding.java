/*
 * Binds the pref_dialog_view layout, whose root is a PreferenceDialogView with no looked-up
 * children. inflate creates that view, optionally adds it to a parent, and passes it to bind,
 * which rejects null, casts it and wraps it so getRoot returns it with its concrete type.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.profile.personal_info.PreferenceDialogView;
import app.zalmevex.student.R;

public final class PrefDialogViewBinding implements ViewBinding {
  @NonNull
  private final PreferenceDialogView rootView;

  private PrefDialogViewBinding(@NonNull PreferenceDialogView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PreferenceDialogView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is added to it just when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pref_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefDialogViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a PreferenceDialogView; any other type throws a ClassCastException here.
    PreferenceDialogView rootView0 = (PreferenceDialogView) rootView;
    return new PrefDialogViewBinding(rootView0);
  }
}
