/*
 * Defines the presenter and view pair for the profile screen. Presenter methods take user actions,
 * and View methods display results or navigate, such as bindPreferences, showLoading or goLogin.
 * Preference rows are addressed by PreferenceKey, and each row's state travels as a PreferenceData
 * value.
 */
package app.zalmevex.android.screens.profile

import androidcore.ViewModel.Result
import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseView

interface ProfileContract {

    interface Presenter : BasePresenter<View> {
        fun requestLogin()
        fun onLogoutClick()
        fun onSubscribeClicked()
        fun onContactUsClick()
        fun onShareWinClick()
        fun onLanguagesClicked()
        fun onInterestsClicked()
        fun onPersonalInfoClicked()
        fun onGiveGiftClick()
        fun onReservationsClick()
        fun onPrefArraySelected(prefKey: PreferenceKey, checkedSet: List<String>)
        fun onPrefCheckChange(prefKey: PreferenceKey, checked: Boolean)
        fun onDestroyView()
        fun onManageSubs()
        fun onFaqClick()
        /**
         * PrefState is nullable here but navigateToPersonalInfo takes a non-null one, so the
         * presenter has to deal with null before navigating.
         */
        fun showPersonalInfo(prefState: ProfilePresenter.PrefState?)
        fun onTermsAndConditionsClick()
    }

    interface View : BaseView {
        fun showPictureUrl(pictureUrl: String)
        fun showPicturePlaceholder()
        fun showGiveGift(text: String)
        fun showSubscriptionButton(visible: Boolean)
        /**
         * Keyed by PreferenceKey, so the map holds at most one PreferenceData per row.
         */
        fun bindPreferences(prefs: Map<PreferenceKey, PreferenceData>)
        fun showLoading()
        fun dismissLoading()
        fun showError(result: Result.Error?)
        fun restartEverything()
        fun goLogin()
        fun navigateToManage()
        fun goSubscribeNow()
        fun showManageSubscriptionButton(show: Boolean)
        fun navigateToLogin()
        fun showWebPage(url: String?)
        fun showCombinedTextPreferenceDialog(values: List<Pair<PreferenceKey, String>>)
        fun showContactUs(website: String)
        fun moveToTermsAndConditions()
        fun moveToHelp()
        fun navigateToPersonalInfo(prefState: ProfilePresenter.PrefState)
        fun showReservationCount(reservationCount: Int)
        fun moveToReservations()
        fun showNotificationCount(notificationCount: Int)
        /**
         * Takes any number of keys, including none, in which case nothing is named to hide.
         */
        fun hidePreferences(vararg keys: PreferenceKey)
        fun showPreferenceDialog(key: PreferenceKey, entries: List<Triple<String, String, Boolean>>)
        fun hideNotificationButton()
    }

    /**
     * checked and hidden are nullable with false defaults, so readers must decide what null means
     * apart from false. subSummary defaults to null, which PreferenceWidget.setSubSummary ignores
     * rather than using to hide the text.
     */
    data class PreferenceData constructor(val summary: String?, val checked: Boolean? = false, val hidden: Boolean? = false, val subSummary: String? = null)
    enum class PreferenceKey {
        NOTIFICATIONS,
        LANGUAGES,
        INTERESTS,
        NAME,
        SURNAME,
        MAIL,
        ABOUT,
        SEND_MAIL,
        SEND_GIFT,
        RESERVATIONS,
        BUY_CREDIT,
        ABOUT_PROMPT,
        LOGOUT,
        SHARE_WIN
    }
}
