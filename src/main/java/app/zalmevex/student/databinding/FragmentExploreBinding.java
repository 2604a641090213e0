/*
 * Binds a profile widget and the main RecyclerView of the explore layout, whose root is a
 * CoordinatorLayout. Inflation goes through bind, which checks pw_profile first and either returns
 * both views or throws a NullPointerException naming the ID that was absent.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.widget.profile.ProfileWidget;
import app.zalmevex.student.R;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProfileWidget pwProfile;

  @NonNull
  public final RecyclerView rvMain;

  private FragmentExploreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProfileWidget pwProfile, @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.pwProfile = pwProfile;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root; attachment, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pw_profile;
      ProfileWidget pwProfile = rootView.findViewById(id);
      if (pwProfile == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      // Only reached when both views were found; passing a root that is not a CoordinatorLayout
      // makes the cast throw ClassCastException.
      return new FragmentExploreBinding((CoordinatorLayout) rootView, pwProfile, rvMain);
    }
    // If both views are missing, only pw_profile is reported, because the first null lookup ends
    // the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
