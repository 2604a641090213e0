/*
 * Keeps only the legal-agreement flag and drops the code that SmsCodeDto also carries.
 */
package app.zalmevex.android.network.models

data class SmsCodeDomain(
    val isLegalAgreementSigned: Boolean,
)
