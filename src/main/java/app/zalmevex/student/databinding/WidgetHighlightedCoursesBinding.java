/*
 * Binds a highlighted-courses card with a LinearLayout container and a title text view, inflated
 * directly into the caller's parent, which then acts as the root. bind requires both ids and
 * throws for the first one that is missing.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class WidgetHighlightedCoursesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout lvMain;

  @NonNull
  public final TextView tvCardTitle;

  private WidgetHighlightedCoursesBinding(@NonNull View rootView, @NonNull LinearLayout lvMain,
      @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.lvMain = lvMain;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHighlightedCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent receives the inflated views and is then what bind searches, so it cannot be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_highlighted_courses, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetHighlightedCoursesBinding bind(@NonNull View rootView) {
    int id;
    // lv_main is checked before tv_card_title, so when both are absent the message names lv_main.
    missingId: {
      id = R.id.lv_main;
      LinearLayout lvMain = rootView.findViewById(id);
      if (lvMain == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      return new WidgetHighlightedCoursesBinding(rootView, lvMain, tvCardTitle);
    }
    // A missing view turns into a NullPointerException carrying the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
