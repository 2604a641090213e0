/*
 * Binds widget_category_item, whose root is a CardView that also serves as the cvContainer field,
 * with an icon and a title inside it. bind first casts the root, then finds the icon and the title
 * by id, throwing a NullPointerException that names the first one missing. Both inflate overloads
 * hand the inflated root to bind.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class WidgetCategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as the root, obtained by cast rather than by id.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private WidgetCategoryItemBinding(@NonNull CardView rootView, @NonNull CardView cvContainer,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the add below runs only when attachToParent is true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCategoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a CardView throws
      // ClassCastException before any child is checked. A break added above the first id
      // assignment would not compile, because id must be definitely assigned at the throw.
      CardView cvContainer = (CardView) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Looked up after iv_icon; if both are missing, only iv_icon is reported.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetCategoryItemBinding((CardView) rootView, cvContainer, ivIcon, tvTitle);
    }
    // The failing numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
