/*
 * Plain holder for one notification's detail: send time, text, button settings and related ids.
 * Only buttonAction and link may be null.
 */
package app.zalmevex.android.network.models.domain.NotificationDomain

import org.threeten.bp.ZonedDateTime

class NotificationDetailDomainModel(
        val sentTime: ZonedDateTime,
        val title: String,
        val body: String,
        val isButtonExist: Boolean,
        val buttonColor: String,
        val buttonText: String,
        val id: Long,
        val sessionId: Long,
        val courseCatId : Long,
        val instructorId : Long,
        val buttonAction: String?,
        val link: String?
)
