/*
 * Inflates the item_term_conditions layout and exposes its two text views as typed fields under a
 * LinearLayout root. Both inflate overloads create the view tree, attach it to a parent only on
 * request, and call bind. bind finds the description view, then the title view, by ID and throws a
 * NullPointerException naming the first one that is missing.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class ItemTermConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTermDescription;

  @NonNull
  public final TextView tvTermTitle;

  private ItemTermConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTermDescription, @NonNull TextView tvTermTitle) {
    this.rootView = rootView;
    this.tvTermDescription = tvTermDescription;
    this.tvTermTitle = tvTermTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout parameters and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens in addView when attachToParent
    // is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_term_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermConditionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is recorded before each lookup; if tvTermDescription is absent, id stays
    // R.id.tvTermDescription and the title lookup is skipped.
    missingId: {
      id = R.id.tvTermDescription;
      TextView tvTermDescription = rootView.findViewById(id);
      if (tvTermDescription == null) {
        break missingId;
      }

      id = R.id.tvTermTitle;
      TextView tvTermTitle = rootView.findViewById(id);
      if (tvTermTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown.
      return new ItemTermConditionsBinding((LinearLayout) rootView, tvTermDescription,
          tvTermTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
