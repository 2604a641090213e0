/*
 * The profile screen is a passive view that a presenter drives: the presenter is bound in
 * onViewCreated, the user's taps and switch changes are forwarded to it, and it calls back to fill
 * rows, show counts, open pages or dialogs, navigate, or reset the app. The nullable binding and
 * the CompositeDisposable of Rx click subscriptions are the state shared by nearly every method.
 * That state is valid from onCreateViewFinished until onDestroyView. The top-level putData
 * extension copies one PreferenceData item into a PreferenceWidget row.
 */
package app.zalmevex.android.screens.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidcore.Extensions.gone
import androidcore.Extensions.visible
import androidcore.View.BaseFragment
import androidcore.ViewModel.Result

import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import app.zalmevex.android.screens.base.BaseView
import app.zalmevex.student.ZalmeVexApplication
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentNewProfileBinding
import app.zalmevex.student.helper.NavigationHelper

import com.jakewharton.rxbinding4.view.clicks
import com.squareup.picasso.Picasso

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import jonathanfinerty.once.Once

import org.koin.android.ext.android.inject

class ProfileFragment : BaseFragment(), ProfileContract.View {

    /**
     * Injected lazily through Koin. It is told about view destruction and fragment destruction
     * separately, so it can outlive a single view.
     */
    val presenter: ProfileContract.Presenter by inject()
    /**
     * Set to true when bindPreferences receives a NOTIFICATIONS entry. Nothing in this class sets
     * it back to false.
     */
    var throttleNotifications = false
    /**
     * Null outside the view's lifetime. The binding getter below throws a NullPointerException if
     * it is used before onCreateViewFinished or after onDestroyView.
     */
    private var _binding: FragmentNewProfileBinding? = null
    private val binding: FragmentNewProfileBinding
        get() = _binding!!

    /**
     * Holds only the Rx subscriptions made by the private bindPreferences. It is cleared rather
     * than disposed, so the same container can be refilled for a recreated view.
     */
    private val disposable = CompositeDisposable()

    override fun getViewId(): Int = R.layout.fragment_new_profile

    override fun getAnalyticsScreenName(): String = "Profile"

    /**
     * The presenter is told first, then the subscriptions are dropped, then the binding is
     * released, so no pending click can reach the old views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
        disposable.clear()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initListeners() {
    }

    override fun onClick(v: View?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bind(this)
    }

    override fun onCreateViewFinished() {
        // The layout is already inflated by the base class from getViewId, so this only attaches
        // the generated binding to the existing root view.
        _binding = FragmentNewProfileBinding.bind(requireView())
        // Rows with Rx subscriptions are wired here. The plain listeners below cover the remaining
        // rows, and each one forwards straight to the presenter.
        bindPreferences()
        binding.llReservations.setOnClickListener { presenter.onReservationsClick() }
        binding.prefToc.setOnClickListener { presenter.onTermsAndConditionsClick() }
        binding.prefFaq.setOnClickListener { presenter.onFaqClick() }
        binding.prefContactUs.setOnClickListener {
            presenter.onContactUsClick()
        }
        binding.prefShareWin.setOnClickListener {
            presenter.onShareWinClick()
        }
        binding.prefGift.setOnClickListener { presenter.onGiveGiftClick() }
        binding.cvSubscribe.setOnClickListener { presenter.onSubscribeClicked() }
        binding.prefManageSubs.setOnClickListener { presenter.onManageSubs() }
        // This tap skips the presenter and navigates directly.
        binding.llNotifications.setOnClickListener {
            findNavController().navigate(R.id.action_item_profile_to_item_messages)
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun goSubscribeNow() {
        findNavController().navigate(R.id.subscribe_now_fragment)
    }

    override fun goLogin() {
        NavigationHelper.startLoginActivity(requireContext())
    }

    override fun navigateToManage() {
        findNavController().navigate(R.id.action_item_profile_to_manageSubscriptionFragment)
    }

    /**
     * An empty argument list hides nothing.
     */
    override fun hidePreferences(vararg keys: ProfileContract.PreferenceKey) {
        keys.forEach {
            hidePreference(it)
        }
    }

    override fun showSubscriptionButton(show: Boolean) {
        if (show) {
            binding.cvSubscribe.visible()
        } else {
            binding.cvSubscribe.gone()
        }
    }

    override fun showManageSubscriptionButton(show: Boolean) {
        if (show) {
            binding.prefManageSubs.visible()
        } else {
            binding.prefManageSubs.gone()
        }
    }

