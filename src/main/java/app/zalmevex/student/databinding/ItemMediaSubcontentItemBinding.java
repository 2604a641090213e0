/*
 * Wraps the views of the item_media_subcontent_item layout in typed fields. inflate adds the
 * layout's views directly into a caller's parent and passes that parent to bind. bind looks up one
 * rounded image view and three text views by ID beneath the parent and keeps the parent as the
 * root. If any of those views is absent, bind throws a NullPointerException naming its resource,
 * so a caller gets either a complete binding or none.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMediaSubcontentItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView ivMediaImage;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvMediaLength;

  @NonNull
  public final TextView tvTitle1;

  private ItemMediaSubcontentItemBinding(@NonNull View rootView,
      @NonNull RoundedImageView ivMediaImage, @NonNull TextView tvDesc1,
      @NonNull TextView tvMediaLength, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ivMediaImage = ivMediaImage;
    this.tvDesc1 = tvDesc1;
    this.tvMediaLength = tvMediaLength;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaSubcontentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are attached into it, and the parent itself,
    // not a newly created view, becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the non-null parent, so the
    // following bind(parent) searches the parent's subtree and getRoot later returns the parent.
    inflater.inflate(R.layout.item_media_subcontent_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMediaSubcontentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it on the first view that could not be
    // found. For example, if tv_desc_1 is absent, the image is found first, id stays
    // R.id.tv_desc_1, and the last two lookups never run.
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

      id = R.id.tv_media_length;
      TextView tvMediaLength = rootView.findViewById(id);
      if (tvMediaLength == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new ItemMediaSubcontentItemBinding(rootView, ivMediaImage, tvDesc1, tvMediaLength,
          tvTitle1);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
