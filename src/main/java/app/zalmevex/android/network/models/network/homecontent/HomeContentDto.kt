/*
 * Home-page payload pairing the slider list with the course categories, each holding its own
 * boxes.
 */
package app.zalmevex.android.network.models.network.homecontent

data class HomeContentDto(
    val mainPageSliders : List<MainPageSlidersDto>,
    val courseCats : List<MainPageCourseCatsDto>
)
