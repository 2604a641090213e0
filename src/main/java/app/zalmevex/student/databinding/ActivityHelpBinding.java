/*
 * Inflates or wraps the help screen layout and resolves a contact button, a list and an included
 * toolbar into final fields. It follows the same inflate-then-bind path and the same
 * first-missing-view error as the other bindings.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;
import app.zalmevex.student.view.GradientTextView;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView btnContactUs;

  @NonNull
  public final RecyclerView rvHelp;

  /**
   * The toolbar is held as its own binding rather than as a view, so its children are reached
   * through that binding's fields.
   */
  @NonNull
  public final ToolbarPartialBinding toolbar;

  private ActivityHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView btnContactUs, @NonNull RecyclerView rvHelp,
      @NonNull ToolbarPartialBinding toolbar) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.rvHelp = rvHelp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_contact_us;
      GradientTextView btnContactUs = rootView.findViewById(id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.rv_help;
      RecyclerView rvHelp = rootView.findViewById(id);
      if (rvHelp == null) {
        break missingId;
      }

      // The included toolbar is first found by its root id as a plain View, so an absent toolbar
      // is reported with this layout's id before ToolbarPartialBinding.bind resolves the toolbar's
      // own children.
      id = R.id.toolbar;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarPartialBinding toolbar = ToolbarPartialBinding.bind(toolbarView);

      // The cast to RelativeLayout comes only after all three lookups, including the nested
      // toolbar binding, have succeeded.
      return new ActivityHelpBinding((RelativeLayout) rootView, btnContactUs, rvHelp, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
