/*
 * Holds a single value of any type T in the val wrapped.
 */
package app.zalmevex.android.screens.explore

class OptionWrapper<T>(
    val wrapped: T
)
