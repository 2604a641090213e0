/*
 * Binds a featured-media layout that holds an image, a video view, mute and pause icons, three
 * text views and a ConstraintLayout Group. The layout is inflated into the caller's parent, which
 * then serves as the binding's root. bind resolves all eight ids in turn and throws, naming the
 * first id that is absent, so a returned binding never has a null field.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class WidgetExploreFeaturedImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Group groupVideoContent;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView vvFeature;

  private WidgetExploreFeaturedImageBinding(@NonNull View rootView,
      @NonNull Group groupVideoContent, @NonNull ImageView ivFeature, @NonNull ImageView ivMute,
      @NonNull ImageView ivPause, @NonNull TextView tvDescription, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull VideoView vvFeature) {
    this.rootView = rootView;
    this.groupVideoContent = groupVideoContent;
    this.ivFeature = ivFeature;
    this.ivMute = ivMute;
    this.ivPause = ivPause;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vvFeature = vvFeature;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExploreFeaturedImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front because the views must be attached to parent and then found
    // through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent, so bind receives the parent and not a root from the
    // layout.
    inflater.inflate(R.layout.widget_explore_featured_image, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetExploreFeaturedImageBinding bind(@NonNull View rootView) {
    int id;
    // findViewById returns its generic type unchecked, so a view that exists under an id but has
    // another class fails with ClassCastException at the assignment, not with the missing-id
    // error. group_video_content is looked up first, so it is the id reported if the whole layout
    // is absent.
    missingId: {
      id = R.id.group_video_content;
      Group groupVideoContent = rootView.findViewById(id);
      if (groupVideoContent == null) {
        break missingId;
      }

      id = R.id.iv_feature;
      ImageView ivFeature = rootView.findViewById(id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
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

      id = R.id.vv_feature;
      VideoView vvFeature = rootView.findViewById(id);
      if (vvFeature == null) {
        break missingId;
      }

      return new WidgetExploreFeaturedImageBinding(rootView, groupVideoContent, ivFeature, ivMute,
          ivPause, tvDescription, tvSubtitle, tvTitle, vvFeature);
    }
    // Reached only by a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
