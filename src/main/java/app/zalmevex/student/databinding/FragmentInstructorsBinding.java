/*
 * Gives typed access to the fragment_instructors layout: a CoordinatorLayout root with an
 * AppBarLayout, a ProfileWidget, a TabLayout and a ViewPager2. inflate builds the tree and calls
 * bind. bind looks up the four views in order and returns them together, or throws naming the
 * first ID not found.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.zalmevex.android.widget.profile.ProfileWidget;
import app.zalmevex.student.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentInstructorsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout aplHeader;

  @NonNull
  public final ProfileWidget pwProfile;

  @NonNull
  public final TabLayout tabTop;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Only bind constructs instances, and only after all four lookups return non-null views.
   */
  private FragmentInstructorsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout aplHeader, @NonNull ProfileWidget pwProfile, @NonNull TabLayout tabTop,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.aplHeader = aplHeader;
    this.pwProfile = pwProfile;
    this.tabTop = tabTop;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the call return the layout root itself. addView below runs
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_instructors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructorsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // If pw_profile and vp_main were both absent, id would still equal pw_profile at the break, so
    // the message names that one.
    missingId: {
      id = R.id.apl_header;
      AppBarLayout aplHeader = rootView.findViewById(id);
      if (aplHeader == null) {
        break missingId;
      }

      id = R.id.pw_profile;
      ProfileWidget pwProfile = rootView.findViewById(id);
      if (pwProfile == null) {
        break missingId;
      }

      id = R.id.tab_top;
      TabLayout tabTop = rootView.findViewById(id);
      if (tabTop == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast is the last check; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new FragmentInstructorsBinding((CoordinatorLayout) rootView, aplHeader, pwProfile,
          tabTop, vpMain);
    }
    // The NullPointerException carries the resource name, for instance one ending in id/vp_main
    // when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
