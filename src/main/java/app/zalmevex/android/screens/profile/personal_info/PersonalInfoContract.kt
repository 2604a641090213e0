/*
 * Declares the contract for the personal info screen: a presenter interface that takes user
 * actions and saved values, and a view interface with calls for loading, errors, messages, images,
 * bottom sheets and preferences.
 */
package app.zalmevex.android.screens.profile.personal_info

import android.os.Bundle

import androidcore.ViewModel.Result

import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseView
import app.zalmevex.android.screens.profile.ProfileContract

interface PersonalInfoContract {

    interface Presenter : BasePresenter<View> {
        /**
         * Takes the view together with an optional argument Bundle, which may be null.
         */
        fun bind(view: View, arguments: Bundle?)
        fun onNameSaved(name: String, surname: String)
        fun onNameClicked()
        fun onAboutClicked()
        fun onAboutSaved(about: String)
        fun onMailClicked()
        fun onMailSaved(mail: String)
        fun onSendMail()
        /**
         * Saved preferences arrive as plain String values keyed by ProfileContract.PreferenceKey,
         * whereas the view's bindPreferences takes PreferenceData values.
         */
        fun onTextPrefsSaved(preferences: Map<ProfileContract.PreferenceKey, String>)
        fun imagePicked(imageUrl: String)
    }

    interface View : BaseView {
        fun showLoading()
        fun dismissLoading()
        /**
         * The error is nullable, so implementations must also handle a null Result.Error.
         */
        fun showError(error: Result.Error?)
        fun showMessage(message: String)
        fun showImage(pictureUrl: String?)
        fun showAboutBottomSheet(about: String)
        fun showNameBottomSheet(name: String, surname: String)
        fun showMailBottomSheet(currentMail: String)
        fun bindPreferences(preferences: Map<ProfileContract.PreferenceKey, ProfileContract.PreferenceData>)
    }
}
