/*
 * Koin module: each injection builds a new CommentsPresenter, with its argument resolved by Koin.
 */
package app.zalmevex.android.screens.courses.comments

import org.koin.dsl.module

val commentsModule = module {
    factory<CommentsContract.Presenter> { CommentsPresenter(get()) }
}
