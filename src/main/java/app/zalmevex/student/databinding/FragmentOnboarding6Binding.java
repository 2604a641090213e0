/*
 * Gives typed access to the fragment_onboarding_6 layout: a ConstraintLayout with a background
 * image, four text views and a plain view named for a gradient. inflate builds the tree and calls
 * bind, which checks the six views by id in a fixed order. bind either returns a binding holding
 * them or throws a NullPointerException naming the first id not found.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class FragmentOnboarding6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFeatureText;

  @NonNull
  public final TextView tvNoSignup;

  @NonNull
  public final TextView tvSignup;

  /**
   * Declared as plain View, so bind accepts any view class at v_gradient_holder and callers get
   * only View methods.
   */
  @NonNull
  public final View vGradientHolder;

  private FragmentOnboarding6Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull TextView tvDesc,
      @NonNull TextView tvFeatureText, @NonNull TextView tvNoSignup, @NonNull TextView tvSignup,
      @NonNull View vGradientHolder) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvDesc = tvDesc;
    this.tvFeatureText = tvFeatureText;
    this.tvNoSignup = tvNoSignup;
    this.tvSignup = tvSignup;
    this.vGradientHolder = vGradientHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding6Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding6Binding bind(@NonNull View rootView) {
    int id;
    // If tv_no_signup and tv_signup were both absent, the break after tv_no_signup leaves that id
    // in id, so only tv_no_signup is named.
    missingId: {
      id = R.id.iv_background;
      AppCompatImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_feature_text;
      TextView tvFeatureText = rootView.findViewById(id);
      if (tvFeatureText == null) {
        break missingId;
      }

      id = R.id.tv_no_signup;
      TextView tvNoSignup = rootView.findViewById(id);
      if (tvNoSignup == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      TextView tvSignup = rootView.findViewById(id);
      if (tvSignup == null) {
        break missingId;
      }

      id = R.id.v_gradient_holder;
      View vGradientHolder = rootView.findViewById(id);
      if (vGradientHolder == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every field of the result is
      // non-null, as its annotation states.
      return new FragmentOnboarding6Binding((ConstraintLayout) rootView, ivBackground, tvDesc,
          tvFeatureText, tvNoSignup, tvSignup, vGradientHolder);
    }
    // getResourceName turns the stored id into a package:id/entry name for the message, for
    // example one ending in id/v_gradient_holder when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
