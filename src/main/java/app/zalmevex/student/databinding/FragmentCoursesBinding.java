/*
 * Binds the five child views of the courses layout to typed fields under a CoordinatorLayout root.
 * Both inflate overloads inflate the layout and delegate to bind. bind looks up each view by ID in
 * field order and either returns a complete instance or throws a NullPointerException naming the
 * first absent ID.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.courses.CourseCategoriesWidget;
import app.zalmevex.android.widget.profile.ProfileWidget;
import app.zalmevex.student.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCoursesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout aplHeader;

  @NonNull
  public final CourseCategoriesWidget ccwCategories;

  @NonNull
  public final ProfileWidget pwProfile;

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final TextView tvPageTitle;

  private FragmentCoursesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout aplHeader, @NonNull CourseCategoriesWidget ccwCategories,
      @NonNull ProfileWidget pwProfile, @NonNull RecyclerView rvContents,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.aplHeader = aplHeader;
    this.ccwCategories = ccwCategories;
    this.pwProfile = pwProfile;
    this.rvContents = rvContents;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout parameters, and
    // attachment happens through addView below, which throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; id keeps the last
    // ID tried, so the message names the view that was missing.
    missingId: {
      id = R.id.apl_header;
      AppBarLayout aplHeader = rootView.findViewById(id);
      if (aplHeader == null) {
        break missingId;
      }

      id = R.id.ccw_categories;
      CourseCategoriesWidget ccwCategories = rootView.findViewById(id);
      if (ccwCategories == null) {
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

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The cast requires bind to receive the layout's CoordinatorLayout root; any other view type
      // fails with ClassCastException even when all five children were found.
      return new FragmentCoursesBinding((CoordinatorLayout) rootView, aplHeader, ccwCategories,
          pwProfile, rvContents, tvPageTitle);
    }
    // Example: if ccw_categories is absent, apl_header is found, the second lookup breaks out with
    // id still equal to R.id.ccw_categories, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
