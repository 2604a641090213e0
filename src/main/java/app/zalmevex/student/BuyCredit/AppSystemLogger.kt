/*
 * One call per event: a key, an action and a value, all strings.
 */
package app.zalmevex.student.BuyCredit

/** Sends the app's own diagnostic events (billing, waiting room, Zoom) to the backend's debug log. */
interface AppSystemLogger {
    fun logEvent(key: String, action: String, value: String)
}
