/*
 * Sends each event to the backend through ZoomFactory with the stored access token.
 */
package app.zalmevex.student.BuyCredit

import app.zalmevex.android.network.factory.ZoomFactory
import app.zalmevex.android.network.models.domain.ZoomDomain.AppSystemLog
import app.zalmevex.student.utils.ClientPreferences
import io.reactivex.rxjava3.schedulers.Schedulers

class AppSystemLoggerImpl(
    private val zoomFactory: ZoomFactory,
    private val clientPreferences: ClientPreferences
) : AppSystemLogger {

    /** Fire and forget: a log that can't be sent is dropped. */
    override fun logEvent(key: String, action: String, value: String) {
        // The token is read at each call; subscribeOn moves the request to the IO pool, and the
        // empty error handler keeps RxJava from raising an undelivered error.
        zoomFactory.addAppSystemLog(clientPreferences.accessToken, AppSystemLog(key, action, value))
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
