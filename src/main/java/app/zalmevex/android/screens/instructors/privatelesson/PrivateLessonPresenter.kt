/*
 * Loads the instructor's private-lesson info and sends lesson requests for a validated mail. Both
 * run through the interactor on the io scheduler and deliver results on the main thread. Results
 * reach the view only while it is set, since onDestroy clears it.
 */
package app.zalmevex.android.screens.instructors.privatelesson

import app.zalmevex.android.network.models.domain.PrivateLessonInfo
import app.zalmevex.student.TrainerDetail.InstructorDetailInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PrivateLessonPresenter(
    private val instructorDetailInteractor: InstructorDetailInteractor
) : PrivateLessonContract.Presenter  {

    /**
     * Used as the instructor id in both interactor calls; stays 0 unless set.
     */
    override var data: Int = 0
    override var view: PrivateLessonContract.View? = null

    override fun onViewBound() {
        // Runs once the view is bound; its result fills the form or shows the error dialog.
        instructorDetailInteractor.getPrivateLessonInfo(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleData) { view?.showError(it) }
    }

    override fun onDestroy() {
        view = null
    }

    private fun handleData(detail: PrivateLessonInfo){
        view?.showData(detail)
    }

    override fun onContinueClicked(mail: String) {
        // Invalid addresses never reach the interactor; the view just marks the field.
        if (!mail.isMail()) {
            view?.showInvalidMail()
        } else
            requestPrivateLesson(mail)
    }

    private fun requestPrivateLesson(mail : String) {
        // A true result confirms the request, while false or a failure both reach showError.
        instructorDetailInteractor.requestPrivateLesson(data, mail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The server's success flag arrives as a value: false is a refusal.
                if (it) view?.showRequestSent() else view?.showError(IllegalStateException("Request refused"))
            }) { view?.showError(it) }
    }
}
