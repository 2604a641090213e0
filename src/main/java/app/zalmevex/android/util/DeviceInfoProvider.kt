/*
 * Builds request device-info objects from the stored Firebase token, which is read again on each
 * call. A missing token is passed on as an empty string.
 */
package app.zalmevex.android.util

import android.content.ContentResolver

import app.zalmevex.android.network.models.Request.DeviceInfoContainer
import app.zalmevex.android.network.models.network.Request.DeviceInfo

class DeviceInfoProvider(
    private val firebaseTokenProvider: FirebaseTokenProvider,
    private val contentResolver: ContentResolver
) {

    fun getDeviceInfo() {
        DeviceInfo.createDefault(firebaseTokenProvider.firebaseToken.orEmpty())
    }

    /**
     * Also passes the content resolver and a fixed version literal into the container.
     */
    fun createDeviceInfoContainer(): DeviceInfoContainer =
        DeviceInfoContainer.default(
            contentResolver,
            firebaseTokenProvider.firebaseToken.orEmpty(),
            "2.1.10"
        )
}
