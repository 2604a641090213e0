/*
 * Requests help content for page code 3 through the interactor inside launchRequest and exposes it
 * as LiveData: success goes to helpContentLiveData, and failure goes to the inherited
 * errorLiveData as the throwable's message.
 */
package app.zalmevex.student.help

import androidcore.DI.scheduler.Scheduler
import androidcore.ViewModel.ApViewModel
import androidcore.ViewModel.Result
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.zalmevex.android.network.models.domain.PageContentDomain.PageSettingsDomain

class HelpViewModel(
    private val interactor: HelpInteractor,
    private val scheduler: Scheduler
) : ApViewModel() {

    var helpContentLiveData: MutableLiveData<Result<List<PageSettingsDomain>>> =
        MutableLiveData()

    val helpContentDataGetter: LiveData<Result<List<PageSettingsDomain>>>
        get() = helpContentLiveData

    fun getTermsConditionsContent(token: String?) {
        launchRequest {
            // Work runs on the io scheduler but results are observed on main, since LiveData.value
            // may only be set on the main thread.
            interactor.getTermsConditionsContent(token, 3)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe { }
                .subscribe({ result ->
                    helpContentLiveData.value = Result.Success(result)
                }, { throwable ->
                    errorLiveData.value = Result.Error(throwable.message)
                })
        }
    }
}
