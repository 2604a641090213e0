/*
 * Drives the feedback screen. bind loads the session's course info into the view. It also wires
 * send clicks to two subscribers: one flags an app review for high ratings, and one submits the
 * feedback and navigates on success. onDestroy clears the shared CompositeDisposable that holds
 * every subscription.
 */
package app.zalmevex.android.screens.feedback

import app.zalmevex.android.screens.feedback.interactor.FeedbackInteractor

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.ReplaySubject

import jonathanfinerty.once.Once

class FeedbackPresenterImpl(private val feedbackInteractor: FeedbackInteractor) : FeedbackContract.Presenter {

    var view: FeedbackContract.View? = null
    /**
     * Replays all past events to each new subscriber, so both pipelines in bind receive every
     * click, even ones made before bind.
     */
    private val sendEvents: ReplaySubject<FeedbackContract.SendEvent> = ReplaySubject.create()

    var disposable = CompositeDisposable()

    override fun onTextChanged(s: String) {

    }

    override fun onSendClicked(event: FeedbackContract.SendEvent) {
        sendEvents.onNext(event)
    }

    override fun onCloseClicked() {
        view?.goToMain()
    }


    override fun scorePicked(score: Int) {
    }

    override fun bind(view: FeedbackContract.View) {

    }

    override fun bind(view: FeedbackContract.View, sessionId: String?) {
        bind(view)

        // With no session there is nothing to load or submit, so the screen closes before any
        // subscription or view is stored.
        if (sessionId == null) {
            view.goToMain()
            return
        }

        this.view = view

        feedbackInteractor.getSessionInfo(sessionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ view.showCourseInfo(it) }, { view.showError(it) })
                .addTo(disposable)

        sendEvents
                .map { it.stars }
                .filter {
                    // Only ratings of 4 or 5 mark the review as due for this install; a rating of
                    // 3 stops here.
                    it >= 4
                }
                .subscribe {
                    Once.toDo(Once.THIS_APP_INSTALL, "REVIEW")
                }
                .addTo(disposable)


        sendEvents
                .flatMapSingle {
                    // Errors become false, so one failed submission shows an error without ending
                    // the stream for later clicks.
                    feedbackInteractor.sendFeedback(sessionId, it.stars, it.comment)
                            .onErrorReturnItem(false)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it) view.goToMain()
                    else view.showError(Throwable())
                }
                .addTo(disposable)

    }

    override fun onDestroy() {
        disposable.clear()
    }
}
