/*
 * Gives typed access to the fragment_instructor_detail layout, whose CoordinatorLayout root must
 * contain sixteen views. These include an AppBarLayout, a Toolbar, a TabLayout, a ViewPager2, a
 * RatingBar, several TextViews, a ProfileWidget and a VideoWidget. Callers inflate, or bind an
 * existing tree, and bind checks each ID in declaration order. It returns a fully populated
 * binding or throws for the first ID it cannot find. The toolbar lookup takes its ID constant from
 * the imagepicker library's R class instead of the app's own R.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.zalmevex.android.widget.VideoWidget;
import app.zalmevex.android.widget.profile.ProfileWidget;
import app.zalmevex.student.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentInstructorDetailBinding implements ViewBinding {
  /**
   * Private root reference, exposed through getRoot as a CoordinatorLayout so callers need no
   * cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout aplHeader;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvVideoImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProfileWidget pwProfile;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TabLayout tabTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final TextView tvNotEnoughRating;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvStudentCount;

  @NonNull
  public final TextView tvStudentLabel;

  @NonNull
  public final ViewPager2 vp2AboutCourses;

  @NonNull
  public final VideoWidget vwVideo;

  /**
   * The root and sixteen views arrive here only from bind, each already checked against null.
   */
  private FragmentInstructorDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout aplHeader, @NonNull ConstraintLayout clContainer,
      @NonNull CardView cvVideoImage, @NonNull ImageView ivShare,
      @NonNull ProfileWidget pwProfile, @NonNull RatingBar rbRating, @NonNull TabLayout tabTop,
      @NonNull Toolbar toolbar, @NonNull TextView tvFollowerCount, @NonNull TextView tvNotEnoughRating,
      @NonNull TextView tvPageTitle, @NonNull TextView tvRating, @NonNull TextView tvStudentCount,
      @NonNull TextView tvStudentLabel, @NonNull ViewPager2 vp2AboutCourses,
      @NonNull VideoWidget vwVideo) {
    this.rootView = rootView;
    this.aplHeader = aplHeader;
    this.clContainer = clContainer;
    this.cvVideoImage = cvVideoImage;
    this.ivShare = ivShare;
    this.pwProfile = pwProfile;
    this.rbRating = rbRating;
    this.tabTop = tabTop;
    this.toolbar = toolbar;
    this.tvFollowerCount = tvFollowerCount;
    this.tvNotEnoughRating = tvNotEnoughRating;
    this.tvPageTitle = tvPageTitle;
    this.tvRating = tvRating;
    this.tvStudentCount = tvStudentCount;
    this.tvStudentLabel = tvStudentLabel;
    this.vp2AboutCourses = vp2AboutCourses;
    this.vwVideo = vwVideo;
  }

  /**
   * Overrides ViewBinding's View-returning getRoot with the narrower CoordinatorLayout type and
   * returns the object bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; nothing is attached, so the caller adds getRoot
    // where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the layout root instead of the parent, which
    // bind relies on. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_instructor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructorDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // Breaking out skips the return and leaves id at the failing ID. Because lookups go in
    // declaration order, missing both tab_top and vw_video reports tab_top.
    missingId: {
      id = R.id.apl_header;
      AppBarLayout aplHeader = rootView.findViewById(id);
      if (aplHeader == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cv_video_image;
      CardView cvVideoImage = rootView.findViewById(id);
      if (cvVideoImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.pw_profile;
      ProfileWidget pwProfile = rootView.findViewById(id);
      if (pwProfile == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      // A view found under rb_rating that is not a RatingBar fails here with ClassCastException
      // rather than the missing-view error.
      RatingBar rbRating = rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tab_top;
      TabLayout tabTop = rootView.findViewById(id);
      if (tabTop == null) {
        break missingId;
      }

      // This constant comes from the imagepicker library's R class, not app.zalmevex.student.R.
      // The lookup finds the toolbar only if the layout's view carries the ID value that constant
      // holds.
      id = com.github.dhaval2404.imagepicker.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_follower_count;
      TextView tvFollowerCount = rootView.findViewById(id);
      if (tvFollowerCount == null) {
        break missingId;
      }

      id = R.id.tv_not_enough_rating;
      TextView tvNotEnoughRating = rootView.findViewById(id);
      if (tvNotEnoughRating == null) {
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

      id = R.id.tv_student_count;
      TextView tvStudentCount = rootView.findViewById(id);
      if (tvStudentCount == null) {
        break missingId;
      }

      id = R.id.tv_student_label;
      TextView tvStudentLabel = rootView.findViewById(id);
      if (tvStudentLabel == null) {
        break missingId;
      }

      id = R.id.vp2_about_courses;
      ViewPager2 vp2AboutCourses = rootView.findViewById(id);
      if (vp2AboutCourses == null) {
        break missingId;
      }

      id = R.id.vw_video;
      VideoWidget vwVideo = rootView.findViewById(id);
      if (vwVideo == null) {
        break missingId;
      }

      // Every lookup succeeded; the final cast still throws ClassCastException if the layout root
      // is not a CoordinatorLayout.
      return new FragmentInstructorDetailBinding((CoordinatorLayout) rootView, aplHeader,
          clContainer, cvVideoImage, ivShare, pwProfile, rbRating, tabTop, toolbar, tvFollowerCount,
          tvNotEnoughRating, tvPageTitle, tvRating, tvStudentCount, tvStudentLabel, vp2AboutCourses,
          vwVideo);
    }
    // Resolves the failing integer ID back to its package:type/entry name for the message, such as
    // one ending in id/vp2_about_courses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
