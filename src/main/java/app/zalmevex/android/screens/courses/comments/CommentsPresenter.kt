/*
 * Loads comments for either a course or an instructor and hands them to a view, fetching on the io
 * scheduler and delivering on Android's main thread. Callers must use bindForCourse or
 * bindForInstructor, because plain bind always throws. Every subscription goes into one shared
 * CompositeDisposable, so onDestroy can cancel pending loads and release the view.
 */
package app.zalmevex.android.screens.courses.comments

import app.zalmevex.android.network.interactor.CommentsInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class CommentsPresenter(private val commentsInteractor: CommentsInteractor): CommentsContract.Presenter {

    private var view: CommentsContract.View? = null

    private val disposables = CompositeDisposable()

    override fun bind(view: CommentsContract.View) {
        throw NotImplementedError("Use bindForCourse(view, courseId) or bind(view, instructorId)")
    }

    override fun bindForCourse(view: CommentsContract.View, courseId: Int) {
        this.view = view
        // The callbacks capture the view parameter rather than the field, so they keep that view
        // until the subscription is disposed.
        disposables.add(commentsInteractor.getCourseComments(courseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.showComments(it) },
                { view.showError(it) }
            ))
    }

    override fun bindForInstructor(view: CommentsContract.View, instructorId: Int) {
        this.view = view
        disposables.add(commentsInteractor.getInstructorComments(instructorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.showComments(it) },
                { view.showError(it) }
            ))
    }

    override fun onDestroy() {
        // clear() disposes the subscriptions but leaves the container usable for a later bind.
        disposables.clear()
        view = null
    }
}
