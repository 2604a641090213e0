/*
 * Binds the widget_video layout: a ConstraintLayout root with a video view, a preview image, and
 * mute and pause images. Each inflate overload inflates without attaching, adds the view to the
 * parent when asked, then passes it to bind. bind finds the four children in order and builds the
 * binding, or throws naming the first child it could not find.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

/**
 * A view binding to a widget_video to allow view binding.
 */
public final class WidgetVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivVideoPreview;

  /**
   * A framework VideoView that the binding only stores, so any playback setup is left to the code
   * holding the binding.
   */
  @NonNull
  public final VideoView vvFeature;

  private WidgetVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMute,
      @NonNull ImageView ivPause, @NonNull ImageView ivVideoPreview, @NonNull VideoView vvFeature) {
    this.rootView = rootView;
    this.ivMute = ivMute;
    this.ivPause = ivPause;
    this.ivVideoPreview = ivVideoPreview;
    this.vvFeature = vvFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters, while attachment is
    // done just below only when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookup order follows the constructor parameters with mute first, so iv_mute is the id
      // reported when several children are missing.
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

      id = R.id.iv_video_preview;
      ImageView ivVideoPreview = rootView.findViewById(id);
      if (ivVideoPreview == null) {
        break missingId;
      }

      id = R.id.vv_feature;
      VideoView vvFeature = rootView.findViewById(id);
      if (vvFeature == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found.
      return new WidgetVideoBinding((ConstraintLayout) rootView, ivMute, ivPause, ivVideoPreview,
          vvFeature);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