    /**
     * Keys without a row here, such as NAME or LANGUAGES, give null, and the ?. on the assignment
     * then skips them.
     */
    private fun hidePreference(preferenceKey: ProfileContract.PreferenceKey) {
        when (preferenceKey) {
            ProfileContract.PreferenceKey.NOTIFICATIONS -> binding.prefNotifications
            ProfileContract.PreferenceKey.INTERESTS -> binding.prefInterests
            ProfileContract.PreferenceKey.SEND_GIFT -> binding.prefGift
            ProfileContract.PreferenceKey.RESERVATIONS -> binding.llReservations
            ProfileContract.PreferenceKey.SHARE_WIN -> binding.prefShareWin
            else -> {
                null
            }
        }?.visibility = View.GONE
    }

    override fun showGiveGift(giftUrl: String) {
        showWebPage(giftUrl)
    }

    override fun moveToHelp() {
        context?.let {
            NavigationHelper.startHelpActivity(it)
        }
    }

    override fun showContactUs(url: String) {
        showWebPage(url)
    }

    /**
     * When the fragment is detached, getContext returns null and no tab is launched.
     */
    override fun showWebPage(url: String?) {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(Color.BLACK)
        val customTabsIntent = builder.build()
        context?.let { customTabsIntent.launchUrl(it, Uri.parse(url)) }
    }

    override fun moveToTermsAndConditions() {
        context?.let {
            NavigationHelper.startTermsConditionsActivity(it)
        }
    }

    override fun moveToReservations() {
        findNavController().navigate(R.id.action_item_profile_to_reservationFragment)
    }

    /**
     * Clearing first keeps repeated calls, one from view creation and one after each data push,
     * from stacking duplicate subscriptions.
     */
    private fun bindPreferences() {
        disposable.clear()
        binding.prefLanguage.clicks()
            .subscribe {
                presenter.onLanguagesClicked()
            }
            .addTo(disposable)
        binding.prefInterests.clicks()
            .subscribe {
                presenter.onInterestsClicked()
            }
            .addTo(disposable)
        binding.rlPersonalInfo.clicks()
            .subscribe {
                presenter.onPersonalInfoClicked()
            }
            .addTo(disposable)
        binding.prefLogout.clicks()
            .subscribe {
                presenter.onLogoutClick()
            }
            .addTo(disposable)
        // Each change of the notifications switch is sent to the presenter with the NOTIFICATIONS
        // key and the new checked value.
        binding.prefNotifications.checkChanges()
            .subscribe {
                presenter.onPrefCheckChange(ProfileContract.PreferenceKey.NOTIFICATIONS, it)
            }
            .addTo(disposable)
    }

    private fun wrapContextTheme(activity: Activity?, @StyleRes resid: Int): Context {
        return ContextThemeWrapper(activity, resid)
    }

