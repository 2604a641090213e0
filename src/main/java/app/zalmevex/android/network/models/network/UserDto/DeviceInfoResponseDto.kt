/*
 * Response pairing a force-update flag with a URL, read from JSON fields named like the
 * properties.
 */
package app.zalmevex.android.network.models.network.UserDto

class DeviceInfoResponseDto(
    val forceUpdate: Boolean,
    val url: String
)
