/*
 * Binds the phone-number screen's layout to typed fields: an agreement checkbox, a phone edit
 * text, two frame containers, back and flag images, a spacer and six text views. inflate builds
 * the tree with the same layout-param handling as the other bindings and then calls bind. bind
 * resolves the thirteen ids in a fixed order. The holder is built only when all thirteen are
 * present; otherwise the first missing one ends the process with a NullPointerException that names
 * it. The root is exposed through getRoot as a ConstraintLayout, so a layout whose root changes
 * type breaks bind through the cast.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.student.R;

/**
 * Fields are final and set once, so a binding stays tied to the one tree it was built from.
 * Inflating the layout again requires a new binding.
 */
public final class FragmentPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flCountryFlagContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvAgreementLink;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGsmNumberLabel;

  /**
   * Six parameters share the TextView type, so swapping two arguments still compiles but wires
   * fields to the wrong views. The argument order in bind must match this parameter list.
   */
  private FragmentPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAgreement, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flCountryFlagContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivCountryFlag, @NonNull Space spacer,
      @NonNull TextView tvAgreementLink, @NonNull TextView tvContinue,
      @NonNull TextView tvCountryCode, @NonNull TextView tvDesc, @NonNull TextView tvError,
      @NonNull TextView tvGsmNumberLabel) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etPhoneNumber = etPhoneNumber;
    this.flContainer = flContainer;
    this.flCountryFlagContainer = flCountryFlagContainer;
    this.ivBack = ivBack;
    this.ivCountryFlag = ivCountryFlag;
    this.spacer = spacer;
    this.tvAgreementLink = tvAgreementLink;
    this.tvContinue = tvContinue;
    this.tvCountryCode = tvCountryCode;
    this.tvDesc = tvDesc;
    this.tvError = tvError;
    this.tvGsmNumberLabel = tvGsmNumberLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated ConstraintLayout rather than the
    // parent. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    // Attaching happens only after inflation. The returned binding's root is then already a child
    // of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If et_phone_number
      // and tv_error are both absent, only et_phone_number appears in the message.
      id = R.id.cb_agreement;
      AppCompatCheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      AppCompatEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_country_flag_container;
      FrameLayout flCountryFlagContainer = rootView.findViewById(id);
      if (flCountryFlagContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = rootView.findViewById(id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_agreement_link;
      TextView tvAgreementLink = rootView.findViewById(id);
      if (tvAgreementLink == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_gsm_number_label;
      TextView tvGsmNumberLabel = rootView.findViewById(id);
      if (tvGsmNumberLabel == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the layout root of type ConstraintLayout.
      // Passing a child view, or a tree with another root type, throws ClassCastException.
      return new FragmentPhoneNumberBinding((ConstraintLayout) rootView, cbAgreement, etPhoneNumber,
          flContainer, flCountryFlagContainer, ivBack, ivCountryFlag, spacer, tvAgreementLink,
          tvContinue, tvCountryCode, tvDesc, tvError, tvGsmNumberLabel);
    }
    // getResourceName gives the full name, of the form package:id/entry, so the message names the
    // exact layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
