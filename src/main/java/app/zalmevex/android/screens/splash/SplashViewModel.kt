/*
 * Runs the device-info request on the io scheduler and publishes the outcome as LiveData for the
 * splash activity. Success goes to the sendDeviceInfo stream as Result.Success. Errors go to
 * errorLiveData as Result.Error carrying the throwable's message, which may be null.
 */
package app.zalmevex.android.screens.splash

import androidcore.DI.scheduler.Scheduler
import androidcore.ViewModel.ApViewModel
import androidcore.ViewModel.Result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.zalmevex.android.network.models.Request.DeviceInfoContainer
import app.zalmevex.android.network.models.domain.UserDomain.DeviceInfoDomainResponse

class SplashViewModel(
        private val interactor: SplashInteractor,
        private val scheduler: Scheduler
) : ApViewModel() {

    private val sendDeviceInfoLiveData = MutableLiveData<Result<DeviceInfoDomainResponse>>()
    /**
     * Exposes the stream read-only, so only this class writes it.
     */
    val sendDeviceInfoLiveDataGetter: LiveData<Result<DeviceInfoDomainResponse>> get() = sendDeviceInfoLiveData

    fun sendDeviceInfo(token: String?, deviceInfoContainer: DeviceInfoContainer) {
        launchRequest {
            interactor.sendDeviceInfo(token, deviceInfoContainer)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.main())
                    .doOnSubscribe { }
                    .subscribe({
                        sendDeviceInfoLiveData.value = Result.Success(it)
                    }, {
                        errorLiveData.value = Result.Error(it.message)
                    })
        }
    }
}
