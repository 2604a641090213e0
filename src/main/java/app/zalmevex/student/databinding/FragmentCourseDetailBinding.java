/*
 * Holds typed references to the views of the course-detail layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout with one of the two inflate methods or pass
 * an already inflated tree to bind, and both inflate paths end in bind. bind looks up twenty-eight
 * child views by resource ID in a fixed order and passes them to the private constructor, so every
 * instance has all of its fields set. If any lookup returns null, no instance is built and a
 * NullPointerException names the missing ID.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.courses.detail.CommentsWidget;
import app.zalmevex.android.widget.InstructorWidget;
import app.zalmevex.android.widget.VideoWidget;
import app.zalmevex.android.widget.profile.ProfileWidget;
import app.zalmevex.student.R;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCourseDetailBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and reached only through getRoot; it is typed
   * CoordinatorLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout aplHeader;

  @NonNull
  public final CommentsWidget commentsWidget;

  @NonNull
  public final FrameLayout flReservation;

  /**
   * Typed as a CardView, so the view carrying fl_video in the layout must be a CardView or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView flVideo;

  @NonNull
  public final Flow flowDetails;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final InstructorWidget iwInstructor;

  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final ProfileWidget pwProfile;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final ReadMoreTextView tvAboutText;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCommentsLabel;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFavs;

  @NonNull
  public final TextView tvInstructorLabel;

  @NonNull
  public final TextView tvInstructorName;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoWidget vwVideo;

  private FragmentCourseDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout aplHeader, @NonNull CommentsWidget commentsWidget,
      @NonNull FrameLayout flReservation, @NonNull CardView flVideo, @NonNull Flow flowDetails,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCover, @NonNull ImageView ivMore,
      @NonNull InstructorWidget iwInstructor, @NonNull LinearLayout llStars,
      @NonNull ProfileWidget pwProfile, @NonNull RatingBar rbRating,
      @NonNull RecyclerView rvContent, @NonNull Toolbar toolbar, @NonNull TextView tvAbout,
      @NonNull ReadMoreTextView tvAboutText, @NonNull TextView tvCategory,
      @NonNull TextView tvCommentsLabel, @NonNull TextView tvContinue, @NonNull TextView tvDate,
      @NonNull TextView tvFavs, @NonNull TextView tvInstructorLabel,
      @NonNull TextView tvInstructorName, @NonNull TextView tvLanguage,
      @NonNull TextView tvPageTitle, @NonNull TextView tvRating, @NonNull TextView tvTime,
      @NonNull VideoWidget vwVideo) {
    this.rootView = rootView;
    this.aplHeader = aplHeader;
    this.commentsWidget = commentsWidget;
    this.flReservation = flReservation;
    this.flVideo = flVideo;
    this.flowDetails = flowDetails;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.iwInstructor = iwInstructor;
    this.llStars = llStars;
    this.pwProfile = pwProfile;
    this.rbRating = rbRating;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvAboutText = tvAboutText;
    this.tvCategory = tvCategory;
    this.tvCommentsLabel = tvCommentsLabel;
    this.tvContinue = tvContinue;
    this.tvDate = tvDate;
    this.tvFavs = tvFavs;
    this.tvInstructorLabel = tvInstructorLabel;
    this.tvInstructorName = tvInstructorName;
    this.tvLanguage = tvLanguage;
    this.tvPageTitle = tvPageTitle;
    this.tvRating = tvRating;
    this.tvTime = tvTime;
    this.vwVideo = vwVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true, so the
    // inflater returns the layout's own root rather than the parent; a given parent only supplies
    // layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    // Attachment is done by hand after inflation; with attachToParent true and a null parent, the
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks a required view fails at inflate
    // time rather than at first use of the field.
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that came back
    // null, which is what the error message reports.
    int id;
    // The labeled block serves as an early exit: the first null lookup breaks out, skips the
    // constructor call and falls through to the throw below.
    missingId: {
      id = R.id.apl_header;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth of
      // the tree; if two views share an ID, only one of them is bound.
      AppBarLayout aplHeader = rootView.findViewById(id);
      if (aplHeader == null) {
        break missingId;
      }

      id = R.id.comments_widget;
      CommentsWidget commentsWidget = rootView.findViewById(id);
      if (commentsWidget == null) {
        break missingId;
      }

      id = R.id.fl_reservation;
      FrameLayout flReservation = rootView.findViewById(id);
      if (flReservation == null) {
        break missingId;
      }

      id = R.id.fl_video;
      CardView flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.flow_details;
      Flow flowDetails = rootView.findViewById(id);
      if (flowDetails == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iw_instructor;
      InstructorWidget iwInstructor = rootView.findViewById(id);
      if (iwInstructor == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      LinearLayout llStars = rootView.findViewById(id);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.pw_profile;
      ProfileWidget pwProfile = rootView.findViewById(id);
      if (pwProfile == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      RatingBar rbRating = rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The toolbar ID is read from the image-picker library's R class rather than the app's R, so
      // the lookup succeeds only if the layout's toolbar carries that ID value.
      id = com.github.dhaval2404.imagepicker.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_text;
      ReadMoreTextView tvAboutText = rootView.findViewById(id);
      if (tvAboutText == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_comments_label;
      TextView tvCommentsLabel = rootView.findViewById(id);
      if (tvCommentsLabel == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_favs;
      TextView tvFavs = rootView.findViewById(id);
      if (tvFavs == null) {
        break missingId;
      }

      id = R.id.tv_instructor_label;
      TextView tvInstructorLabel = rootView.findViewById(id);
      if (tvInstructorLabel == null) {
        break missingId;
      }

      id = R.id.tv_instructor_name;
      TextView tvInstructorName = rootView.findViewById(id);
      if (tvInstructorName == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vw_video;
      VideoWidget vwVideo = rootView.findViewById(id);
      if (vwVideo == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned views; the cast throws
      // ClassCastException if the root passed in is not a CoordinatorLayout, for example when bind
      // is handed a child view instead of the layout root.
      return new FragmentCourseDetailBinding((CoordinatorLayout) rootView, aplHeader,
          commentsWidget, flReservation, flVideo, flowDetails, ivCheck, ivCover, ivMore,
          iwInstructor, llStars, pwProfile, rbRating, rvContent, toolbar, tvAbout, tvAboutText,
          tvCategory, tvCommentsLabel, tvContinue, tvDate, tvFavs, tvInstructorLabel,
          tvInstructorName, tvLanguage, tvPageTitle, tvRating, tvTime, vwVideo);
    }
    // Trace: if tv_about is absent, the lookups from apl_header through toolbar succeed, tv_about
    // returns null, the break leaves id equal to R.id.tv_about, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
