/*
 * Holds direct references to the five child views of the item_group_course_participant layout: a
 * plain View, a CardView, an ImageView, a TextView and a Zoom SDK MobileRTCVideoView, under a
 * FrameLayout root. Instances come from inflate, which builds and optionally attaches the layout,
 * or from bind on an existing view. Either way, every field is non-null once construction returns,
 * because bind refuses to build the object if any one lookup fails.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

import us.zoom.sdk.MobileRTCVideoView;

public final class ItemGroupCourseParticipantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for R.id.active_stroke.
   */
  @NonNull
  public final View activeStroke;

  @NonNull
  public final CardView cvParticipant;

  @NonNull
  public final ImageView ivSoundStatus;

  @NonNull
  public final TextView tvParticipantName;

  /**
   * Video surface from the Zoom SDK. bind fails if R.id.videoView is absent or is not this type.
   */
  @NonNull
  public final MobileRTCVideoView videoView;

  private ItemGroupCourseParticipantBinding(@NonNull FrameLayout rootView,
      @NonNull View activeStroke, @NonNull CardView cvParticipant, @NonNull ImageView ivSoundStatus,
      @NonNull TextView tvParticipantName, @NonNull MobileRTCVideoView videoView) {
    this.rootView = rootView;
    this.activeStroke = activeStroke;
    this.cvParticipant = cvParticipant;
    this.ivSoundStatus = ivSoundStatus;
    this.tvParticipantName = tvParticipantName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupCourseParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCourseParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_course_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCourseParticipantBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Labeled block: id is set before each lookup, so a break leaves it holding the id that just
    // failed, and the code after the block reports exactly that view. Falling through to the
    // return means all five lookups succeeded.
    missingId: {
      id = R.id.active_stroke;
      View activeStroke = rootView.findViewById(id);
      if (activeStroke == null) {
        break missingId;
      }

      id = R.id.cv_participant;
      CardView cvParticipant = rootView.findViewById(id);
      if (cvParticipant == null) {
        break missingId;
      }

      id = R.id.iv_sound_status;
      ImageView ivSoundStatus = rootView.findViewById(id);
      if (ivSoundStatus == null) {
        break missingId;
      }

      id = R.id.tv_participant_name;
      TextView tvParticipantName = rootView.findViewById(id);
      if (tvParticipantName == null) {
        break missingId;
      }

      id = R.id.videoView;
      MobileRTCVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type throws
      // ClassCastException even when every child was found.
      return new ItemGroupCourseParticipantBinding((FrameLayout) rootView, activeStroke,
          cvParticipant, ivSoundStatus, tvParticipantName, videoView);
    }
    // Turns the numeric id into its qualified resource name, so the message names the missing
    // view, such as the one for R.id.tv_participant_name, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
