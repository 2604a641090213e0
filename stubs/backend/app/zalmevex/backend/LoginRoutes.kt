// Part of the backend stand-in (see BackendStandIn.kt): log in with phone number and SMS code (job J4).
package app.zalmevex.backend

internal fun BackendStandIn.loginRoutes() {
    route("POST", "/user/sendSMS") {
        val phone = field("phoneNumber") ?: throw Refused(400, "Enter your phone number")
        if (phone in smsUndeliverable) throw Refused(400, "This number can't receive SMS")
        issueSmsCode(phone)
        mapOf("isLegalAgreementSigned" to true, "code" to "")
    }
    route("POST", "/user/verifySMS") {
        val phone = field("phoneNumber") ?: throw Refused(400, "Enter your phone number")
        if (smsCodes[phone] == null || smsCodes[phone] != field("code")) throw Refused(400, "The code is not correct")
        smsCodes.remove(phone)
        mapOf("accessToken" to issueToken(phone))
    }
}
