/*
 * Receives row taps forwarded from detail cards; course ids are Int, media and instructor ids are
 * Long.
 */
package app.zalmevex.android.screens.explore.detail

interface OnClickHandler {
    fun onCourseClicked(id: Int, catId: Int)
    fun onMediaClicked(id: Long, catId: Int, mediaType: String)
    fun onInstructorClicked(id: Long, courseCatId: Int)
}
