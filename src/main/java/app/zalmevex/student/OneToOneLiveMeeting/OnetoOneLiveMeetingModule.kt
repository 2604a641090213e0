/*
 * Registers the live meeting ViewModel and its interactor with Koin. The interactor is declared as
 * a factory, so each resolution creates a fresh instance.
 */
package app.zalmevex.student.OneToOneLiveMeeting

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val oneToOneLiveMeetingModule = module {
    viewModel {
        OnetoOneLiveMeetingViewModel(
            interactor = get(),
            scheduler = get()
        )
    }

    factory {
        OneToOneLiveMeetingInteractor(
                courseAPI = get(),
                userAPI = get(),
                zoomFactory = get(),
            )
    }
}
