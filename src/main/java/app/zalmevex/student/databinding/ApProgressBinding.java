/*
 * Binds a loading layout whose ConstraintLayout root holds one required image view. inflate
 * creates the tree and bind resolves the image, throwing with the id's resource name if it is
 * absent. A returned binding therefore always has a non-null ivLoadingLogo.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class ApProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoadingLogo;

  private ApProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLoadingLogo) {
    this.rootView = rootView;
    this.ivLoadingLogo = ivLoadingLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets this layout's root. attachToParent is honoured
    // by addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ap_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      ImageView ivLoadingLogo = rootView.findViewById(R.id.ivLoadingLogo);
      // If the logo is not found, the block is left and a NullPointerException naming the id is
      // thrown instead of returning.
      if (ivLoadingLogo == null) {
        id = R.id.ivLoadingLogo;
        break missingId;
      }

      // Needs a ConstraintLayout root; another root type throws ClassCastException here.
      return new ApProgressBinding((ConstraintLayout) rootView, ivLoadingLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
