/*
 * Binds the item_instructor_subcontent_item layout: a ConstraintLayout root holding a
 * RoundedImageView from the makeramen library and three TextViews. Callers either inflate the
 * layout, optionally attaching it, or bind a view they already have. Both paths run bind's
 * lookups, so a binding exists only when all four children are found and the root is a
 * ConstraintLayout.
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

public final class ItemInstructorSubcontentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's RoundedImageView, so bind fails if R.id.iv_media_image refers to a
   * plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivMediaImage;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvSpecialities;

  @NonNull
  public final TextView tvTitle1;

  private ItemInstructorSubcontentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivMediaImage, @NonNull TextView tvDesc1,
      @NonNull TextView tvSpecialities, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ivMediaImage = ivMediaImage;
    this.tvDesc1 = tvDesc1;
    this.tvSpecialities = tvSpecialities;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructorSubcontentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructorSubcontentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent gives layout params only. Adding it is a separate step that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_instructor_subcontent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructorSubcontentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // id is reassigned before each findViewById, so a break carries the failing id out of the
    // block. For example, a layout lacking R.id.tv_specialities gets past the first two lookups,
    // then throws naming that id, and tv_title_1 is never checked.
    missingId: {
      id = R.id.iv_media_image;
      RoundedImageView ivMediaImage = rootView.findViewById(id);
      if (ivMediaImage == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_specialities;
      TextView tvSpecialities = rootView.findViewById(id);
      if (tvSpecialities == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root class throws ClassCastException only after all
      // children were found.
      return new ItemInstructorSubcontentItemBinding((ConstraintLayout) rootView, ivMediaImage,
          tvDesc1, tvSpecialities, tvTitle1);
    }
    // Resolves the int id to its qualified resource name for the exception text. This runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
