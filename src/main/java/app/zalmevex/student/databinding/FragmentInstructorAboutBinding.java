/*
 * Gives typed access to the views of the fragment_instructor_about layout. Its NestedScrollView
 * root holds a ChipGroup, four ImageViews, a LinearLayout, a ReadMoreTextView, a CommentsWidget,
 * an ExpertisesWidget and four plain TextViews. The inflate overloads build the tree and defer to
 * bind, which resolves thirteen IDs in a fixed order. bind either returns a binding whose public
 * fields are all non-null or throws for the first ID not found. getRoot returns the scroll view
 * that bind cast the root to.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.courses.detail.CommentsWidget;
import app.zalmevex.android.screens.instructors.detail.about.ExpertisesWidget;
import app.zalmevex.student.R;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.chip.ChipGroup;

public final class FragmentInstructorAboutBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView; outside code reaches it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChipGroup cgSocial;

  @NonNull
  public final CommentsWidget cwComments;

  @NonNull
  public final ExpertisesWidget ewExpertises;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivLinkedin;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final LinearLayout llCertificates;

  @NonNull
  public final ReadMoreTextView tvAboutText;

  @NonNull
  public final TextView tvCertificatesLabel;

  @NonNull
  public final TextView tvCommentsLabel;

  @NonNull
  public final TextView tvExpertises;

  @NonNull
  public final TextView tvSocialMediaLabel;

  private FragmentInstructorAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull ChipGroup cgSocial, @NonNull CommentsWidget cwComments,
      @NonNull ExpertisesWidget ewExpertises, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivInstagram, @NonNull ImageView ivLinkedin, @NonNull ImageView ivTwitter,
      @NonNull LinearLayout llCertificates, @NonNull ReadMoreTextView tvAboutText,
      @NonNull TextView tvCertificatesLabel, @NonNull TextView tvCommentsLabel,
      @NonNull TextView tvExpertises, @NonNull TextView tvSocialMediaLabel) {
    this.rootView = rootView;
    this.cgSocial = cgSocial;
    this.cwComments = cwComments;
    this.ewExpertises = ewExpertises;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivLinkedin = ivLinkedin;
    this.ivTwitter = ivTwitter;
    this.llCertificates = llCertificates;
    this.tvAboutText = tvAboutText;
    this.tvCertificatesLabel = tvCertificatesLabel;
    this.tvCommentsLabel = tvCommentsLabel;
    this.tvExpertises = tvExpertises;
    this.tvSocialMediaLabel = tvSocialMediaLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructorAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the returned root is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructorAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only to produce layout parameters for the root. Adding it
    // happens in the next step, so that inflate returns the scroll view itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_instructor_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructorAboutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // Each lookup assigns id before searching, so after a break id names the view that was not
    // found. A view that exists under the right ID but has a different class fails instead with
    // ClassCastException at the typed assignment.
    missingId: {
      id = R.id.cg_social;
      ChipGroup cgSocial = rootView.findViewById(id);
      if (cgSocial == null) {
        break missingId;
      }

      id = R.id.cw_comments;
      CommentsWidget cwComments = rootView.findViewById(id);
      if (cwComments == null) {
        break missingId;
      }

      id = R.id.ew_expertises;
      ExpertisesWidget ewExpertises = rootView.findViewById(id);
      if (ewExpertises == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = rootView.findViewById(id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_instagram;
      ImageView ivInstagram = rootView.findViewById(id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.iv_linkedin;
      ImageView ivLinkedin = rootView.findViewById(id);
      if (ivLinkedin == null) {
        break missingId;
      }

      // This ID is spelled ivTwitter, unlike the underscored IDs around it, so the layout must use
      // exactly that name for the lookup to succeed.
      id = R.id.ivTwitter;
      ImageView ivTwitter = rootView.findViewById(id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ll_certificates;
      LinearLayout llCertificates = rootView.findViewById(id);
      if (llCertificates == null) {
        break missingId;
      }

      id = R.id.tv_about_text;
      ReadMoreTextView tvAboutText = rootView.findViewById(id);
      if (tvAboutText == null) {
        break missingId;
      }

      id = R.id.tv_certificates_label;
      TextView tvCertificatesLabel = rootView.findViewById(id);
      if (tvCertificatesLabel == null) {
        break missingId;
      }

      id = R.id.tv_comments_label;
      TextView tvCommentsLabel = rootView.findViewById(id);
      if (tvCommentsLabel == null) {
        break missingId;
      }

      id = R.id.tv_expertises;
      TextView tvExpertises = rootView.findViewById(id);
      if (tvExpertises == null) {
        break missingId;
      }

      id = R.id.tv_social_media_label;
      TextView tvSocialMediaLabel = rootView.findViewById(id);
      if (tvSocialMediaLabel == null) {
        break missingId;
      }

      // The root's type is first checked here; a root that is not a NestedScrollView throws
      // ClassCastException even though every child was found.
      return new FragmentInstructorAboutBinding((NestedScrollView) rootView, cgSocial, cwComments,
          ewExpertises, ivFacebook, ivInstagram, ivLinkedin, ivTwitter, llCertificates, tvAboutText,
          tvCertificatesLabel, tvCommentsLabel, tvExpertises, tvSocialMediaLabel);
    }
    // Converts the numeric ID to its resource name, so a missing tv_about_text produces a message
    // ending in id/tv_about_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
