/*
 * Binds view_instructor_content into a parent the caller supplies. inflate adds the layout's views
 * directly to parent and then binds parent itself, so getRoot returns that parent and no separate
 * root exists. bind finds the plus icon, the main linear layout and the card title by id in that
 * order, and throws a NullPointerException naming the first one that is absent.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class ViewInstructorContentBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind, not a view created
   * by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPlusIcon;

  @NonNull
  public final LinearLayout lvMain;

  @NonNull
  public final TextView tvCardTitle;

  private ViewInstructorContentBinding(@NonNull View rootView, @NonNull ImageView ivPlusIcon,
      @NonNull LinearLayout lvMain, @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.ivPlusIcon = ivPlusIcon;
    this.lvMain = lvMain;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInstructorContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Only this overload exists, and parent is required because the inflated views are added
    // straight into it. @NonNull is not enforced at runtime, hence the explicit check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the views, and its return value is
    // ignored. bind then searches parent's whole subtree, so inflating twice into one parent adds
    // the views twice, and each lookup returns whichever copy findViewById reaches first.
    inflater.inflate(R.layout.view_instructor_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInstructorContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // A lookup that returns null breaks to the throw below, with id set to that child's id; the
    // return inside the block runs only when all three are present.
    missingId: {
      id = R.id.iv_plus_icon;
      ImageView ivPlusIcon = rootView.findViewById(id);
      if (ivPlusIcon == null) {
        break missingId;
      }

      id = R.id.lv_main;
      LinearLayout lvMain = rootView.findViewById(id);
      if (lvMain == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      return new ViewInstructorContentBinding(rootView, ivPlusIcon, lvMain, tvCardTitle);
    }
    // The numeric id of the first missing child becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
