/*
 * Binds the same seven ids as the default feature card binding, but types riv_feature as a plain
 * ImageView. inflate attaches the layout under the given parent and binds that parent, so the
 * parent is the root. bind either returns a binding with every view present or throws for the
 * first id that is missing.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class WidgetExploreDefaultFeatureImageBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cvImageWrapper;

  @NonNull
  public final View ivPlusIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView rivFeature;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private WidgetExploreDefaultFeatureImageBottomBinding(@NonNull View rootView,
      @NonNull CardView cvImageWrapper, @NonNull View ivPlusIcon, @NonNull LinearLayout llContent,
      @NonNull ImageView rivFeature, @NonNull TextView tvContent, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvImageWrapper = cvImageWrapper;
    this.ivPlusIcon = ivPlusIcon;
    this.llContent = llContent;
    this.rivFeature = rivFeature;
    this.tvContent = tvContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExploreDefaultFeatureImageBottomBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is both the attach target and the search root for bind, so a null parent is
    // rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the layout's views to it at once; there is no
    // detached path for this layout.
    inflater.inflate(R.layout.widget_explore_default_feature_image_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetExploreDefaultFeatureImageBottomBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id always holds the one being tried. For example, when
    // ll_content is missing, id stays at R.id.ll_content, the remaining four ids are never
    // searched, and control jumps past the return to the throw below.
    missingId: {
      id = R.id.cv_image_wrapper;
      CardView cvImageWrapper = rootView.findViewById(id);
      if (cvImageWrapper == null) {
        break missingId;
      }

      id = R.id.iv_plus_icon;
      View ivPlusIcon = rootView.findViewById(id);
      if (ivPlusIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.riv_feature;
      ImageView rivFeature = rootView.findViewById(id);
      if (rivFeature == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetExploreDefaultFeatureImageBottomBinding(rootView, cvImageWrapper, ivPlusIcon,
          llContent, rivFeature, tvContent, tvSubtitle, tvTitle);
    }
    // The numeric id becomes a readable resource name, and the failure surfaces as a
    // NullPointerException whose message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
