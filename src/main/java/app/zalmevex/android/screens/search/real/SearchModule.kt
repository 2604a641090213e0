/*
 * Koin module that builds a new SearchPresenter on every request.
 */
package app.zalmevex.android.screens.search.real

import org.koin.dsl.module

val searchModule = module {
	factory<SearchContract.Presenter> {
		SearchPresenter(
			get()
		)
	}
}
