/*
 * Three non-null strings; as a plain class, it compares by reference.
 */
package app.zalmevex.android.network.models.domain.ZoomDomain

class AppSystemLog(
    val key: String,
    val action: String,
    val value: String,
)
