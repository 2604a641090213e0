/*
 * Inflates or wraps the live group meeting screen's layout and resolves its 27 child views into
 * public final fields in one pass, so callers reach each widget without calling findViewById
 * themselves. Both inflate overloads end in bind. bind looks each id up under the root in a fixed
 * order, stops at the first one that is absent and throws with that id's resource name. It calls
 * the private constructor only when every lookup succeeds. The fields are assigned once there and
 * never change, so a binding stays tied to the view tree it was made from.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

import us.zoom.sdk.MobileRTCVideoView;

/**
 * Holds references only and does not listen to or update any of the views; implementing
 * ViewBinding lets code that accepts any binding reach the root through getRoot.
 */
public final class ActivityGroupLiveMeetingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to ConstraintLayout,
   * so binding a tree whose root is another class fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLeave;

  @NonNull
  public final FrameLayout flChatInfo;

  @NonNull
  public final FrameLayout flFullscreen;

  @NonNull
  public final FrameLayout flLeave;

  @NonNull
  public final FrameLayout flParticipants;

  /**
   * flScrim is declared a LinearLayout, and flTimerWrapper and flTopMessage are ConstraintLayouts.
   * The typed findViewById in bind casts to these declared types, so the layout elements with
   * these ids must be of these classes or binding fails.
   */
  @NonNull
  public final LinearLayout flScrim;

  @NonNull
  public final ConstraintLayout flTimerWrapper;

  @NonNull
  public final ConstraintLayout flTopMessage;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llFooterContainer;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvChatMessageCount;

  @NonNull
  public final TextView tvParticipantCount;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvTerminationMessage;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerStatus;

  @NonNull
  public final TextView tvVoice;

  /**
   * The meeting video surface from us.zoom.sdk is looked up last in bind, so if it and any earlier
   * view are both absent, the error names the earlier one.
   */
  @NonNull
  public final MobileRTCVideoView zoomTrainerVideoView;

  /**
   * Private so that instances come only from bind, after every reference has been checked as
   * non-null. The argument order must match the fields exactly: many neighbours share a type, so a
   * swapped pair would still compile and bind the wrong widget.
   */
  private ActivityGroupLiveMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLeave, @NonNull FrameLayout flChatInfo,
      @NonNull FrameLayout flFullscreen, @NonNull FrameLayout flLeave,
      @NonNull FrameLayout flParticipants, @NonNull LinearLayout flScrim,
      @NonNull ConstraintLayout flTimerWrapper, @NonNull ConstraintLayout flTopMessage,
      @NonNull FrameLayout flVideo, @NonNull FrameLayout flVoice,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivFullscreen,
      @NonNull ImageView ivPin, @NonNull ImageView ivTimer, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llFooterContainer,
      @NonNull RecyclerView rvParticipants, @NonNull TextView tvCamera,
      @NonNull TextView tvChatMessageCount, @NonNull TextView tvParticipantCount,
      @NonNull TextView tvQuit, @NonNull TextView tvTerminationMessage, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerStatus, @NonNull TextView tvVoice,
      @NonNull MobileRTCVideoView zoomTrainerVideoView) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.flChatInfo = flChatInfo;
    this.flFullscreen = flFullscreen;
    this.flLeave = flLeave;
    this.flParticipants = flParticipants;
    this.flScrim = flScrim;
    this.flTimerWrapper = flTimerWrapper;
    this.flTopMessage = flTopMessage;
    this.flVideo = flVideo;
    this.flVoice = flVoice;
    this.fragmentContainer = fragmentContainer;
    this.ivFullscreen = ivFullscreen;
    this.ivPin = ivPin;
    this.ivTimer = ivTimer;
    this.ivVideo = ivVideo;
    this.ivVoice = ivVoice;
    this.llFooterContainer = llFooterContainer;
    this.rvParticipants = rvParticipants;
    this.tvCamera = tvCamera;
    this.tvChatMessageCount = tvChatMessageCount;
    this.tvParticipantCount = tvParticipantCount;
    this.tvQuit = tvQuit;
    this.tvTerminationMessage = tvTerminationMessage;
    this.tvTimer = tvTimer;
    this.tvTimerStatus = tvTimerStatus;
    this.tvVoice = tvVoice;
    this.zoomTrainerVideoView = zoomTrainerVideoView;
  }

  /**
   * Returns the root held since construction, typed as ConstraintLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater creates no
   * LayoutParams for the root, so its layout_width and layout_height attributes take effect only
   * once it is added to a container.
   */
  @NonNull
  public static ActivityGroupLiveMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced for addView.
   */
  @NonNull
  public static ActivityGroupLiveMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent only supplies the
    // root's LayoutParams, and attaching separately keeps the returned view as the inflated root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_group_live_meeting, parent, false);
    // When attaching, the root is appended as the parent's last child before any lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one made by inflate. findViewById
   * searches the root and all its descendants, so with duplicate ids only the first one found is
   * bound.
   */
  @NonNull
  public static ActivityGroupLiveMeetingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with id still
    // holding the failing id. The block ends normally only through the return, so the code after
    // it runs only for a missing view. Example: if tv_timer is absent, the lookups from btn_leave
    // through tv_termination_message succeed, id is set to R.id.tv_timer, findViewById returns
    // null, and break skips the remaining three lookups.
    missingId: {
      id = R.id.btn_leave;
      TextView btnLeave = rootView.findViewById(id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.fl_chat_info;
      FrameLayout flChatInfo = rootView.findViewById(id);
      if (flChatInfo == null) {
        break missingId;
      }

      id = R.id.fl_fullscreen;
      FrameLayout flFullscreen = rootView.findViewById(id);
      if (flFullscreen == null) {
        break missingId;
      }

      id = R.id.fl_leave;
      FrameLayout flLeave = rootView.findViewById(id);
      if (flLeave == null) {
        break missingId;
      }

      id = R.id.fl_participants;
      FrameLayout flParticipants = rootView.findViewById(id);
      if (flParticipants == null) {
        break missingId;
      }

      id = R.id.fl_scrim;
      LinearLayout flScrim = rootView.findViewById(id);
      if (flScrim == null) {
        break missingId;
      }

      id = R.id.fl_timer_wrapper;
      ConstraintLayout flTimerWrapper = rootView.findViewById(id);
      if (flTimerWrapper == null) {
        break missingId;
      }

      id = R.id.fl_top_message;
      ConstraintLayout flTopMessage = rootView.findViewById(id);
      if (flTopMessage == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      FrameLayout flVoice = rootView.findViewById(id);
      if (flVoice == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = rootView.findViewById(id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = rootView.findViewById(id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = rootView.findViewById(id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_footer_container;
      LinearLayout llFooterContainer = rootView.findViewById(id);
      if (llFooterContainer == null) {
        break missingId;
      }

      id = R.id.rv_participants;
      RecyclerView rvParticipants = rootView.findViewById(id);
      if (rvParticipants == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_chat_message_count;
      TextView tvChatMessageCount = rootView.findViewById(id);
      if (tvChatMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_participant_count;
      TextView tvParticipantCount = rootView.findViewById(id);
      if (tvParticipantCount == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_termination_message;
      TextView tvTerminationMessage = rootView.findViewById(id);
      if (tvTerminationMessage == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer_status;
      TextView tvTimerStatus = rootView.findViewById(id);
      if (tvTimerStatus == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.zoomTrainerVideoView;
      MobileRTCVideoView zoomTrainerVideoView = rootView.findViewById(id);
      if (zoomTrainerVideoView == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned non-null. The root cast happens here, after the
      // child checks, so a wrong root type is reported only when every child exists.
      return new ActivityGroupLiveMeetingBinding((ConstraintLayout) rootView, btnLeave, flChatInfo,
          flFullscreen, flLeave, flParticipants, flScrim, flTimerWrapper, flTopMessage, flVideo,
          flVoice, fragmentContainer, ivFullscreen, ivPin, ivTimer, ivVideo, ivVoice,
          llFooterContainer, rvParticipants, tvCamera, tvChatMessageCount, tvParticipantCount,
          tvQuit, tvTerminationMessage, tvTimer, tvTimerStatus, tvVoice, zoomTrainerVideoView);
    }
    // Turns the numeric id of the first missing view into its resource name, e.g.
    // app.zalmevex.student:id/tv_timer, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
