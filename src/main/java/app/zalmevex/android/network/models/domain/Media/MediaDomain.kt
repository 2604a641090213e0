/*
 * Groups media details under a page title that can be reassigned.
 */
package app.zalmevex.android.network.models.domain.Media

data class MediaDomain(

    var pageTitle: String?,
    val mediaList: List<MediaDetailDomain>,

)
