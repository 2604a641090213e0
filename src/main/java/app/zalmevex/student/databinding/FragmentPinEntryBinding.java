/*
 * Binds the PIN-entry layout to typed fields: a PinEntryEditText, two ConstraintLayout Group
 * helpers, a back image and seven text views. inflate builds the tree and calls bind. bind
 * resolves the eleven ids one after another and builds the holder only when none is null;
 * otherwise it throws a NullPointerException naming the first missing id. The Group fields are
 * found and held like any other view. The binding only stores references; what the groups control
 * is set in the layout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * Only bind creates instances, through the private constructor, so each field is a checked,
 * non-null view under the same ConstraintLayout root.
 */
public final class FragmentPinEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinEntryEditText etPinCode;

  @NonNull
  public final Group groupCodeValidity;

  @NonNull
  public final Group groupNewCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView newCodePrompt;

  @NonNull
  public final TextView newCodeTimePrompt;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvErrorPrompt;

  @NonNull
  public final TextView tvNewCode;

  @NonNull
  public final TextView tvNewCodeTime;

  @NonNull
  public final TextView tvPromptMessage;

  /**
   * Seven parameters are TextViews, so a reordered argument list would compile yet mis-wire
   * fields. The call in bind must keep this order.
   */
  private FragmentPinEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinEntryEditText etPinCode, @NonNull Group groupCodeValidity,
      @NonNull Group groupNewCode, @NonNull ImageView ivBack, @NonNull TextView newCodePrompt,
      @NonNull TextView newCodeTimePrompt, @NonNull TextView tvContinue,
      @NonNull TextView tvErrorPrompt, @NonNull TextView tvNewCode, @NonNull TextView tvNewCodeTime,
      @NonNull TextView tvPromptMessage) {
    this.rootView = rootView;
    this.etPinCode = etPinCode;
    this.groupCodeValidity = groupCodeValidity;
    this.groupNewCode = groupNewCode;
    this.ivBack = ivBack;
    this.newCodePrompt = newCodePrompt;
    this.newCodeTimePrompt = newCodeTimePrompt;
    this.tvContinue = tvContinue;
    this.tvErrorPrompt = tvErrorPrompt;
    this.tvNewCode = tvNewCode;
    this.tvNewCodeTime = tvNewCodeTime;
    this.tvPromptMessage = tvPromptMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which the cast in bind needs.
    // Passing the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_pin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is written in camel case, unlike the snake-case ids around it. The layout must
      // declare exactly etPinCode for the lookup to succeed.
      id = R.id.etPinCode;
      PinEntryEditText etPinCode = rootView.findViewById(id);
      if (etPinCode == null) {
        break missingId;
      }

      // Group is a ConstraintLayout helper view. If the layout declares the helper without this
      // id, the lookup returns null and bind fails here.
      id = R.id.group_code_validity;
      Group groupCodeValidity = rootView.findViewById(id);
      if (groupCodeValidity == null) {
        break missingId;
      }

      id = R.id.group_new_code;
      Group groupNewCode = rootView.findViewById(id);
      if (groupNewCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.new_code_prompt;
      TextView newCodePrompt = rootView.findViewById(id);
      if (newCodePrompt == null) {
        break missingId;
      }

      id = R.id.new_code_time_prompt;
      TextView newCodeTimePrompt = rootView.findViewById(id);
      if (newCodeTimePrompt == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_error_prompt;
      TextView tvErrorPrompt = rootView.findViewById(id);
      if (tvErrorPrompt == null) {
        break missingId;
      }

      id = R.id.tv_new_code;
      TextView tvNewCode = rootView.findViewById(id);
      if (tvNewCode == null) {
        break missingId;
      }

      id = R.id.tv_new_code_time;
      TextView tvNewCodeTime = rootView.findViewById(id);
      if (tvNewCodeTime == null) {
        break missingId;
      }

      id = R.id.tv_prompt_message;
      TextView tvPromptMessage = rootView.findViewById(id);
      if (tvPromptMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A view of another type passed in throws
      // ClassCastException at this cast after all lookups succeed.
      return new FragmentPinEntryBinding((ConstraintLayout) rootView, etPinCode, groupCodeValidity,
          groupNewCode, ivBack, newCodePrompt, newCodeTimePrompt, tvContinue, tvErrorPrompt,
          tvNewCode, tvNewCodeTime, tvPromptMessage);
    }
    // id still holds the lookup that broke out. If tv_new_code and tv_prompt_message are both
    // missing, only tv_new_code is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
