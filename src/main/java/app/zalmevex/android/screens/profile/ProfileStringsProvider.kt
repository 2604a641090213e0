/*
 * Supplies localized profile texts from string resources: placeholders for empty selections, the
 * "and more" suffix for long lists, and the mail and name summaries, which depend on confirmation
 * and login state.
 */
package app.zalmevex.android.screens.profile

import android.content.Context
import app.zalmevex.student.R

class ProfileStringsProvider(val context: Context) {

    /**
     * n fills the format argument of the and_more resource, for example the number of labels left
     * out of the summary.
     */
    fun andMore(n: Int): String = String.format(context.getString(R.string.and_more), n)

    fun pleaseSelect(key: ProfileContract.PreferenceKey): String {
        // Languages, interests and about each have their own prompt. Every other key uses the
        // generic please-select text.
        val res = when (key) {
            ProfileContract.PreferenceKey.LANGUAGES -> R.string.choose_languages
            ProfileContract.PreferenceKey.INTERESTS -> R.string.choose_interests
            ProfileContract.PreferenceKey.ABOUT -> R.string.about_me_summary
            else -> R.string.please_select
        }
        return context.getString(res)
    }

    fun getMailSubSummary(confirmed: Boolean): String {
        // An unconfirmed mail shows only the sub-summary. A confirmed mail puts the confirmed text
        // and a newline in front of it.
        return if (!confirmed) {
            context.getString(R.string.mail_sub_summary)
        } else {
            context.getString(R.string.confirmed_mail) +
                    " \n" + context.getString(R.string.mail_sub_summary)
        }
    }

    /**
     * Gives different prompt texts depending on login state. The presenter passes
     * PrefState.authorized.
     */
    fun getNameSummary(loggedIn: Boolean): String =
        if (loggedIn) {
            context.getString(R.string.profile_enter_name)
        } else {
            context.getString(R.string.profile_your_name_surname)
        }
}
