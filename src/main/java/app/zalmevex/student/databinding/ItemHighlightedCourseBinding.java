/*
 * Binds the item_highlighted_course layout, which is inflated straight into a caller's container
 * rather than into a view of its own. The binding's root is therefore the container itself. Its
 * six child references are a CardView, an ImageView and four TextViews. Only the two-argument
 * inflate and bind are offered, and both rely on bind's lookups, which fail with the id of the
 * first child not found.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class ItemHighlightedCourseBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the layout was inflated into, not a fixed
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cvPicture;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final TextView tvBadgeText;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDescTime;

  @NonNull
  public final TextView tvTitle1;

  private ItemHighlightedCourseBinding(@NonNull View rootView, @NonNull CardView cvPicture,
      @NonNull ImageView ivCourseImage, @NonNull TextView tvBadgeText, @NonNull TextView tvDesc1,
      @NonNull TextView tvDescTime, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.cvPicture = cvPicture;
    this.ivCourseImage = ivCourseImage;
    this.tvBadgeText = tvBadgeText;
    this.tvDesc1 = tvDesc1;
    this.tvDescTime = tvDescTime;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because it becomes the binding's root. There is no overload that
   * creates a detached view, and a null parent is rejected before inflating.
   */
  @NonNull
  public static ItemHighlightedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate adds the inflated views to parent directly,
    // so no separate attach step follows.
    inflater.inflate(R.layout.item_highlighted_course, parent);
    // Binding on parent means every lookup searches everything under the container, including
    // views it held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ItemHighlightedCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Same labeled-block scheme as the other bindings: id tracks the current lookup, and a break
    // jumps to the error with that id.
    missingId: {
      id = R.id.cv_picture;
      CardView cvPicture = rootView.findViewById(id);
      if (cvPicture == null) {
        break missingId;
      }

      id = R.id.iv_course_image;
      ImageView ivCourseImage = rootView.findViewById(id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.tv_badge_text;
      TextView tvBadgeText = rootView.findViewById(id);
      if (tvBadgeText == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_time;
      TextView tvDescTime = rootView.findViewById(id);
      if (tvDescTime == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root, unlike
      // bindings whose layout fixes the root class.
      return new ItemHighlightedCourseBinding(rootView, cvPicture, ivCourseImage, tvBadgeText,
          tvDesc1, tvDescTime, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
