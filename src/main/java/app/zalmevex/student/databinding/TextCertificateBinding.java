/*
 * Binds the text_certificate layout, whose only view is a TextView root. The binding stores that
 * view and returns it from getRoot, and both inflate overloads hand off to bind.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class TextCertificateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextCertificateBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching fixes the layout params; a true attachToParent
    // then adds the view, which fails if parent is null.
    View root = inflater.inflate(R.layout.text_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextCertificateBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so null is caught explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    return new TextCertificateBinding((TextView) rootView);
  }
}
