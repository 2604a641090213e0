/*
 * Pairs the private-lesson screen's view and presenter: the presenter is bound with an Int and
 * gets the typed mail, and the view shows details, a mail rejection, a confirmation or an error.
 */
package app.zalmevex.android.screens.instructors.privatelesson

import app.zalmevex.android.network.models.domain.PrivateLessonInfo
import app.zalmevex.android.screens.base.BasePresenterWithData
import app.zalmevex.android.screens.base.BaseView

interface PrivateLessonContract {
    interface View : BaseView {
        fun showInvalidMail()

        fun showRequestSent()

        fun showData(detail: PrivateLessonInfo)

        fun showError(throwable: Throwable)
    }

    interface Presenter : BasePresenterWithData<View,Int> {
        fun onContinueClicked(mail: String)
    }
}
