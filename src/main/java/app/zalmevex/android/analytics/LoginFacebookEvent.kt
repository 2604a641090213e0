/*
 * A facebook-only registration event whose getter builds a fresh bundle with a fixed "SMS" method
 * on each read.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

open class LoginFacebookEvent() : OnlyFacebookEvent() {
    override val eventName: String = "fb_mobile_complete_registration"
    override val bundle: Bundle?
        get() = Bundle().apply {
            putString("fb_registration_method", "SMS") }
}
