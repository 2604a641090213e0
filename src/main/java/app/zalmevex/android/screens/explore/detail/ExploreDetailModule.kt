/*
 * Koin wiring for the explore detail screen's interactor, repository and view model.
 */
package app.zalmevex.android.screens.explore.detail

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val exploreDetailModule = module {

    factory { ExploreDetailInteractor(get(), get(), get()) }

    factory { ExploreDetailRepository(get()) }

    // Callers must supply the detail id as a parameter.
    viewModel { (detailId : Long) -> ExploreDetailViewModel(detailId, get()) }

}
