/*
 * Wraps the fragment_comments layout, whose root is a CoordinatorLayout containing an
 * AppBarLayout, a ProfileWidget, a RecyclerView and a Toolbar. Instances come from bind, either
 * directly or after inflate, and bind refuses to build one unless all four views are found.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.widget.profile.ProfileWidget;
import app.zalmevex.student.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCommentsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;
  public final AppBarLayout aplHeader;
  public final ProfileWidget pwProfile;
  public final RecyclerView rvComments;
  public final Toolbar toolbar;
    private FragmentCommentsBinding(
            CoordinatorLayout rootView,
            AppBarLayout aplHeader,
            ProfileWidget pwProfile,
            RecyclerView rvComments,
            Toolbar toolbar) {
    this.rootView = rootView;
    this.aplHeader = aplHeader;
    this.pwProfile = pwProfile;
    this.rvComments = rvComments;
    this.toolbar = toolbar;
  }
  @Override
  public CoordinatorLayout getRoot() {return rootView;}
  /**
   * Inflates without a parent, so no layout params from a container are applied and nothing is
   * attached.
   */
  public static FragmentCommentsBinding inflate(LayoutInflater inflater) {return inflate(inflater, null, false);}
  public static FragmentCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {parent.addView(root);}
    return bind(root);
  }
  public static FragmentCommentsBinding bind(View rootView) {
      int id;
      missingId: {
          id = R.id.apl_header;
          AppBarLayout aplHeader = rootView.findViewById(id);
          if (aplHeader == null) {break missingId;}
          id = R.id.pw_profile;
          ProfileWidget pwProfile = rootView.findViewById(id);
          if (pwProfile == null) {break missingId;}
          // Order matters only for reporting: if rv_comments and the toolbar were both absent, the
          // exception names rv_comments and the toolbar is never searched.
          id = R.id.rv_comments;
          RecyclerView rvComments = rootView.findViewById(id);
          if (rvComments == null) {break missingId;}
          // This id constant is read from the com.github.dhaval2404.imagepicker R class instead of
          // the app's R, so the lookup depends on the toolbar view in the layout carrying that
          // same id value.
          id = com.github.dhaval2404.imagepicker.R.id.toolbar;
          Toolbar toolbar = rootView.findViewById(id);
          if (toolbar == null) {break missingId;}
          return new FragmentCommentsBinding((CoordinatorLayout) rootView, aplHeader, pwProfile, rvComments, toolbar);}
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
