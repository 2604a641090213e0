/*
 * Binds toolbar_partial, a Toolbar root that holds a row of icon buttons, a credit area with
 * amount and label texts, a search area with a SearchView, and a title. bind looks up each child
 * by id in a fixed order and returns a binding only when all of them are found. The first child it
 * cannot find stops the lookups and is reported by resource name in a NullPointerException. The
 * toolbar field is the root itself and is taken by cast, not found by id.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class ToolbarPartialBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSoundIcon;

  @NonNull
  public final RelativeLayout rlCreditContainer;

  @NonNull
  public final RelativeLayout rlSearchContainer;

  @NonNull
  public final SearchView svSearchQuery;

  /**
   * Same object as the root view, since bind obtains it by casting rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvCreditLabel;

  @NonNull
  public final TextView tvTitle;

  private ToolbarPartialBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBackButton,
      @NonNull ImageView ivClose, @NonNull ImageView ivConfirm, @NonNull ImageView ivPlus,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSoundIcon,
      @NonNull RelativeLayout rlCreditContainer, @NonNull RelativeLayout rlSearchContainer,
      @NonNull SearchView svSearchQuery, @NonNull Toolbar toolbar, @NonNull TextView tvCreditAmount,
      @NonNull TextView tvCreditLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.ivPlus = ivPlus;
    this.ivSearch = ivSearch;
    this.ivSoundIcon = ivSoundIcon;
    this.rlCreditContainer = rlCreditContainer;
    this.rlSearchContainer = rlSearchContainer;
    this.svSearchQuery = svSearchQuery;
    this.toolbar = toolbar;
    this.tvCreditAmount = tvCreditAmount;
    this.tvCreditLabel = tvCreditLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; adding to parent happens below when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.toolbar_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPartialBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // The labeled block works as a forward jump. Any lookup that returns null breaks out to the
    // throw after the block, and a complete run returns from inside it, so the code after the
    // block runs only on failure. Each break follows an assignment to id, which also meets Java's
    // definite-assignment rule at the throw.
    missingId: {
      id = R.id.ivBackButton;
      // Lookups run in field order and stop at the first miss. For example, if both ivClose and
      // tvTitle are absent, the exception names only ivClose.
      ImageView ivBackButton = rootView.findViewById(id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.rlCreditContainer;
      RelativeLayout rlCreditContainer = rootView.findViewById(id);
      if (rlCreditContainer == null) {
        break missingId;
      }

      id = R.id.rlSearchContainer;
      RelativeLayout rlSearchContainer = rootView.findViewById(id);
      if (rlSearchContainer == null) {
        break missingId;
      }

      id = R.id.svSearchQuery;
      SearchView svSearchQuery = rootView.findViewById(id);
      if (svSearchQuery == null) {
        break missingId;
      }

      // The root must itself be a Toolbar. If it is not, this cast throws ClassCastException, not
      // the missing-view exception. id is left unchanged here because no break can occur at this
      // step.
      Toolbar toolbar = (Toolbar) rootView;

      // These two ids use snake case while their fields are camelCase, so searching the layout for
      // the field name will not find them.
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarPartialBinding((Toolbar) rootView, ivBackButton, ivClose, ivConfirm, ivPlus,
          ivSearch, ivSoundIcon, rlCreditContainer, rlSearchContainer, svSearchQuery, toolbar,
          tvCreditAmount, tvCreditLabel, tvTitle);
    }
    // getResourceName converts the numeric id held in id back into its package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
