/*
 * Loads the instructors for one category and maps the response into InstructorsByCategory. The
 * request carries the access token and the language labels from UnauthorizedSharedPrefs.
 */
package app.zalmevex.android.network.interactor

import app.zalmevex.android.network.factory.InstructorsAPI
import app.zalmevex.android.network.mapper.InstructorListMapper
import app.zalmevex.android.network.models.domain.InstructorDomain.InstructorsByCategory
import app.zalmevex.android.screens.profile.UnauthorizedSharedPrefs
import io.reactivex.rxjava3.core.Single

class InstructorsInteractor(
    private val instructorsAPI: InstructorsAPI,
    private val instructorsListMapper: InstructorListMapper,
    private val unauthorizedSharedPrefs: UnauthorizedSharedPrefs
) : Interactor {
    fun getInstructorsByCategory(categoryId: Int): Single<InstructorsByCategory> {
        // The token and language labels are read when this method is called, not when the Single
        // is subscribed. A later language change needs a new call to take effect.
        return instructorsAPI.instructorsByCategory(
            accessToken(),
            categoryId,
            unauthorizedSharedPrefs.getLanguageLabelsForParam()
        )
            .map {
                instructorsListMapper.deserialize(it.data)
            }
    }
}
