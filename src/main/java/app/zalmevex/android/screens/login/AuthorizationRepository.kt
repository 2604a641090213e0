/*
 * Declares the login backend calls, each returning one Rx value: request an SMS for a phone
 * number, then check the code entered.
 */
package app.zalmevex.android.screens.login

import io.reactivex.rxjava3.core.Single

interface AuthorizationRepository {
    data class OtpValidationAnswer(val codeValid: Boolean, val errorMessage: String)
    data class SmsRequestAnswer(val numberValid: Boolean, val errorMessage: String)


    fun requestSms(phoneCode: String, phoneNumber: String): Single<SmsRequestAnswer>

    fun validateOtp(phoneNumber: String, code: String) : Single<OtpValidationAnswer>
}
