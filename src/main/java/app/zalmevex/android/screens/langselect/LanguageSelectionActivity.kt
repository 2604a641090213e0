/*
 * Shows the languages as a list of checkboxes and passes each check change and each Continue tap
 * to the presenter, which decides when Continue is enabled and when the screen is done. onCreate
 * inflates the binding first and then calls onCreateFinished. That order matters: binding the
 * presenter starts the first fetch, and its callbacks write into the binding. A BACK_ENABLED extra
 * decides whether the back arrow shows and whether system back is swallowed. On continue it opens
 * the main screen on the home fragment, hands on its own extras and finishes.
 */
package app.zalmevex.android.screens.langselect

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidcore.View.BaseActivity
import androidcore.ViewModel.Result
import androidx.activity.OnBackPressedCallback
import app.zalmevex.android.network.models.domain.UserDomain.LanguageSingularDomain
import app.zalmevex.student.R
import app.zalmevex.student.databinding.ActivityLanguageSelectionBinding
import app.zalmevex.student.helper.NavigationHelper
import com.google.android.material.checkbox.MaterialCheckBox
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getDefaultScope

class LanguageSelectionActivity : BaseActivity(), LanguageSelectionContract.View {

    /**
     * Resolved from the Koin default scope on first use; the module registers a factory, so each
     * activity gets its own presenter.
     */
    private val presenter: LanguageSelectionContract.Presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDefaultScope().get<LanguageSelectionContract.Presenter>()
    }

    /**
     * Must be assigned before presenter.bind, because bind calls enableButton, which writes to
     * btnContinue.
     */
    lateinit var binding: ActivityLanguageSelectionBinding

    /**
     * No layout id is returned; the view comes from the binding set in onCreate instead.
     */
    override fun getContentViewId(): Int? = null
    /**
     * Holds only the per-checkbox listeners, so a redraw can drop them without touching other
     * subscriptions.
     */
    private val checkboxDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onCreateFinished(savedInstanceState)
        // A missing extra and a missing key both read as false, so back is blocked unless the
        // caller opts in.
        val backEnabled = intent.extras?.getBoolean("BACK_ENABLED", false) ?: false
        binding.ivBackButton.visibility = if (!backEnabled) View.GONE else View.VISIBLE

        binding.ivBackButton.clicks().subscribe {
            onBackPressed()
        }

        // The callback is enabled only when back is not allowed, and then it consumes presses
        // doing nothing; when back is allowed it stays disabled and normal back handling applies.
        onBackPressedDispatcher.addCallback(
            this,
            object: OnBackPressedCallback(!backEnabled) {
                override fun handleOnBackPressed() {
                    // Disable back button
                }
            }
        )
    }

    override fun initListeners() {
    }

    @SuppressLint("CheckResult")
    override fun onCreateFinished(savedInstance: Bundle?) {
        presenter.bind(this)
        binding.btnContinue.clicks().subscribe {
            presenter.onContinueClicked()
        }
    }

    @SuppressLint("CheckResult")
    override fun showLanguages(languages: List<LanguageSingularDomain>) {
        // Clear them out, and redraw them all
        binding.llCheckboxes.removeAllViews()
        // Dropping the old listeners here means removed checkboxes can no longer report changes
        // for stale ids.
        checkboxDisposable.clear()
        val inflater = LayoutInflater.from(this)
        languages.forEach {
            // The parent supplies layout params, but the view is not attached until addView below.
            val view: View = inflater.inflate(R.layout.single_language_check, binding.llCheckboxes, false)
            view.findViewById<MaterialCheckBox>(R.id.checkbox).apply {
                this.text = it.label
                this.isChecked = it.selected

                // skipInitialValue drops the emission of the state set just above, so the
                // presenter hears only user toggles; it already seeded its selection from the same
                // selected flags.
                this.checkedChanges().skipInitialValue().subscribe { checked ->
                    presenter.checkChanged(
                        it.id,
                        checked
                    )
                }.addTo(checkboxDisposable)
            }

            binding.llCheckboxes.addView(view)
        }
    }

    override fun enableButton(notEmpty: Boolean) {
        binding.btnContinue.isEnabled = notEmpty
    }

    override fun showRetry(errorMessage: Result.Error?) {
    }

    override fun continueWhatYoureDoing() {
        // Passing intent.extras on forwards whatever this screen was started with, BACK_ENABLED
        // included.
        NavigationHelper.startMainActivityWithFragmentCode(this, "FRAGMENT_HOME", intent.extras)
        finish()
    }
}
