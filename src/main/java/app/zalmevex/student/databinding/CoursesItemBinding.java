/*
 * Exposes the courses_item layout, a ConstraintLayout around one HighlightedCourseItemView,
 * through the hciv field. inflate builds the layout and passes its root to bind, which makes a
 * single id lookup and throws with that view's resource name when it is absent.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.explore.HighlightedCourseItemView;
import app.zalmevex.student.R;

public final class CoursesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HighlightedCourseItemView hciv;

  private CoursesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HighlightedCourseItemView hciv) {
    this.rootView = rootView;
    this.hciv = hciv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item's own root while letting parent set layout parameters;
    // the addView below attaches it only on request, with a non-null parent required.
    View root = inflater.inflate(R.layout.courses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hciv;
      HighlightedCourseItemView hciv = rootView.findViewById(id);
      if (hciv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new CoursesItemBinding((ConstraintLayout) rootView, hciv);
    }
    // With one lookup, id can only be R.id.hciv when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
