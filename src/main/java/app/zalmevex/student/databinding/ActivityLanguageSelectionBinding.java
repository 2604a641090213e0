/*
 * Resolves the 13 child views of the language selection layout into final fields through the
 * shared inflate-then-bind path; these are a button, icons, a checkbox container, a credit panel,
 * a Toolbar and text labels. bind checks the ids one by one in field order and throws on the first
 * that is absent, naming it by resource name. The constructor runs only once all 13 are present,
 * so no field is ever null. The root must be a ConstraintLayout, since bind casts it.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSoundIcon;

  @NonNull
  public final LinearLayout llCheckboxes;

  @NonNull
  public final RelativeLayout rlCreditContainer;

  /**
   * Here the toolbar is bound as the androidx.appcompat Toolbar widget itself, not as a nested
   * binding, so the layout element with this id must be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvCreditLabel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and the 13 view arguments follow the field order. Five are ImageViews and five are
   * TextViews, so a swapped pair would compile and silently bind the wrong widget.
   */
  private ActivityLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView ivBackButton, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivPlus, @NonNull ImageView ivSearch, @NonNull ImageView ivSoundIcon,
      @NonNull LinearLayout llCheckboxes, @NonNull RelativeLayout rlCreditContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvCreditAmount, @NonNull TextView tvCreditLabel,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivBackButton = ivBackButton;
    this.ivConfirm = ivConfirm;
    this.ivPlus = ivPlus;
    this.ivSearch = ivSearch;
    this.ivSoundIcon = ivSoundIcon;
    this.llCheckboxes = llCheckboxes;
    this.rlCreditContainer = rlCreditContainer;
    this.toolbar = toolbar;
    this.tvCreditAmount = tvCreditAmount;
    this.tvCreditLabel = tvCreditLabel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the parent only supplies
    // LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      // parent must not be null here; the single-argument inflate never reaches this line because
      // it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if only ivSearch is missing, the first four lookups succeed and id becomes
    // R.id.ivSearch. The break then skips the remaining eight lookups, and the message names that
    // id.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = rootView.findViewById(id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSoundIcon;
      ImageView ivSoundIcon = rootView.findViewById(id);
      if (ivSoundIcon == null) {
        break missingId;
      }

      id = R.id.ll_checkboxes;
      LinearLayout llCheckboxes = rootView.findViewById(id);
      if (llCheckboxes == null) {
        break missingId;
      }

      id = R.id.rlCreditContainer;
      RelativeLayout rlCreditContainer = rootView.findViewById(id);
      if (rlCreditContainer == null) {
        break missingId;
      }

      // Resource ids are assigned per name, so R.id.toolbar is the same integer as in the help
      // binding; each lookup is scoped only by the root view it is called on.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_credit_amount;
      TextView tvCreditAmount = rootView.findViewById(id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tv_credit_label;
      TextView tvCreditLabel = rootView.findViewById(id);
      if (tvCreditLabel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLanguageSelectionBinding((ConstraintLayout) rootView, btnContinue,
          ivBackButton, ivConfirm, ivPlus, ivSearch, ivSoundIcon, llCheckboxes, rlCreditContainer,
          toolbar, tvCreditAmount, tvCreditLabel, tvMessage, tvTitle);
    }
    // Reached only through a break, when id still holds the failed lookup's id; getResourceName
    // turns that id into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
