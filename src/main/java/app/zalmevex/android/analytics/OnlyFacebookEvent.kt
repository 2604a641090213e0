/*
 * Base for events that list only the "facebook" logger; subclasses supply name and bundle.
 */
package app.zalmevex.android.analytics

abstract class OnlyFacebookEvent : AnalyticsEvent() {
    override val supportedLoggers: List<String> = listOf("facebook")
}
