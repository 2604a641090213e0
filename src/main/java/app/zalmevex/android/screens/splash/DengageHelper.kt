/*
 * Sends one device event holding the device language, the saved language labels and the timezone.
 */
package app.zalmevex.android.screens.splash

import app.zalmevex.android.screens.profile.UnauthorizedSharedPrefs
import app.zalmevex.android.util.DeviceInfoProvider
import com.dengage.sdk.DengageManager

class DengageHelper(
    val dengageManager: DengageManager,
    val deviceInfoProvider: DeviceInfoProvider,
    private val sharedPrefs: UnauthorizedSharedPrefs
) {

    /**
     * The default is read on each call that omits the argument; with no saved labels it is an
     * empty set and courselang is empty, while {"en", "tr"} gives "en,tr".
     */
    fun sendDeviceInfo(
        languages: Set<String> = sharedPrefs.getLanguageLabels() ?: emptySet()
    ) {
        val containter = deviceInfoProvider.createDeviceInfoContainer()

        dengageManager.sendDeviceEvent(
            "deviceinfo_events",
            mapOf(
                "lang" to containter.lang,
                "courselang" to languages.joinToString(","),
                "timezone" to containter.timezone
            )
        )
    }
}
