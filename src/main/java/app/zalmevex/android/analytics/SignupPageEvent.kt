/*
 * Pairs a sign_up event with method "sms" and the facebook-only registration event.
 */
package app.zalmevex.android.analytics

class SignupPageEvent : CompoundEvent(
    SignupEvent("sms"),
    LoginFacebookEvent()
)
