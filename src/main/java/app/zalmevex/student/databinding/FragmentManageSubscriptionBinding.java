/*
 * Gives typed access to the views of the fragment_manage_subscription layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up the app bar, the
 * toolbar and three text views by id, then returns an instance holding them. If any is absent, it
 * throws a NullPointerException naming the first id it could not find. Fields are final and set
 * once by the private constructor, so bind is the only way to get an instance.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentManageSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout aplHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentManageSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout aplHeader, @NonNull Toolbar toolbar, @NonNull TextView tvButton,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aplHeader = aplHeader;
    this.toolbar = toolbar;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // root's layout_width and layout_height attributes take no effect until a caller adds it with
    // its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break names exactly that view.
    missingId: {
      id = R.id.apl_header;
      AppBarLayout aplHeader = rootView.findViewById(id);
      if (aplHeader == null) {
        break missingId;
      }

      id = com.github.dhaval2404.imagepicker.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentManageSubscriptionBinding((ConstraintLayout) rootView, aplHeader, toolbar,
          tvButton, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