    /**
     * The inflater is cloned with the themed context, so the layout inflates under
     * AppThemeMaterial whatever the activity's own theme is.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(
            wrapContextTheme(
                /* activity = */ activity,
                /* resid = */ R.style.AppThemeMaterial
            )
        )
    }



    /**
     * Each call builds a new theme wrapper around the activity instead of returning the host
     * context. Every context?.let in this class therefore gets a themed context, and gets null
     * once the fragment is detached.
     */
    override fun getContext(): Context? {
        val activity = activity ?: return null
        return wrapContextTheme(activity, R.style.AppThemeMaterial)
    }



    @SuppressLint("CheckResult")
    override fun bindPreferences(preferences: Map<ProfileContract.PreferenceKey, ProfileContract.PreferenceData>) {
        // Each entry is handled in two passes: the first covers keys with side effects
        // (NOTIFICATIONS sets throttleNotifications, NAME fills the name text), and the second
        // looks up a view to fill; keys with no view are skipped. The click and switch
        // subscriptions are dropped while the data is pushed, so a switch set from the server's
        // answer is not sent back as the user's change.
        disposable.clear()
        preferences.forEach {
            when (it.key) {
                ProfileContract.PreferenceKey.NOTIFICATIONS -> throttleNotifications = true
                ProfileContract.PreferenceKey.NAME -> showName(it.value.summary)
                else -> {
                }
            }

            // For example, a NAME entry has no row in this table, so return@forEach moves on to
            // the next entry instead of leaving the method. A LANGUAGES entry fills prefLanguage.
            val preference = when (it.key) {
                ProfileContract.PreferenceKey.NOTIFICATIONS -> binding.prefNotifications
                ProfileContract.PreferenceKey.INTERESTS -> binding.prefInterests
                ProfileContract.PreferenceKey.SHARE_WIN -> binding.prefShareWin
                ProfileContract.PreferenceKey.LANGUAGES -> binding.prefLanguage
                ProfileContract.PreferenceKey.LOGOUT -> binding.prefLogout
                else -> null
            } ?: return@forEach


            preference.putData(it.value)
        }
        bindPreferences()
    }

    private fun showName(name: CharSequence?) {
        binding.tvName.text = name
    }

    /**
     * progressBar comes from the base class and may be null, in which case nothing is shown.
     */
    override fun showLoading() {
        progressBar?.show()
    }

    override fun dismissLoading() {
        progressBar?.dismiss()
    }

    override fun showError(error: Result.Error?) {
        // A null error shows a toast with empty text.
        Toast.makeText(requireContext(), error?.error ?: "", Toast.LENGTH_SHORT).show()
    }



    /**
     * For example, a count of 0 uses the dedicated zero string, while 3 picks the plural form for
     * 3 and formats 3 into it. When the fragment is detached, the chain yields null and the label
     * is cleared.
     */
    override fun showReservationCount(count: Int) {
        context?.resources?.let {
            when {
                count == 0 -> it.getString(R.string.reservations_counted_zero)
                else -> it.getQuantityString(R.plurals.reservations_counted, count, count)
            }
        }.also {
            binding.tvReservationsAmount.text = it
        }
    }

    override fun showPreferenceDialog(
        key: ProfileContract.PreferenceKey,
        map: List<Triple<String, String, @JvmSuppressWildcards Boolean>>
    ) {
        // The dialog is skipped entirely when the fragment is detached.
        val ctx = context ?: return
        // Each Triple is read as key, label, and initially checked. The three lists stay in the
        // same index order.
        val choices = map.map { it.second }.toTypedArray()
        val checked = map.map { it.third }.toBooleanArray()
        val keyList = map.map { it.first }
        // This is a position-to-flag map seeded from the initial flags. With entries (a, A, true)
        // and (b, B, false), it starts as {0=true, 1=false}. If the user ticks B, it becomes
        // {0=true, 1=true}, and OK sends ["a", "b"]. Cancel discards all changes.
        val chosenMap =
            checked.mapIndexed { index, checked -> checked }.withIndex().associate { it.index to it.value }
                .toMutableMap()
        AlertDialog.Builder(ctx)
            .setMultiChoiceItems(choices, checked) { _, which, isChecked ->
                chosenMap[which] = isChecked
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                presenter.onPrefArraySelected(
                    key,
                    chosenMap.filter { it.value }
                        .mapNotNull { keyList[it.key] })
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
            }
            .show()
    }

    /**
     * The destination must read the state back under the same "INITIAL_STATE" key.
     */
    override fun navigateToPersonalInfo(personalInfo: ProfilePresenter.PrefState) {
        findNavController().navigate(
            R.id.action_item_profile_to_personalInfoFragment,
            bundleOf("INITIAL_STATE" to personalInfo)
        )
    }

    override fun showPicturePlaceholder() {
        Picasso.get()
            .load(R.drawable.avatar)
            .into(binding.rivAvatar)
    }

    /**
     * fit() scales the downloaded image to the avatar view's measured size.
     */
    override fun showPictureUrl(url: String) {
        Picasso.get()
            .load(url)
            .fit()
            .into(binding.rivAvatar)
    }

    override fun navigateToLogin() {
        context?.let { NavigationHelper.startLoginActivity(it) }
    }

    /**
     * The label is made visible in both branches. A count of 0 tints the icon white and shows the
     * zero string, while any other count tints it green and uses the plural string.
     */
    override fun showNotificationCount(count: Int) {
        binding.tvNotificationsAmount.visible()
        binding.tvNotificationsAmount.text = if (count == 0) {
            binding.ivNotification.imageTintList = ColorStateList.valueOf(Color.WHITE)
            getString(R.string.notification_count_zero)
        } else {
            binding.ivNotification.imageTintList = ColorStateList.valueOf(Color.parseColor("#51ea88"))
            resources.getQuantityString(R.plurals.notifications_counted, count, count)
        }
    }

    override fun hideNotificationButton() {
        binding.llNotifications.visibility = View.GONE
    }

    /**
     * Client preferences, the online flag, and every Once record are wiped. The splash screen is
     * started before the current activity is finished, so the task still has a screen when this
     * one closes.
     */
    override fun restartEverything() {
        ZalmeVexApplication.clientPreferences.clearAllKeys()
        ZalmeVexApplication.sendIamOnline = false
        NavigationHelper.startSplash(requireActivity())
        Once.clearAll()
        requireActivity().finish()
    }

    override fun showCombinedTextPreferenceDialog(values: List<Pair<ProfileContract.PreferenceKey, String>>) {

    }

}

/**
 * A null hidden or checked value leaves the row's visibility or checked state as it was. Summary
 * and sub-summary are always overwritten, even with null.
 */
fun PreferenceWidget.putData(v: ProfileContract.PreferenceData) {
    v.hidden?.let {
        if (it) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }
    setSummary(v.summary)
    setSubSummary(v.subSummary)
    v.checked?.let { setChecked(it) }
}
