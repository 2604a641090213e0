/*
 * Binds view_search_instructors, a ConstraintLayout root holding a rounded avatar image and a
 * title. bind looks up the avatar and then the title by id, throws a NullPointerException naming
 * the first one missing, and casts the root only after both are found. Both inflate overloads end
 * in bind.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewSearchInstructorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RoundedImageView from the roundedimageview library, so callers get that type's API directly
   * without a cast.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvTitle;

  private ViewSearchInstructorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchInstructorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchInstructorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching happens below when attachToParent is true, and
    // only then must parent be non-null.
    View root = inflater.inflate(R.layout.view_search_instructors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchInstructorsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // Each failed lookup breaks to the throw after the block with id set to that lookup's id;
    // normal completion returns from inside.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type could raise ClassCastException.
      return new ViewSearchInstructorsBinding((ConstraintLayout) rootView, ivAvatar, tvTitle);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
