/*
 * Binds widget_comments, a LinearLayout root that is also exposed as llMain, plus a show-all text
 * found by id. bind casts the root first, then looks up the text and throws a NullPointerException
 * naming it if it is absent. Both inflate overloads finish in bind.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class WidgetCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind takes it by casting, not by lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvShowAll;

  private WidgetCommentsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here; the add below runs only when attachToParent is
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    missingId: {
      // This cast comes before id is assigned, so a non-LinearLayout root fails with
      // ClassCastException first. Any new break must follow an assignment to id, or the throw
      // below would not compile.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_show_all;
      TextView tvShowAll = rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      return new WidgetCommentsBinding((LinearLayout) rootView, llMain, tvShowAll);
    }
    // tv_show_all is the only id that can reach this point, and it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
