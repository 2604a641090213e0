/*
 * Wraps a layout whose root is itself a ChipGroup, exposing that one group both through getRoot
 * and through the chipGroup field. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that was already inflated.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

import com.google.android.material.chip.ChipGroup;

public final class WidgetExpertisesBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  @NonNull
  public final ChipGroup chipGroup;

  private WidgetExpertisesBinding(@NonNull ChipGroup rootView, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExpertisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetExpertisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so attaching happens only through addView below; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.widget_expertises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetExpertisesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when rootView is not a ChipGroup; after it, chipGroup and
    // rootView refer to the same object.
    ChipGroup chipGroup = (ChipGroup) rootView;

    return new WidgetExpertisesBinding((ChipGroup) rootView, chipGroup);
  }
}
