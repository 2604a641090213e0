/*
 * Binds seven child views of the explore-detail layout under a FrameLayout root: a feature image,
 * a profile widget, a content list, a toolbar and three text views. The inflate overloads build
 * the tree and delegate to bind. bind resolves the views in field order and constructs the binding
 * only when each one is present; otherwise it throws a NullPointerException naming the first
 * missing ID.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.widget.profile.ProfileWidget;
import app.zalmevex.student.R;

public final class FragmentExploreDetailBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root it receives to that class, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final ProfileWidget pwProfile;

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubtitle;

  private FragmentExploreDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFeature, @NonNull ProfileWidget pwProfile,
      @NonNull RecyclerView rvContents, @NonNull Toolbar toolbar, @NonNull TextView tvButton,
      @NonNull TextView tvDesc, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.ivFeature = ivFeature;
    this.pwProfile = pwProfile;
    this.rvContents = rvContents;
    this.toolbar = toolbar;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only yields layout parameters for the root, and
    // attachToParent adds the root afterwards, failing with NullPointerException when parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_explore_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_feature;
      ImageView ivFeature = rootView.findViewById(id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.pw_profile;
      ProfileWidget pwProfile = rootView.findViewById(id);
      if (pwProfile == null) {
        break missingId;
      }

      id = R.id.rv_contents;
      RecyclerView rvContents = rootView.findViewById(id);
      if (rvContents == null) {
        break missingId;
      }

      // The toolbar ID comes from the image-picker library's R class, not the app's R; the lookup
      // succeeds only if the layout's toolbar carries that ID value.
      id = com.github.dhaval2404.imagepicker.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; the cast requires the layout root to be a
      // FrameLayout and throws ClassCastException otherwise, for instance when bind is given a
      // child view.
      return new FragmentExploreDetailBinding((FrameLayout) rootView, ivFeature, pwProfile,
          rvContents, toolbar, tvButton, tvDesc, tvSubtitle);
    }
    // Trace: with tv_desc missing, the first five lookups succeed, the sixth breaks out with id
    // equal to R.id.tv_desc, and tv_subtitle is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
