/*
 * Reports device info to the user API and reduces the reply to the two fields the splash screen
 * uses: whether an update is forced, and its URL.
 */
package app.zalmevex.android.screens.splash

import app.zalmevex.android.network.factory.UserAPI
import app.zalmevex.android.network.mapResult
import app.zalmevex.android.network.models.Request.DeviceInfoContainer
import app.zalmevex.android.network.models.domain.UserDomain.DeviceInfoDomainResponse

import io.reactivex.rxjava3.core.Single

class SplashInteractor(
    private val userAPI: UserAPI,
    private val dengageHelper: DengageHelper
) {
    fun sendDeviceInfo(token: String?, deviceInfoContainer: DeviceInfoContainer): Single<DeviceInfoDomainResponse> {
        // This runs when the method is called, not when the returned Single is subscribed.
        dengageHelper.sendDeviceInfo()

        return userAPI.sendDeviceInfo(token, deviceInfoContainer)
            .mapResult()
            .map {
                DeviceInfoDomainResponse(
                    forceUpdate = it.data.forceUpdate,
                    url = it.data.url
                )
            }
    }
}
