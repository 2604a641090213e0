/*
 * Inflates the pref_buttons layout and exposes its two buttons, cancel and clickable, under a
 * LinearLayout root. The inflate overloads create the tree, attach it to a parent only on request,
 * and call bind. bind finds the buttons by ID in that order and throws a NullPointerException
 * naming the first missing ID, so a returned binding holds both buttons.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class PrefButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button clickable;

  private PrefButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button clickable) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clickable = clickable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView runs only when attachToParent is true,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pref_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if cancel is missing the message reports R.id.cancel and
    // the clickable lookup is skipped; if only clickable is missing, id ends as R.id.clickable.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clickable;
      Button clickable = rootView.findViewById(id);
      if (clickable == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after both
      // buttons are found.
      return new PrefButtonsBinding((LinearLayout) rootView, cancel, clickable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
