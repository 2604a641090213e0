/*
 * Loads terms-and-conditions page content through the help interactor on the IO scheduler and
 * delivers it on the main thread. A success lands in termsConditionsContentLiveData as
 * Result.Success. A failure goes to the inherited errorLiveData as Result.Error, which keeps only
 * the throwable's message.
 */
package app.zalmevex.student.TermConditions

import androidcore.DI.scheduler.Scheduler
import androidcore.ViewModel.ApViewModel
import androidcore.ViewModel.Result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.zalmevex.android.network.models.domain.PageContentDomain.PageSettingsDomain
import app.zalmevex.student.help.HelpInteractor

class TermsConditionsViewModel(
    private val interactor: HelpInteractor,
    private val scheduler: Scheduler
) : ApViewModel() {

    var termsConditionsContentLiveData = MutableLiveData<Result<List<PageSettingsDomain?>>>()
    /**
     * Gives observers the same LiveData typed as read-only; the getter reads the field on every
     * access, so it follows any reassignment of the var.
     */
    val termsConditionsContentDataGetter : LiveData<Result<List<PageSettingsDomain?>>>
        get() = termsConditionsContentLiveData

    fun getTermsConditionsContent (token: String?, pageCode: Int  ){
        launchRequest {
            interactor.getTermsConditionsContent(token, pageCode)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe { }
                .subscribe(
                    {termsConditionsContentLiveData.value = Result.Success(it)}
                    ,{ errorLiveData.value =  Result.Error(it.message) }
                )
        }
    }
}
