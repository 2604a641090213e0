/*
 * LoginEvent renamed to sign_up; the method argument still fills the bundle.
 */
package app.zalmevex.android.analytics

class SignupEvent(override val method: String) : LoginEvent(method) {
    override val eventName: String = "sign_up"
}
