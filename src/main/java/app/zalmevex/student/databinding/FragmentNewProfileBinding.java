/*
 * Gives typed access to the views of the fragment_new_profile layout, whose root is a
 * CoordinatorLayout. inflate builds the view tree and hands the root to bind. bind looks up
 * twenty-three child views by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it; otherwise it passes every view to the private
 * constructor. The root is stored twice, as rootView and as colRoot, and getRoot returns it for
 * the caller to place on screen.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.zalmevex.android.screens.profile.PreferenceWidget;
import app.zalmevex.student.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentNewProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout aplHeader;

  /**
   * Not a separate view: bind assigns the root itself here, so colRoot and getRoot() return the
   * same object.
   */
  @NonNull
  public final CoordinatorLayout colRoot;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final CardView cvSubscribe;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RelativeLayout llNotifications;

  @NonNull
  public final RelativeLayout llReservations;

  /**
   * Each pref field is an app-defined PreferenceWidget; findViewById returns it already typed, and
   * if the view at that id were another class the assignment in bind would throw
   * ClassCastException rather than break out of the lookup block.
   */
  @NonNull
  public final PreferenceWidget prefContactUs;

  @NonNull
  public final PreferenceWidget prefFaq;

  @NonNull
  public final PreferenceWidget prefGift;

  @NonNull
  public final PreferenceWidget prefInterests;

  @NonNull
  public final PreferenceWidget prefLanguage;

  @NonNull
  public final PreferenceWidget prefLogout;

  @NonNull
  public final PreferenceWidget prefManageSubs;

  @NonNull
  public final PreferenceWidget prefNotifications;

  @NonNull
  public final PreferenceWidget prefShareWin;

  @NonNull
  public final PreferenceWidget prefToc;

  @NonNull
  public final PreferenceWidget prefVersion;

  @NonNull
  public final AppCompatImageView rivAvatar;

  @NonNull
  public final RelativeLayout rlPersonalInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotificationsAmount;

  @NonNull
  public final TextView tvReservationsAmount;

  /**
   * Private, so instances come only from bind; arguments are positional, so adding a view means
   * changing the field list, this parameter list and the call in bind in the same order.
   */
  private FragmentNewProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout aplHeader, @NonNull CoordinatorLayout colRoot,
      @NonNull CardView cvAvatar, @NonNull CardView cvSubscribe, @NonNull ImageView ivNotification,
      @NonNull RelativeLayout llNotifications, @NonNull RelativeLayout llReservations,
      @NonNull PreferenceWidget prefContactUs, @NonNull PreferenceWidget prefFaq,
      @NonNull PreferenceWidget prefGift, @NonNull PreferenceWidget prefInterests,
      @NonNull PreferenceWidget prefLanguage, @NonNull PreferenceWidget prefLogout,
      @NonNull PreferenceWidget prefManageSubs, @NonNull PreferenceWidget prefNotifications,
      @NonNull PreferenceWidget prefShareWin, @NonNull PreferenceWidget prefToc,
      @NonNull PreferenceWidget prefVersion, @NonNull AppCompatImageView rivAvatar,
      @NonNull RelativeLayout rlPersonalInfo, @NonNull Toolbar toolbar, @NonNull TextView tvName,
      @NonNull TextView tvNotificationsAmount, @NonNull TextView tvReservationsAmount) {
    this.rootView = rootView;
    this.aplHeader = aplHeader;
    this.colRoot = colRoot;
    this.cvAvatar = cvAvatar;
    this.cvSubscribe = cvSubscribe;
    this.ivNotification = ivNotification;
    this.llNotifications = llNotifications;
    this.llReservations = llReservations;
    this.prefContactUs = prefContactUs;
    this.prefFaq = prefFaq;
    this.prefGift = prefGift;
    this.prefInterests = prefInterests;
    this.prefLanguage = prefLanguage;
    this.prefLogout = prefLogout;
    this.prefManageSubs = prefManageSubs;
    this.prefNotifications = prefNotifications;
    this.prefShareWin = prefShareWin;
    this.prefToc = prefToc;
    this.prefVersion = prefVersion;
    this.rivAvatar = rivAvatar;
    this.rlPersonalInfo = rlPersonalInfo;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvNotificationsAmount = tvNotificationsAmount;
    this.tvReservationsAmount = tvReservationsAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and the caller must add
    // getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when parent is given it only supplies layout params
    // for the root, and attaching is done by addView below. Passing attachToParent true with a
    // null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_new_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so whichever check breaks out of this labeled block
    // leaves the id of the missing view in id. Lookups run in this fixed order, so only the first
    // absent view is reported; for example, if cv_subscribe and pref_faq are both absent, the
    // exception names cv_subscribe.
    missingId: {
      id = R.id.apl_header;
      AppBarLayout aplHeader = rootView.findViewById(id);
      if (aplHeader == null) {
        break missingId;
      }

      // This cast runs before every lookup except the app bar, so a root that is not a
      // CoordinatorLayout fails with ClassCastException even when later views are absent.
      CoordinatorLayout colRoot = (CoordinatorLayout) rootView;

      id = R.id.cv_avatar;
      CardView cvAvatar = rootView.findViewById(id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.cv_subscribe;
      CardView cvSubscribe = rootView.findViewById(id);
      if (cvSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_notifications;
      RelativeLayout llNotifications = rootView.findViewById(id);
      if (llNotifications == null) {
        break missingId;
      }

      // ll_reservations and ll_notifications are typed as RelativeLayout; bind checks only that a
      // view with each id exists, not what it contains.
      id = R.id.ll_reservations;
      RelativeLayout llReservations = rootView.findViewById(id);
      if (llReservations == null) {
        break missingId;
      }

      id = R.id.pref_contact_us;
      PreferenceWidget prefContactUs = rootView.findViewById(id);
      if (prefContactUs == null) {
        break missingId;
      }

      id = R.id.pref_faq;
      PreferenceWidget prefFaq = rootView.findViewById(id);
      if (prefFaq == null) {
        break missingId;
      }

      id = R.id.pref_gift;
      PreferenceWidget prefGift = rootView.findViewById(id);
      if (prefGift == null) {
        break missingId;
      }

      id = R.id.pref_interests;
      PreferenceWidget prefInterests = rootView.findViewById(id);
      if (prefInterests == null) {
        break missingId;
      }

      id = R.id.pref_language;
      PreferenceWidget prefLanguage = rootView.findViewById(id);
      if (prefLanguage == null) {
        break missingId;
      }

      id = R.id.pref_logout;
      PreferenceWidget prefLogout = rootView.findViewById(id);
      if (prefLogout == null) {
        break missingId;
      }

      id = R.id.pref_manage_subs;
      PreferenceWidget prefManageSubs = rootView.findViewById(id);
      if (prefManageSubs == null) {
        break missingId;
      }

      id = R.id.pref_notifications;
      PreferenceWidget prefNotifications = rootView.findViewById(id);
      if (prefNotifications == null) {
        break missingId;
      }

      id = R.id.pref_share_win;
      PreferenceWidget prefShareWin = rootView.findViewById(id);
      if (prefShareWin == null) {
        break missingId;
      }

      id = R.id.pref_toc;
      PreferenceWidget prefToc = rootView.findViewById(id);
      if (prefToc == null) {
        break missingId;
      }

      id = R.id.pref_version;
      PreferenceWidget prefVersion = rootView.findViewById(id);
      if (prefVersion == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      AppCompatImageView rivAvatar = rootView.findViewById(id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_personal_info;
      RelativeLayout rlPersonalInfo = rootView.findViewById(id);
      if (rlPersonalInfo == null) {
        break missingId;
      }

      // The toolbar is found by the toolbar id from the imagepicker library's R class, not this
      // app's R, so the layout's toolbar has to carry that id for bind to succeed.
      id = com.github.dhaval2404.imagepicker.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notifications_amount;
      TextView tvNotificationsAmount = rootView.findViewById(id);
      if (tvNotificationsAmount == null) {
        break missingId;
      }

      id = R.id.tv_reservations_amount;
      TextView tvReservationsAmount = rootView.findViewById(id);
      if (tvReservationsAmount == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded; rootView is cast again here and is
      // the same object as colRoot.
      return new FragmentNewProfileBinding((CoordinatorLayout) rootView, aplHeader, colRoot,
          cvAvatar, cvSubscribe, ivNotification, llNotifications, llReservations, prefContactUs,
          prefFaq, prefGift, prefInterests, prefLanguage, prefLogout, prefManageSubs,
          prefNotifications, prefShareWin, prefToc, prefVersion, rivAvatar, rlPersonalInfo, toolbar,
          tvName, tvNotificationsAmount, tvReservationsAmount);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message reads
    // like package:id/tv_name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
