/*
 * Hosts the login navigation graph and acts as the presenter's view. It forwards lifecycle events
 * and saved state to the presenter and gives the presenter the nav controller it navigates with.
 * After a successful login it hides the keyboard and opens language selection.
 */
package app.zalmevex.android.screens.login

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidcore.View.ApplicationAnalyticsLogger
import androidcore.View.BaseActivity

import androidx.navigation.NavController
import androidx.navigation.findNavController

import app.zalmevex.android.screens.base.BaseState
import app.zalmevex.student.R
import app.zalmevex.student.helper.NavigationHelper

class NewLoginActivity : BaseActivity(), LoginContract.View {
    @Suppress("UNCHECKED_CAST")
    private val presenter by lazy<LoginContract.Presenter<BaseState>> {
        // Resolved on first use, in onCreateFinished; the unchecked cast lets the activity call it
        // with BaseState.
        LoginPresenterProvider(this)() as LoginContract.Presenter<BaseState>
    }

    override val navController: NavController
        get() = findNavController(R.id.nav_host_fragment)

    override fun getContentViewId(): Int? {
        return R.layout.activity_new_login
    }

    override fun onCreateFinished(savedInstanceState: Bundle?) {
        // Binding comes first, so the view is set before restore runs and before any presenter
        // navigation goes through it.
        presenter.bind(this)
        Log.d("NewLogin", "bind")
        presenter.onRestoreInstanceState(savedInstanceState)
        Log.d("NewLogin", "restore")
        presenter.setLogger(ApplicationAnalyticsLogger(this))
    }

    override fun showPhoneNumberScreen() {
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes its state into the bundle before the base class saves the rest.
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun moveToMain() {
        // The keyboard is hidden only when some view holds focus, since the window token comes
        // from that view.
        currentFocus?.let { hideKeyboardFromView(it) }
        NavigationHelper.startLanguageSelection(this, null, false)
    }

    private fun hideKeyboardFromView(view: View) {
        val imm = view.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun initListeners() {
    }
}
