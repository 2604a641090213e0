/*
 * Gives typed access to the FrameLayout root of the widget_participants layout and exposes no
 * child views. Both inflate overloads create the view detached and add it to the parent only when
 * asked, after which bind just checks the root for null and casts it.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

/**
 * A view binding to a widget_participants to allow view binding.
 */
public final class WidgetParticipantsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetParticipantsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while attachment
    // stays under this method's control; attachToParent true needs a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.widget_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetParticipantsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are looked up here, so the only checks are the null test above and this cast, which
    // throws ClassCastException when the root is not a FrameLayout.
    return new WidgetParticipantsBinding((FrameLayout) rootView);
  }
}
