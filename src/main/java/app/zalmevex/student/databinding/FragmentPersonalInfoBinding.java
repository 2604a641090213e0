/*
 * Turns the personal-info layout into a typed holder for its avatar card and image, its five
 * preference widgets and a spacer. Callers either inflate, which builds the view tree and passes
 * it on, or call bind on a tree they already have. bind looks up each required id under the root
 * and builds the holder only after every lookup succeeds. A layout edit that drops or renames one
 * of these ids therefore fails at bind time with the resource name in the message, not later when
 * a field is used.
 */
package app.zalmevex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.profile.PreferenceWidget;
import app.zalmevex.student.R;

/**
 * The constructor is private and bind calls it only after all eight checks pass, so every view
 * field of an instance is non-null and found under the same root.
 */
public final class FragmentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final PreferenceWidget prefAbout;

  @NonNull
  public final PreferenceWidget prefAboutPrompt;

  @NonNull
  public final PreferenceWidget prefMail;

  @NonNull
  public final PreferenceWidget prefName;

  @NonNull
  public final PreferenceWidget prefResend;

  @NonNull
  public final Space spacerHor;

  private FragmentPersonalInfoBinding(@NonNull ScrollView rootView, @NonNull CardView cvAvatar,
      @NonNull ImageView ivAvatar, @NonNull PreferenceWidget prefAbout,
      @NonNull PreferenceWidget prefAboutPrompt, @NonNull PreferenceWidget prefMail,
      @NonNull PreferenceWidget prefName, @NonNull PreferenceWidget prefResend,
      @NonNull Space spacerHor) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.ivAvatar = ivAvatar;
    this.prefAbout = prefAbout;
    this.prefAboutPrompt = prefAboutPrompt;
    this.prefMail = prefMail;
    this.prefName = prefName;
    this.prefResend = prefResend;
    this.spacerHor = spacerHor;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root. With attachToRoot
    // false it returns the layout's own root instead of the parent, and that root is what bind and
    // the cast to ScrollView need.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order and stop at the first null, so later lookups are skipped once one
    // fails.
    missingId: {
      id = R.id.cv_avatar;
      CardView cvAvatar = rootView.findViewById(id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.pref_about;
      PreferenceWidget prefAbout = rootView.findViewById(id);
      if (prefAbout == null) {
        break missingId;
      }

      id = R.id.pref_about_prompt;
      PreferenceWidget prefAboutPrompt = rootView.findViewById(id);
      if (prefAboutPrompt == null) {
        break missingId;
      }

      id = R.id.pref_mail;
      PreferenceWidget prefMail = rootView.findViewById(id);
      if (prefMail == null) {
        break missingId;
      }

      id = R.id.pref_name;
      PreferenceWidget prefName = rootView.findViewById(id);
      if (prefName == null) {
        break missingId;
      }

      id = R.id.pref_resend;
      PreferenceWidget prefResend = rootView.findViewById(id);
      if (prefResend == null) {
        break missingId;
      }

      id = R.id.spacer_hor;
      Space spacerHor = rootView.findViewById(id);
      if (spacerHor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. A tree with another root type throws
      // ClassCastException here even when every id was found.
      return new FragmentPersonalInfoBinding((ScrollView) rootView, cvAvatar, ivAvatar, prefAbout,
          prefAboutPrompt, prefMail, prefName, prefResend, spacerHor);
    }
    // Reached only through a break, with id holding the failed lookup. If both iv_avatar and
    // pref_mail are absent, the checks stop at iv_avatar and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
