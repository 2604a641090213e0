/*
 * Holds an optional picture plus notification and subscription-offer flags.
 */
package app.zalmevex.android.network.models.domain

class ProfileMini(val picture: String?, val hasNotification: Boolean, val offerSubscription: Boolean)
