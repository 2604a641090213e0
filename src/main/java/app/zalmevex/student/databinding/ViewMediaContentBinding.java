/*
 * Binds view_media_content by adding its views to a caller-supplied parent and then binding that
 * parent, so getRoot returns the parent. bind resolves the plus icon, the main linear layout and
 * the card title by id in that fixed order, and the first one not found is named in a
 * NullPointerException.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class ViewMediaContentBinding implements ViewBinding {
  /**
   * Holds the parent or the view passed to bind; the binding does not own a separate root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPlusIcon;

  @NonNull
  public final LinearLayout lvMain;

  @NonNull
  public final TextView tvCardTitle;

  private ViewMediaContentBinding(@NonNull View rootView, @NonNull ImageView ivPlusIcon,
      @NonNull LinearLayout lvMain, @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.ivPlusIcon = ivPlusIcon;
    this.lvMain = lvMain;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because it is the only container for the inflated views. The annotation
    // alone does not reject null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this inflate call attaches the views to it. Calling it again on
    // the same parent adds a second copy, and bind's lookups return whichever copy findViewById
    // finds first.
    inflater.inflate(R.layout.view_media_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMediaContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // The block is left early on the first null lookup, and id names that view; it returns from
    // inside only when every lookup succeeds.
    missingId: {
      id = R.id.iv_plus_icon;
      ImageView ivPlusIcon = rootView.findViewById(id);
      if (ivPlusIcon == null) {
        break missingId;
      }

      id = R.id.lv_main;
      LinearLayout lvMain = rootView.findViewById(id);
      if (lvMain == null) {
        break missingId;
      }

      // Checked last, so if lv_main is also missing, the error reports lv_main and not this id.
      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      return new ViewMediaContentBinding(rootView, ivPlusIcon, lvMain, tvCardTitle);
    }
    // Maps the failing numeric id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
