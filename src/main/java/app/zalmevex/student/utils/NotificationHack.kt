/*
 * Reflection helpers that locate a field anywhere in a class hierarchy and overwrite it, plus a
 * short logging tag.
 */
package app.zalmevex.student.utils

import android.app.Service

import java.lang.reflect.Field

// Replaces the service's base context through reflection, then runs func on it
fun <T : Service> T.injectContext(context: T, func: (T) -> Unit = {}) {
    setField("mBase", context)
    func(this)
}

fun Class<*>.findDeclaredField(name: String): Field? {
    var klass: Class<*>? = this

    // getDeclaredField sees only the exact class, so each failure moves up to the superclass.
    do {
        try {
            return klass?.getDeclaredField(name)
        } catch (_: Throwable) { }

        klass = klass?.superclass
    } while (klass != null)

    return null
}

fun Any.setField(name: String, value: Any): Boolean {
    val field = javaClass.findDeclaredField(name) ?: return false

    return try {
        field.isAccessible = true
        field.set(this, value)
        true
    } catch (_: Throwable) {
        false
    }
}

/**
 * Trimmed to 23 characters, the Android log tag length limit.
 */
val Any.TAG get() = javaClass.simpleName.take(23)
