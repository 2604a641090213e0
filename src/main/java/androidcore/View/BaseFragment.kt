/*
 * Base fragment that inflates its layout from getViewId and reports each resume as a screen view
 * to Firebase Analytics. It also sends an optional Dengage page view. The analytics logger is
 * created in onActivityCreated. The progress dialog is created in onViewCreated, after the
 * subclass hooks run, and dismissed in onDestroyView. A companion helper finds a parent fragment
 * or activity of a given type.
 */
package androidcore.View

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidcore.Utils.APProgress

import androidx.fragment.app.Fragment

import com.dengage.sdk.DengageEvent
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseFragment protected constructor() : Fragment(), OnClickListener {

    protected var progressBar: APProgress? = null
    /**
     * Assigned in onActivityCreated; reading it earlier throws.
     */
    lateinit var analytics: AnalyticsLogger
    /**
     * Fetched when the fragment is constructed, so the default Firebase app must already be
     * initialised.
     */
    val firebase = FirebaseApp.getInstance()

    abstract protected fun getViewId(): Int

    protected open fun onCreateViewFinished() {}

    protected open fun initListeners() {}

    protected val parent: BaseActivity?
        get() = Companion.getParent(this, BaseActivity::class.java)

    /**
     * The Dengage page view is logged first in every case. A null page name returns early and
     * skips only the Firebase screen call.
     */
    fun screenMagiclyChanged(newPage: String?) {

        logDengagePageView()

        FirebaseAnalytics.getInstance(requireActivity()).setCurrentScreen(
            requireActivity(),
            newPage ?: return,
            null
        )
    }

    private fun logDengagePageView() {
        // Subclasses opt in by overriding getAnalyticInfo; the null default sends nothing. The
        // first value becomes page_type and the second pagereq_id.
        val data = getAnalyticInfo() ?: return
        val (pageType, pagereqId) = data
        DengageEvent.getInstance(
            requireContext().applicationContext
        ).pageView(
            mapOf(
                "page_type" to pageType,
                "pagereq_id" to pagereqId
            )
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        analytics = ApplicationAnalyticsLogger(requireContext())
    }

    open fun getAnalyticInfo(): Pair<String, String>? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view itself; container only
        // supplies layout params.
        return inflater.inflate(getViewId(), container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the fragment logs the screen again.
        screenMagiclyChanged(getAnalyticsScreenName())
    }

    abstract fun getAnalyticsScreenName(): String?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // progressBar is assigned only after these hooks return. The hooks therefore see null on
        // the first view, or the old dismissed dialog after the view is rebuilt.
        onCreateViewFinished()
        initListeners()
        progressBar = APProgress(context!!)
    }

    /**
     * No-op default for subclasses that register the fragment as a click listener.
     */
    override fun onClick(v: View?) {}

    protected fun hideKeyboard(targetView: View) {
        //Hide keyboard from dialogs or activity
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
            hideSoftInputFromWindow(targetView.windowToken, 0)

        }
    }

    override fun onDestroyView() {
        // The field is not cleared, so it keeps the dismissed dialog until onViewCreated replaces
        // it.
        progressBar?.run {
            dismiss()
        }
        super.onDestroyView()
    }

    companion object {

        /**
         * Checks the direct parent fragment first and then the hosting activity. It returns null
         * when neither is an instance of callbackInterface.
         */
        fun <T> getParent(frag: Fragment,
                          callbackInterface: Class<T>): T? {
            val parentFrag = frag.parentFragment
            if (parentFrag != null && callbackInterface.isInstance(parentFrag)) {
                return callbackInterface.cast(parentFrag)
            }
            val context = frag.activity
            return if (context != null && callbackInterface.isInstance(context)) {
                callbackInterface.cast(context)
            } else null
        }
    }

}
