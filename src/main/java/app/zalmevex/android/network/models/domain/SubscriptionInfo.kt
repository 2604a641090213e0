/*
 * Parcelable subscription state: an active flag, title, description and whether to show a button.
 */
package app.zalmevex.android.network.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SubscriptionInfo(
    val hasActiveSubscription: Boolean,
    val title: String,
    val description: String,
    val showButton: Boolean
) : Parcelable
