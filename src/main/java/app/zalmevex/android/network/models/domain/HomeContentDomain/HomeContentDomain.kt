/*
 * Groups two lists, slider entries and course category sections, either of which may be empty.
 */
package app.zalmevex.android.network.models.domain.HomeContentDomain

data class HomeContentDomain (
    val mainPageSliders: List<MainPageSlidersDomain>,
    val courseCats: List<MainPageCourseCatsDomain>
)
