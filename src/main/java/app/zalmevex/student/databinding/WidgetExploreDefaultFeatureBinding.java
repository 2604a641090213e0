/*
 * Binds the views of a feature card layout that is inflated straight into a parent the caller
 * supplies, so the parent becomes the binding's root. inflate adds the layout's views under parent
 * and hands parent to bind. bind looks up seven views by id and either returns a binding holding
 * all of them or throws, naming the first id it could not find.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class WidgetExploreDefaultFeatureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cvImageWrapper;

  @NonNull
  public final View ivPlusIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatImageView rivFeature;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private WidgetExploreDefaultFeatureBinding(@NonNull View rootView,
      @NonNull CardView cvImageWrapper, @NonNull View ivPlusIcon, @NonNull LinearLayout llContent,
      @NonNull AppCompatImageView rivFeature, @NonNull TextView tvContent,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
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
  public static WidgetExploreDefaultFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are added to it and it is the view that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the new views to parent, so getRoot
    // later returns parent and not a view from the layout.
    inflater.inflate(R.layout.widget_explore_default_feature, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetExploreDefaultFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a null result breaks out of this labeled
    // block. id is then left at the first missing view in this order: if tv_content is absent, the
    // lookups for tv_subtitle and tv_title never run.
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
      AppCompatImageView rivFeature = rootView.findViewById(id);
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

      return new WidgetExploreDefaultFeatureBinding(rootView, cvImageWrapper, ivPlusIcon, llContent,
          rivFeature, tvContent, tvSubtitle, tvTitle);
    }
    // getResourceName turns the int id into its full resource name for the message, so a missing
    // view always ends in a NullPointerException instead of a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
