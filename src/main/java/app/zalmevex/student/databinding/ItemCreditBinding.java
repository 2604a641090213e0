/*
 * Gives typed access to the item_credit layout, a RelativeLayout root holding a nested
 * RelativeLayout container and two GradientTextViews. inflate delegates to bind, which finds each
 * child in turn. The binding is built only once all three are present; otherwise bind throws a
 * NullPointerException naming the missing ID.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;
import app.zalmevex.student.view.GradientTextView;

public final class ItemCreditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCreditContainer;

  @NonNull
  public final GradientTextView tvCredit;

  @NonNull
  public final GradientTextView tvPrice;

  private ItemCreditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCreditContainer, @NonNull GradientTextView tvCredit,
      @NonNull GradientTextView tvPrice) {
    this.rootView = rootView;
    this.rlCreditContainer = rlCreditContainer;
    this.tvCredit = tvCredit;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned for bind; a true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // These resource names are camelCase, and the error message shows them as they are, for
    // example ending in id/tvCredit when that view is missing.
    missingId: {
      id = R.id.rlCreditContainer;
      RelativeLayout rlCreditContainer = rootView.findViewById(id);
      if (rlCreditContainer == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      // The result is cast to GradientTextView, so a view with this ID of another class throws
      // ClassCastException instead of reaching the null check.
      GradientTextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      GradientTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException.
      return new ItemCreditBinding((RelativeLayout) rootView, rlCreditContainer, tvCredit, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
