/*
 * Handles phone login in two steps against the user API. requestSms asks the server to send a
 * code, and validateOtp submits that code to get an access token. Each request carries the device
 * id, the Firebase token, the phone number and the role fixed at construction, and runs on the IO
 * scheduler. Every outcome becomes an answer with a success flag and a message instead of an error
 * signal. A successful validation stores the token in ClientPreferences and sets a flag on the
 * application object.
 */
package app.zalmevex.android.repository

import android.content.ContentResolver

import androidcore.Utils.Utils

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.factory.UserAPI
import app.zalmevex.android.network.models.Request.VerifySms
import app.zalmevex.android.network.models.SmsCodeDto
import app.zalmevex.android.network.models.network.LoginDto.TokenDto
import app.zalmevex.android.network.models.network.Request.DeviceInfo
import app.zalmevex.android.network.models.network.Request.SendSms
import app.zalmevex.android.screens.login.AuthorizationRepository
import app.zalmevex.student.ZalmeVexApplication
import app.zalmevex.student.utils.ClientPreferences
import app.zalmevex.student.utils.Constants

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale
import java.util.TimeZone

import retrofit2.HttpException

class AuthorizationRepositoryImpl(
    private val role: String,
    private val userAPI: UserAPI,
    private val contentResolver: ContentResolver,
    private val clientPreferences: ClientPreferences,
    private val gson: Gson,
) : AuthorizationRepository {
    override fun requestSms(
        phoneCode: String,
        phoneNumber: String
    ): Single<AuthorizationRepository.SmsRequestAnswer> {
        // The timezone id and language tag are read from the device defaults at call time, for
        // example a zone id and a tag such as en-US. A missing Firebase token is sent as an empty
        // string.
        val sendSMS = SendSms(
            Utils.deviceId(contentResolver),
            DeviceInfo.createDefault(clientPreferences.firebaseToken ?: ""),
            phoneNumber = phoneNumber,
            role = role,
            phoneCode = phoneCode,
            timezone = TimeZone.getDefault().id,
            lang = Locale.getDefault().toLanguageTag()
        )
        return userAPI.sendSMS(sendSMS)
            .subscribeOn(Schedulers.io())
            .map { mapResponse(it) }
            .onErrorResumeNext { e ->
                if (e is HttpException) {
                    val errorBody = e.response()?.errorBody()?.string()
                    // If the error body is absent or does not parse into this shape, the result is
                    // null and the answer carries an empty message.
                    val baseResponse = runCatching {
                        Gson().fromJson(
                            errorBody,
                            object : TypeToken<BaseResponse<AuthorizationRepository.SmsRequestAnswer>>() {}.type
                        ) as BaseResponse<AuthorizationRepository.SmsRequestAnswer>? }.getOrNull()
                    Single.just(AuthorizationRepository.SmsRequestAnswer(false, baseResponse?.message ?: ""))
                } else Single.just(AuthorizationRepository.SmsRequestAnswer(false, e.message ?: "Bilinmeyen hata"))
            }
    }

    override fun validateOtp(
        phoneNumber: String,
        code: String
    ): Single<AuthorizationRepository.OtpValidationAnswer> {
        // isLegalAgreementSigned is always sent as true from this call.
        val verifySMS = VerifySms(
            deviceId = Utils.deviceId(contentResolver),
            deviceInfo = DeviceInfo.createDefault(clientPreferences.firebaseToken ?: ""),
            phoneNumber = phoneNumber,
            smsCode = code,
            isLegalAgreementSigned = true,
            role = role
        )
        return userAPI.verifySMS(verifySMS)
            .subscribeOn(Schedulers.io())
            .map { mapTokenResponse(it) }
            .onErrorResumeNext { e ->
                if (e is HttpException) {
                    // The error handling matches requestSms, with TokenDto as the expected payload
                    // type.
                    val errorBody = e.response()?.errorBody()?.string()
                    val baseResponse = runCatching {
                        Gson().fromJson(
                            errorBody,
                            object : TypeToken<BaseResponse<TokenDto>>() {}.type
                        ) as BaseResponse<TokenDto>? }.getOrNull()
                    Single.just(AuthorizationRepository.OtpValidationAnswer(false, baseResponse?.message ?: ""))
                } else Single.just(AuthorizationRepository.OtpValidationAnswer(false, e.message ?: "Bilinmeyen hata"))
            }
    }

    private fun mapTokenResponse(response: BaseResponse<TokenDto>): AuthorizationRepository.OtpValidationAnswer {
        if (!response.success) {
            return AuthorizationRepository.OtpValidationAnswer(false, response.message ?: "")
        }
        // The stored value is the BEARER constant followed by the raw token. sendIamOnline is set
        // only on this success path.
        val token = response.data.accessToken
        clientPreferences.accessToken = (Constants.BEARER + token)
        ZalmeVexApplication.sendIamOnline = true
        return AuthorizationRepository.OtpValidationAnswer(true, "")
    }

    /**
     * Only the success flag and the message are read, and the SMS code payload is ignored.
     */
    private fun mapResponse(response: BaseResponse<SmsCodeDto>): AuthorizationRepository.SmsRequestAnswer {
        if (!response.success) {
            return AuthorizationRepository.SmsRequestAnswer(false, response.message ?: "")
        }
        return AuthorizationRepository.SmsRequestAnswer(true, "")
    }
}
