/*
 * Binds the terms-and-conditions layout: a RelativeLayout root with a RecyclerView and an included
 * toolbar that gets its own nested binding. bind first resolves the RecyclerView, then finds the
 * toolbar's root view and delegates it to ToolbarPartialBinding.bind. Failures in either layout
 * therefore surface from this one call.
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

public final class ActivityTermConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTermConditions;

  /**
   * Nested holder for the included toolbar layout rather than a plain view; reach the toolbar's
   * children through this binding's own fields.
   */
  @NonNull
  public final ToolbarPartialBinding toolbar;

  private ActivityTermConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTermConditions, @NonNull ToolbarPartialBinding toolbar) {
    this.rootView = rootView;
    this.rvTermConditions = rvTermConditions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the inflater returns the layout root, which bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.activity_term_conditions, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as it is dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      RecyclerView rvTermConditions = rootView.findViewById(R.id.rvTermConditions);
      if (rvTermConditions == null) {
        id = R.id.rvTermConditions;
        break missingId;
      }

      // Looked up as a plain View; its children are resolved by the nested binding below.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Runs only after the toolbar root is confirmed non-null, so the nested bind always receives
      // a real view.
      ToolbarPartialBinding binding_toolbar = ToolbarPartialBinding.bind(toolbar);

      return new ActivityTermConditionsBinding((RelativeLayout) rootView, rvTermConditions,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
