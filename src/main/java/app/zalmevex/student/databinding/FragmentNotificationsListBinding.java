/*
 * Gives typed access to the fragment_notifications_list layout, a LinearLayout holding a
 * RecyclerView and an included toolbar. bind finds both by id and wraps the toolbar view in its
 * own ToolbarPartialBinding. If either lookup fails, it throws a NullPointerException naming the
 * first id not found.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class FragmentNotificationsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotificationsList;

  /**
   * A nested binding rather than a view, so callers reach the toolbar's children through this
   * object's own fields.
   */
  @NonNull
  public final ToolbarPartialBinding toolbar;

  private FragmentNotificationsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNotificationsList, @NonNull ToolbarPartialBinding toolbar) {
    this.rootView = rootView;
    this.rvNotificationsList = rvNotificationsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvNotificationsList;
      RecyclerView rvNotificationsList = rootView.findViewById(id);
      if (rvNotificationsList == null) {
        break missingId;
      }

      id = com.github.dhaval2404.imagepicker.R.id.toolbar;
      // Fetched as a plain View because it is only passed on to ToolbarPartialBinding.bind, never
      // used directly.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view exists; the nested binding is built before the outer one,
      // so any exception from it propagates out of this bind and no outer binding is created.
      ToolbarPartialBinding binding_toolbar = ToolbarPartialBinding.bind(toolbar);

      return new FragmentNotificationsListBinding((LinearLayout) rootView, rvNotificationsList,
          binding_toolbar);
    }
    // Names rvNotificationsList or the toolbar id, whichever lookup broke first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
