/*
 * Binds the private-lesson request layout to typed fields: an app bar and toolbar, an instructor
 * widget, a profile widget, a mail input layout and four text views, all under a CoordinatorLayout
 * root. inflate produces the tree and calls bind. bind resolves the nine ids in order and
 * constructs the holder only when all exist. A missing id ends bind with a NullPointerException
 * naming the first one that failed, so layout changes surface as soon as the screen binds.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.widget.InstructorWidget;
import app.zalmevex.android.widget.profile.ProfileWidget;
import app.zalmevex.student.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private and reached only after all nine lookups pass, so no field of an
 * instance is null.
 */
public final class FragmentPrivateLessonRequestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout aplHeader;

  @NonNull
  public final InstructorWidget iwInstructor;

  @NonNull
  public final ProfileWidget pwProfile;

  /**
   * The binding holds the TextInputLayout, not a text field; no field here refers to the field
   * inside it.
   */
  @NonNull
  public final TextInputLayout tilMail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInstructorLabel;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Four parameters are TextViews, so their order must match the call in bind. A swap would
   * compile and bind fields to the wrong views.
   */
  private FragmentPrivateLessonRequestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout aplHeader, @NonNull InstructorWidget iwInstructor,
      @NonNull ProfileWidget pwProfile, @NonNull TextInputLayout tilMail, @NonNull Toolbar toolbar,
      @NonNull TextView tvContinue, @NonNull TextView tvDesc,
      @NonNull TextView tvInstructorLabel, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.aplHeader = aplHeader;
    this.iwInstructor = iwInstructor;
    this.pwProfile = pwProfile;
    this.tilMail = tilMail;
    this.toolbar = toolbar;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
    this.tvInstructorLabel = tvInstructorLabel;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateLessonRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateLessonRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CoordinatorLayout root itself is returned for bind to cast.
    // The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_private_lesson_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateLessonRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.apl_header;
      AppBarLayout aplHeader = rootView.findViewById(id);
      if (aplHeader == null) {
        break missingId;
      }

      // InstructorWidget and ProfileWidget are looked up like framework views. A layout that swaps
      // them for another class fails with ClassCastException rather than the null check.
      id = R.id.iw_instructor;
      InstructorWidget iwInstructor = rootView.findViewById(id);
      if (iwInstructor == null) {
        break missingId;
      }

      id = R.id.pw_profile;
      ProfileWidget pwProfile = rootView.findViewById(id);
      if (pwProfile == null) {
        break missingId;
      }

      id = R.id.til_mail;
      TextInputLayout tilMail = rootView.findViewById(id);
      if (tilMail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_instructor_label;
      TextView tvInstructorLabel = rootView.findViewById(id);
      if (tvInstructorLabel == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentPrivateLessonRequestBinding((CoordinatorLayout) rootView, aplHeader,
          iwInstructor, pwProfile, tilMail, toolbar, tvContinue, tvDesc, tvInstructorLabel,
          tvPageTitle);
    }
    // If toolbar and tv_desc are both absent, the checks stop at toolbar, and only its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
