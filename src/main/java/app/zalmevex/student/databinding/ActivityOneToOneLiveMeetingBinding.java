/*
 * Holds typed references to the views of the one-to-one live meeting layout so activity code can
 * reach them without repeated lookups. Either inflate overload turns the layout resource into a
 * view tree and hands its root to bind, which looks up each id under that root, checks the
 * required ones and builds the holder. getRoot then returns that same root for setContentView or
 * for adding to a parent. Six of the public references may be null; the other seven are non-null
 * once bind returns.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;
import app.zalmevex.student.view.GradientTextView;
import app.zalmevex.student.view.OutlineTextView;

import us.zoom.sdk.MobileRTCVideoView;

public final class ActivityOneToOneLiveMeetingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to ConstraintLayout, so binding any
   * other root type fails with ClassCastException before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final Chronometer chronometerView;

  @Nullable
  public final ConstraintLayout clayoutZoomAttendeeVideoView;

  @Nullable
  public final ConstraintLayout clayoutZoomTrainerVideoView;

  /**
   * Non-null once constructed, because bind throws before construction if this or any other
   * required view is absent.
   */
  @NonNull
  public final AppCompatImageButton imgAttendeeMic;

  @NonNull
  public final AppCompatImageButton imgAttendeeVideo;

  @NonNull
  public final AppCompatImageButton imgFullScreen;

  @Nullable
  public final AppCompatImageButton imgShare;

  @NonNull
  public final AppCompatImageButton imgTrainerAudio;

  @Nullable
  public final GradientTextView tvChat;

  @NonNull
  public final GradientTextView tvStartEndCourse;

  @Nullable
  public final OutlineTextView tvTimer;

  @NonNull
  public final MobileRTCVideoView zoomAttendeeVideoView;

  @NonNull
  public final MobileRTCVideoView zoomTrainerVideoView;

  /**
   * Private so instances only come from bind, which has already checked every required argument.
   */
  private ActivityOneToOneLiveMeetingBinding(@NonNull ConstraintLayout rootView,
      @Nullable Chronometer chronometerView,
      @Nullable ConstraintLayout clayoutZoomAttendeeVideoView,
      @Nullable ConstraintLayout clayoutZoomTrainerVideoView,
      @NonNull AppCompatImageButton imgAttendeeMic,
      @NonNull AppCompatImageButton imgAttendeeVideo,
      @NonNull AppCompatImageButton imgFullScreen, @Nullable AppCompatImageButton imgShare,
      @NonNull AppCompatImageButton imgTrainerAudio, @Nullable GradientTextView tvChat,
      @NonNull GradientTextView tvStartEndCourse, @Nullable OutlineTextView tvTimer,
      @NonNull MobileRTCVideoView zoomAttendeeVideoView,
      @NonNull MobileRTCVideoView zoomTrainerVideoView) {
    this.rootView = rootView;
    this.chronometerView = chronometerView;
    this.clayoutZoomAttendeeVideoView = clayoutZoomAttendeeVideoView;
    this.clayoutZoomTrainerVideoView = clayoutZoomTrainerVideoView;
    this.imgAttendeeMic = imgAttendeeMic;
    this.imgAttendeeVideo = imgAttendeeVideo;
    this.imgFullScreen = imgFullScreen;
    this.imgShare = imgShare;
    this.imgTrainerAudio = imgTrainerAudio;
    this.tvChat = tvChat;
    this.tvStartEndCourse = tvStartEndCourse;
    this.tvTimer = tvTimer;
    this.zoomAttendeeVideoView = zoomAttendeeVideoView;
    this.zoomTrainerVideoView = zoomTrainerVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneToOneLiveMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneToOneLiveMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. The parent only
    // supplies layout params here, and attaching is done by addView below, so bind always receives
    // the layout's own root rather than the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.activity_one_to_one_live_meeting, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneToOneLiveMeetingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Optional lookups are not checked; a null here passes straight into the constructor.
      Chronometer chronometerView = rootView.findViewById(R.id.chronometerView);

      ConstraintLayout clayoutZoomAttendeeVideoView = rootView.findViewById(R.id.clayoutZoomAttendeeVideoView);

      ConstraintLayout clayoutZoomTrainerVideoView = rootView.findViewById(R.id.clayoutZoomTrainerVideoView);

      // Required views are checked in this order, so when several are missing the exception names
      // the earliest. For example, if both imgAttendeeVideo and zoomTrainerVideoView are absent,
      // it reports imgAttendeeVideo.
      AppCompatImageButton imgAttendeeMic = rootView.findViewById(R.id.imgAttendeeMic);
      if (imgAttendeeMic == null) {
        id = R.id.imgAttendeeMic;
        break missingId;
      }

      AppCompatImageButton imgAttendeeVideo = rootView.findViewById(R.id.imgAttendeeVideo);
      if (imgAttendeeVideo == null) {
        id = R.id.imgAttendeeVideo;
        break missingId;
      }

      AppCompatImageButton imgFullScreen = rootView.findViewById(R.id.imgFullScreen);
      if (imgFullScreen == null) {
        id = R.id.imgFullScreen;
        break missingId;
      }

      AppCompatImageButton imgShare = rootView.findViewById(R.id.imgShare);

      AppCompatImageButton imgTrainerAudio = rootView.findViewById(R.id.imgTrainerAudio);
      if (imgTrainerAudio == null) {
        id = R.id.imgTrainerAudio;
        break missingId;
      }

      GradientTextView tvChat = rootView.findViewById(R.id.tvChat);

      GradientTextView tvStartEndCourse = rootView.findViewById(R.id.tvStartEndCourse);
      if (tvStartEndCourse == null) {
        id = R.id.tvStartEndCourse;
        break missingId;
      }

      OutlineTextView tvTimer = rootView.findViewById(R.id.tvTimer);

      MobileRTCVideoView zoomAttendeeVideoView = rootView.findViewById(R.id.zoomAttendeeVideoView);
      if (zoomAttendeeVideoView == null) {
        id = R.id.zoomAttendeeVideoView;
        break missingId;
      }

      MobileRTCVideoView zoomTrainerVideoView = rootView.findViewById(R.id.zoomTrainerVideoView);
      if (zoomTrainerVideoView == null) {
        id = R.id.zoomTrainerVideoView;
        break missingId;
      }

      return new ActivityOneToOneLiveMeetingBinding((ConstraintLayout) rootView, chronometerView,
          clayoutZoomAttendeeVideoView, clayoutZoomTrainerVideoView, imgAttendeeMic,
          imgAttendeeVideo, imgFullScreen, imgShare, imgTrainerAudio, tvChat, tvStartEndCourse,
          tvTimer, zoomAttendeeVideoView, zoomTrainerVideoView);
    }
    // Only reached via break, when id holds the missing view's id; getResourceName turns it into a
    // readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
