/*
 * Gives the waiting-room screen typed access to twenty views under a ConstraintLayout root,
 * including an AppBarLayout, a toolbar, a progress indicator, several image and text views and
 * app-specific widgets. inflate builds the tree and passes its root to bind, which looks up every
 * id and requires each one. The first absent id, in the order bind checks them, ends the lookup
 * with a NullPointerException naming it. A successful bind therefore guarantees every field is
 * non-null, so callers need no null checks.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.explore.HighlightedCourseItemView;
import app.zalmevex.android.widget.ParticipantsWidget;
import app.zalmevex.android.widget.profile.ProfileWidget;
import app.zalmevex.student.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityWaitingRoomBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root of another type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout aplHeader;

  /**
   * Custom view type from the app's shared android package. findViewById's generic return lets
   * bind assign it directly, and a view of a different class under this id raises
   * ClassCastException at that assignment.
   */
  @NonNull
  public final HighlightedCourseItemView courseView;

  @NonNull
  public final FrameLayout flInitializing;

  @NonNull
  public final ImageView ivDrawableLeft;

  @NonNull
  public final ImageView ivDrawableRight;

  @NonNull
  public final ImageView ivSponsor;

  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearProgressIndicator pbProgress;

  @NonNull
  public final ParticipantsWidget pwParticipants;

  @NonNull
  public final ProfileWidget pwProfile;

  /**
   * androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the view under
   * R.id.toolbar must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvParticipantTitle;

  @NonNull
  public final TextView tvPrereq;

  @NonNull
  public final TextView tvSponsorMessage;

  @NonNull
  public final TextView tvTitlePrereq;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vParticipantLine;

  /**
   * All twenty arguments are non-null by the time bind calls this, since every lookup is checked
   * first.
   */
  private ActivityWaitingRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout aplHeader, @NonNull HighlightedCourseItemView courseView,
      @NonNull FrameLayout flInitializing, @NonNull ImageView ivDrawableLeft,
      @NonNull ImageView ivDrawableRight, @NonNull ImageView ivSponsor,
      @NonNull LinearLayoutCompat llButton, @NonNull LinearLayout llProgress,
      @NonNull LinearProgressIndicator pbProgress, @NonNull ParticipantsWidget pwParticipants,
      @NonNull ProfileWidget pwProfile, @NonNull Toolbar toolbar, @NonNull TextView tvButton,
      @NonNull TextView tvMessage, @NonNull TextView tvPageTitle,
      @NonNull TextView tvParticipantTitle, @NonNull TextView tvPrereq,
      @NonNull TextView tvSponsorMessage, @NonNull TextView tvTitlePrereq,
      @NonNull View vParticipantLine) {
    this.rootView = rootView;
    this.aplHeader = aplHeader;
    this.courseView = courseView;
    this.flInitializing = flInitializing;
    this.ivDrawableLeft = ivDrawableLeft;
    this.ivDrawableRight = ivDrawableRight;
    this.ivSponsor = ivSponsor;
    this.llButton = llButton;
    this.llProgress = llProgress;
    this.pbProgress = pbProgress;
    this.pwParticipants = pwParticipants;
    this.pwProfile = pwProfile;
    this.toolbar = toolbar;
    this.tvButton = tvButton;
    this.tvMessage = tvMessage;
    this.tvPageTitle = tvPageTitle;
    this.tvParticipantTitle = tvParticipantTitle;
    this.tvPrereq = tvPrereq;
    this.tvSponsorMessage = tvSponsorMessage;
    this.tvTitlePrereq = tvTitlePrereq;
    this.vParticipantLine = vParticipantLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets default layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the layout's own root, which is what
    // bind needs; with attach true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_waiting_room, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as it is dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Every lookup below is checked, top to bottom. With apl_header present but course_view and
      // toolbar both absent, the message names course_view.
      AppBarLayout aplHeader = rootView.findViewById(R.id.apl_header);
      if (aplHeader == null) {
        id = R.id.apl_header;
        break missingId;
      }

      HighlightedCourseItemView courseView = rootView.findViewById(R.id.course_view);
      if (courseView == null) {
        id = R.id.course_view;
        break missingId;
      }

      FrameLayout flInitializing = rootView.findViewById(R.id.fl_initializing);
      if (flInitializing == null) {
        id = R.id.fl_initializing;
        break missingId;
      }

      ImageView ivDrawableLeft = rootView.findViewById(R.id.iv_drawable_left);
      if (ivDrawableLeft == null) {
        id = R.id.iv_drawable_left;
        break missingId;
      }

      ImageView ivDrawableRight = rootView.findViewById(R.id.iv_drawable_right);
      if (ivDrawableRight == null) {
        id = R.id.iv_drawable_right;
        break missingId;
      }

      ImageView ivSponsor = rootView.findViewById(R.id.iv_sponsor);
      if (ivSponsor == null) {
        id = R.id.iv_sponsor;
        break missingId;
      }

      LinearLayoutCompat llButton = rootView.findViewById(R.id.ll_button);
      if (llButton == null) {
        id = R.id.ll_button;
        break missingId;
      }

      LinearLayout llProgress = rootView.findViewById(R.id.ll_progress);
      if (llProgress == null) {
        id = R.id.ll_progress;
        break missingId;
      }

      LinearProgressIndicator pbProgress = rootView.findViewById(R.id.pb_progress);
      if (pbProgress == null) {
        id = R.id.pb_progress;
        break missingId;
      }

      ParticipantsWidget pwParticipants = rootView.findViewById(R.id.pw_participants);
      if (pwParticipants == null) {
        id = R.id.pw_participants;
        break missingId;
      }

      ProfileWidget pwProfile = rootView.findViewById(R.id.pw_profile);
      if (pwProfile == null) {
        id = R.id.pw_profile;
        break missingId;
      }

      // findViewById searches the whole tree under rootView and returns the first match, so a
      // nested view reached earlier with the same id would be bound instead.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      TextView tvButton = rootView.findViewById(R.id.tv_button);
      if (tvButton == null) {
        id = R.id.tv_button;
        break missingId;
      }

      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        id = R.id.tv_message;
        break missingId;
      }

      TextView tvPageTitle = rootView.findViewById(R.id.tv_page_title);
      if (tvPageTitle == null) {
        id = R.id.tv_page_title;
        break missingId;
      }

      TextView tvParticipantTitle = rootView.findViewById(R.id.tv_participant_title);
      if (tvParticipantTitle == null) {
        id = R.id.tv_participant_title;
        break missingId;
      }

      TextView tvPrereq = rootView.findViewById(R.id.tv_prereq);
      if (tvPrereq == null) {
        id = R.id.tv_prereq;
        break missingId;
      }

      TextView tvSponsorMessage = rootView.findViewById(R.id.tv_sponsor_message);
      if (tvSponsorMessage == null) {
        id = R.id.tv_sponsor_message;
        break missingId;
      }

      TextView tvTitlePrereq = rootView.findViewById(R.id.tv_title_prereq);
      if (tvTitlePrereq == null) {
        id = R.id.tv_title_prereq;
        break missingId;
      }

      View vParticipantLine = rootView.findViewById(R.id.v_participant_line);
      if (vParticipantLine == null) {
        id = R.id.v_participant_line;
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, such as the seven TextViews and three ImageViews, so a swap would still compile but
      // bind the wrong views.
      return new ActivityWaitingRoomBinding((ConstraintLayout) rootView, aplHeader, courseView,
          flInitializing, ivDrawableLeft, ivDrawableRight, ivSponsor, llButton, llProgress,
          pbProgress, pwParticipants, pwProfile, toolbar, tvButton, tvMessage, tvPageTitle,
          tvParticipantTitle, tvPrereq, tvSponsorMessage, tvTitlePrereq, vParticipantLine);
    }
    // Reached only after a break, with id set to the missing view; getResourceName yields the
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
