/*
 * Looks up the login presenter in Koin's default scope of the given Android component, as a
 * function object the caller invokes to get it; the optional qualifier and parameters are passed
 * through to the lookup.
 */
package app.zalmevex.android.screens.login

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LoginPresenterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> LoginContract.Presenter<*> {

    override fun invoke(): LoginContract.Presenter<*> = callbacks.getDefaultScope()
        .get(LoginContract.Presenter::class, qualifier, parameters)
}
