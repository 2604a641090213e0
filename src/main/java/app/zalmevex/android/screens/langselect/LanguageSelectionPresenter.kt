/*
 * Keeps the set of selected language ids and feeds two PublishSubjects: fetch requests are
 * flat-mapped into the interactor's language load, and continue events go through the shared
 * languages transformer that saves the selection. bind must run first. It stores the view and
 * subscribes both streams before it emits the first fetch, since a PublishSubject drops events
 * that arrive with no subscriber. A fetch result seeds the selection from each language's selected
 * flag and redraws the list. A saved, non-empty result marks the screen done and tells the view to
 * continue.
 */
package app.zalmevex.android.screens.langselect

import app.zalmevex.android.network.models.domain.UserDomain.LanguageSingularDomain
import app.zalmevex.android.screens.profile.ProfileInteractor
import app.zalmevex.android.screens.profile.ProfilePresenter
import app.zalmevex.android.screens.splash.DengageHelper
import app.zalmevex.student.AsyncResource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import jonathanfinerty.once.Once

class LanguageSelectionPresenter(
        private val profileInteractor: ProfileInteractor,
        private val dengageHelper: DengageHelper)
        : LanguageSelectionContract.Presenter {

    var view: LanguageSelectionContract.View? = null

    private val fetchRequests = PublishSubject.create<FetchRequest>()
    private val continueRequests = PublishSubject.create<ProfilePresenter.UpdateLanguagesEvent>()

    private val languagesObservable: Observable<ProfilePresenter.UpdateLanguagesResult> =
            fetchRequests.flatMap {
                profileInteractor.getLanguagesAsResult()
            }

    private val languageSetObservable: Observable<ProfilePresenter.UpdateLanguagesResult> =
            continueRequests.compose(ProfileInteractor.languagesTransformer(profileInteractor))

    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun bind(view: LanguageSelectionContract.View) {
        this.view = view
        // On a first bind the selection is still empty, so Continue starts disabled until
        // languages arrive.
        setButton()

        languagesObservable.subscribe {
            it.let { result ->

                if (result.status == AsyncResource.Status.LOADING) {
                    view.showProgress()
                } else {
                    view.hideProgress()
                }

                if (result.status == AsyncResource.Status.SUCCESS) {
                    result.data?.languages?.let { languages ->
                        selectedLanguages.clear()
                        // The server's flags replace the local selection; for example A selected
                        // and B not gives {A}, and Continue is enabled.
                        selectedLanguages.addAll(languages.filter { it.selected }.map { it.id })
                        setButton()
                        view.showLanguages(languages)
                    }
                }

                if (result.status == AsyncResource.Status.ERROR) {
                    view.showRetry(result.errorMessage)
                }
            }
        }.addTo(disposable)

        languageSetObservable.subscribe { result ->
            if (result.status == AsyncResource.Status.LOADING) {
                view.showProgress()
            } else {
                view.hideProgress()
            }

            if (result.status == AsyncResource.Status.SUCCESS) {
                val languages: List<LanguageSingularDomain>? = result.data?.languages

                // Only a non-empty saved list counts; a success with a null or empty list leaves
                // the user on this screen.
                if (languages != null && languages.isNotEmpty()) {
                    // Records the showLanguageSelect key with Once, so code that checks it can
                    // tell the selection was completed.
                    Once.markDone("showLanguageSelect")
                    view.continueWhatYoureDoing()
                }
            } else if (result.status == AsyncResource.Status.ERROR) {
                // TODO handle not being able to set languages
            }
        }

        // trigger an event to get the languages on activity load
        fetchRequests.onNext(FetchRequest())
    }

    private fun setButton() {
        view?.enableButton(selectedLanguages.isNotEmpty())
    }

    override fun onDestroy() {

    }

    override fun onRetry() {
        // Works only after bind, whose fetch subscription is still listening.
        fetchRequests.onNext(FetchRequest())
    }

    /**
     * A set, so checking an id that is already selected changes nothing, and unchecking an absent
     * id is harmless.
     */
    private val selectedLanguages = mutableSetOf<String>()
    override fun checkChanged(id: String, it: Boolean) {
        if (it) {
            selectedLanguages.add(id)
        } else {
            selectedLanguages.remove(id)
        }
        setButton()
    }

    override fun onContinueClicked() {
        // The helper gets the current set before the save is requested; toList takes a copy, so
        // later toggles do not alter the queued event.
        dengageHelper.sendDeviceInfo(selectedLanguages)
        continueRequests.onNext(ProfilePresenter.UpdateLanguagesEvent(selectedLanguages.toList()))
    }

    class FetchRequest
}
