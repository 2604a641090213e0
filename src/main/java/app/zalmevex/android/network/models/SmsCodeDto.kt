/*
 * Pairs a code string with the legal-agreement flag that SmsCodeDomain keeps on its own.
 */
package app.zalmevex.android.network.models

data class SmsCodeDto (
    val isLegalAgreementSigned: Boolean,
    val code: String
)
