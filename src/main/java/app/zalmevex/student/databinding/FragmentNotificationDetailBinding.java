/*
 * Gives typed access to the views of the fragment_notification_detail layout: a ConstraintLayout
 * holding a barrier, a back button image, a toolbar and five text views. inflate creates the tree
 * and passes its root to bind. bind finds each view by id and returns a binding holding all eight,
 * or throws a NullPointerException naming the first id not found.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

public final class FragmentNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper view that draws nothing itself, yet bind still requires
   * it to be present under R.id.barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvSentTime;

  @NonNull
  public final TextView tvTitle;

  private FragmentNotificationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivBackButton, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvBody, @NonNull TextView tvContinue,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvSentTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivBackButton = ivBackButton;
    this.toolbar = toolbar;
    this.tvBody = tvBody;
    this.tvContinue = tvContinue;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvSentTime = tvSentTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id; a null result breaks out of the labeled block with
    // id still holding that lookup's value, which the code after the block turns into a resource
    // name.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = rootView.findViewById(id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = com.github.dhaval2404.imagepicker.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // These ids mix camelCase (tvBody, tvNotificationTitle, tvSentTime) with snake_case
      // (tv_continue); each constant must match the layout's android:id exactly or the lookup
      // returns null.
      id = R.id.tvBody;
      AppCompatTextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvSentTime;
      TextView tvSentTime = rootView.findViewById(id);
      if (tvSentTime == null) {
        break missingId;
      }

      // tvTitle is looked up by a literal integer rather than an R.id constant; on failure that
      // same integer is what getResourceName receives.
      id = 2131364731;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight views were found.
      return new FragmentNotificationDetailBinding((ConstraintLayout) rootView, barrier,
          ivBackButton, toolbar, tvBody, tvContinue, tvNotificationTitle, tvSentTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
