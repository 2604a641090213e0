/*
 * Holds the notEmptyOrNull helper, which turns both null and empty strings into null.
 */
@file:JvmName("InstructorProfileMapperKt")

package app.zalmevex.android.network.mapper

internal fun String?.notEmptyOrNull(): String? {
    return when {
        this == null -> null
        this.isEmpty() -> null
        else -> this
    }
}
