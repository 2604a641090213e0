package app.zalmevex.android.analytics

import android.os.Bundle

open class LoginEvent(open val method: String) : AnalyticsEvent() {
    // Uses the constructor parameter, so subclasses overriding `method` are not read before they are initialized
    override val bundle: Bundle? = Bundle().apply { putString("method", method) }
    override open val eventName: String = "login"
}
