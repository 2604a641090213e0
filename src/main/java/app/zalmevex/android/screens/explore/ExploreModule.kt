/*
 * Koin module for the explore screen. The time parser feeds the repository, the repository feeds
 * the interactor, and the interactor plus the profile repository build the view model.
 */
package app.zalmevex.android.screens.explore

import app.zalmevex.android.network.factory.ExploreFactory
import app.zalmevex.android.repository.ProfileRepository
import app.zalmevex.android.screens.explore.util.DefaultCourseTimeParserImpl
import app.zalmevex.android.screens.explore.util.ICourseTimeParser
import app.zalmevex.android.screens.profile.UnauthorizedSharedPrefs
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val exploreModule = module {
    factory<ICourseTimeParser> {
        DefaultCourseTimeParserImpl(
            get()
        )
    }
    // A factory creates a new instance on every get, so each interactor gets its own repository
    // rather than a shared one.
    factory {
        ExploreRepository(
            get<ExploreFactory>(),
            get<ICourseTimeParser>(),
            get<UnauthorizedSharedPrefs>()
        )
    }
    factory {
        ExploreInteractor(
            get<ExploreRepository>()
        )
    }
    viewModel {
        ExploreViewModel(
            get<ExploreInteractor>(),
            get<ProfileRepository>()
        )
    }
}
