/*
 * Koin module for the feedback screen; each factory creates a new instance per injection.
 */
package app.zalmevex.android.screens.feedback

import app.zalmevex.android.screens.feedback.interactor.FeedbackInteractor
import app.zalmevex.android.screens.feedback.interactor.FeedbackInteractorImpl

import org.koin.core.module.Module
import org.koin.dsl.module

val feedbackModule: Module = module {

    factory<FeedbackInteractor> {
        FeedbackInteractorImpl(
            get()
        )
    }

    // The cast registers the presenter under the contract type that FeedbackActivity injects.
    factory { FeedbackPresenterImpl(get()) as FeedbackContract.Presenter }

}
