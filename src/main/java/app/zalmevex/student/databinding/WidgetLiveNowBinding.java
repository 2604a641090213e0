/*
 * Gives typed access to the views of the widget_live_now layout so callers need not look them up
 * one by one. The layout is inflated straight into a parent the caller supplies, and that parent
 * then becomes the binding's root, so the binding holds the parent rather than a view of its own.
 * bind then finds the dots indicator, plus icon, two text views and pager beneath that root and
 * hands them to the constructor.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.zalmevex.student.R;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.Objects;

/**
 * A view binding to a widget_live_now to allow view binding.
 */
public final class WidgetLiveNowBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given, which after inflate is the caller's parent, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DotsIndicator diDots;

  @NonNull
  public final ImageView ivPlusIcon;

  @NonNull
  public final TextView tvOnlineNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpPager;

  private WidgetLiveNowBinding(@NonNull View rootView, @NonNull DotsIndicator diDots,
      @NonNull ImageView ivPlusIcon, @NonNull TextView tvOnlineNow, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.diDots = diDots;
    this.ivPlusIcon = ivPlusIcon;
    this.tvOnlineNow = tvOnlineNow;
    this.tvTitle = tvTitle;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLiveNowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the layout's views are added straight into parent and later
    // searched for beneath it, so there must be a parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to it, so no
    // separate addView step follows and the returned view is not kept.
    inflater.inflate(R.layout.widget_live_now, parent);
    // Binding against parent works because the inflated views now sit among its descendants.
    return bind(parent);
  }

  @NonNull
  public static WidgetLiveNowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.di_dots;
      DotsIndicator diDots = rootView.findViewById(id);
      if (diDots == null) {
        break missingId;
      }

      // Example: if di_dots is found but iv_plus_icon is not, id still holds the plus icon's id at
      // the break, so the message names iv_plus_icon and the text views and pager are never looked
      // up.
      id = R.id.iv_plus_icon;
      ImageView ivPlusIcon = rootView.findViewById(id);
      if (ivPlusIcon == null) {
        break missingId;
      }

      id = R.id.tv_online_now;
      TextView tvOnlineNow = rootView.findViewById(id);
      if (tvOnlineNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      return new WidgetLiveNowBinding(rootView, diDots, ivPlusIcon, tvOnlineNow, tvTitle, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
