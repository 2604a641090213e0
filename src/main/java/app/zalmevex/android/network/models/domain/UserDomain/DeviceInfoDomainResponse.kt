/*
 * Carries a force-update flag together with a non-null URL string.
 */
package app.zalmevex.android.network.models.domain.UserDomain

class DeviceInfoDomainResponse(
    val forceUpdate:Boolean,val url: String,
)
