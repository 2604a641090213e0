/*
 * Binds the app bar, profile widget, course list, toolbar and page title of the courses-list
 * layout under a CoordinatorLayout root. The inflate methods build the view tree and pass it to
 * bind. bind resolves the five views in order and builds the instance only when all of them are
 * present; otherwise it throws a NullPointerException with the missing ID's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.widget.profile.ProfileWidget;
import app.zalmevex.student.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCoursesListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout aplHeader;

  @NonNull
  public final ProfileWidget pwProfile;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPageTitle;

  private FragmentCoursesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout aplHeader, @NonNull ProfileWidget pwProfile,
      @NonNull RecyclerView rvCourses, @NonNull Toolbar toolbar, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.aplHeader = aplHeader;
    this.pwProfile = pwProfile;
    this.rvCourses = rvCourses;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attachment, so the returned root has
    // no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_courses_list, parent, false);
    // With attachToParent true and a null parent, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesListBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.rv_courses;
      RecyclerView rvCourses = rootView.findViewById(id);
      if (rvCourses == null) {
        break missingId;
      }

      // This ID is taken from the image-picker library's R class rather than the app's R; the
      // layout's toolbar must carry that ID value for the lookup to succeed.
      id = com.github.dhaval2404.imagepicker.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentCoursesListBinding((CoordinatorLayout) rootView, aplHeader, pwProfile,
          rvCourses, toolbar, tvPageTitle);
    }
    // If, say, rv_courses is absent, id still holds R.id.rv_courses here and the message names it;
    // the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
