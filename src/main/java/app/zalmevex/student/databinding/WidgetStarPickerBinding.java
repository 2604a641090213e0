/*
 * Binds the widget_star_picker layout: a FrameLayout root, five star images and a text view for
 * the meaning of the chosen rating. Inflation is detached with optional attachment to a parent.
 * bind requires all six children and searches for them in the fixed order star1 to star5, then the
 * text view. The stars come as five separate fields rather than an array, so code that walks them
 * must name each one.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

/**
 * A view binding to a widget_star_picker to allow view binding.
 */
public final class WidgetStarPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The five star fields are independent references, and nothing here ties them to a rating value
   * or keeps them in step.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView tvStarMeaning;

  private WidgetStarPickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull TextView tvStarMeaning) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.tvStarMeaning = tvStarMeaning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_star_picker, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStarPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Example: with star1 to star3 present and star4 missing, three lookups succeed and id holds
      // star4's value at the break. Neither star5 nor tv_star_meaning is looked up.
      id = R.id.star1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.tv_star_meaning;
      TextView tvStarMeaning = rootView.findViewById(id);
      if (tvStarMeaning == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, and only then is the root cast to
      // FrameLayout.
      return new WidgetStarPickerBinding((FrameLayout) rootView, star1, star2, star3, star4, star5,
          tvStarMeaning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
