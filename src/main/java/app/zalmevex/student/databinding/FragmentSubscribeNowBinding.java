/*
 * Gives typed access to the fragment_subscribe_now layout: a ConstraintLayout root with a close
 * ImageView, four TextViews and a plain View. inflate builds the tree and delegates to bind, which
 * resolves the six children in a fixed order. The binding is built only after every child is
 * found; a missing view aborts with an exception naming its resource. All fields are final, so a
 * binding always refers to the views of the one tree it was bound to.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class FragmentSubscribeNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * Typed only as View, so any view class with this ID passes the lookup without a narrowing cast.
   */
  @NonNull
  public final View vGradientHolder;

  private FragmentSubscribeNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvContinue, @NonNull TextView tvPrice,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTermsConditions,
      @NonNull View vGradientHolder) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContinue = tvContinue;
    this.tvPrice = tvPrice;
    this.tvPrivacy = tvPrivacy;
    this.tvTermsConditions = tvTermsConditions;
    this.vGradientHolder = vGradientHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root, which bind then casts
    // to ConstraintLayout. Attaching happens afterwards only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_subscribe_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeNowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Six lookups run in field order, and the first null stops the block with id set to that
    // resource. For example, a missing tv_price is the one reported even if v_gradient_holder is
    // absent too.
    missingId: {
      id = R.id.iv_close;
      // findViewById's generic result is cast to the variable's type, so a view with this ID that
      // is not an ImageView throws ClassCastException before the null check runs.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions;
      TextView tvTermsConditions = rootView.findViewById(id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.v_gradient_holder;
      View vGradientHolder = rootView.findViewById(id);
      if (vGradientHolder == null) {
        break missingId;
      }

      return new FragmentSubscribeNowBinding((ConstraintLayout) rootView, ivClose, tvContinue,
          tvPrice, tvPrivacy, tvTermsConditions, vGradientHolder);
    }
    // Resolves the failing numeric ID to its resource name, so the message ends in a name such as
    // id/tv_price rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
