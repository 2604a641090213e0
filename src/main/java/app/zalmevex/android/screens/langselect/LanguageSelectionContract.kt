/*
 * Defines the view and presenter pair for language selection: the presenter takes check changes,
 * Continue and retry, and drives the view by toggling progress, showing the list or a retry,
 * enabling Continue and telling it to move on.
 */
package app.zalmevex.android.screens.langselect

import androidcore.ViewModel.Result
import app.zalmevex.android.network.models.domain.UserDomain.LanguageSingularDomain
import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseView

interface LanguageSelectionContract {

    interface View : BaseView {

        fun showProgress()

        fun hideProgress()

        fun showRetry(errorMessage: Result.Error?)

        fun showLanguages(languages: List<LanguageSingularDomain>)

        fun enableButton(notEmpty: Boolean)

        fun continueWhatYoureDoing()
    }

    interface Presenter : BasePresenter<View> {

        fun checkChanged(id: String, it: Boolean)

        fun onContinueClicked()

        fun onRetry()
    }
}
