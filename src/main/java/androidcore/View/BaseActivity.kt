/*
 * Base activity that sets an optional layout, owns a progress dialog, tracks whether it is in the
 * foreground, and offers keyboard, screen-size and permission helpers. onCreate sets the layout,
 * then builds the progress dialog, then calls onCreateFinished, so subclasses can show progress
 * from that hook. Permission requests store one shared listener before asking the system.
 * onRequestPermissionsResult later reports the outcome to that listener.
 */
package androidcore.View

import android.Manifest
import android.app.Service
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidcore.Interface.IDataListener
import androidcore.Interface.PermissionListener
import androidcore.Utils.APProgress

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

abstract class BaseActivity : FragmentActivity() {

    /**
     * True only between onResume and onPause, so callers can check whether the activity is in the
     * foreground.
     */
    var isRunning = false
    /**
     * Shared by every request: each getLocationPermission or getCameraPermission call replaces it.
     * It must be set before a result for the location, camera or audio code arrives, or reading it
     * throws.
     */
    private lateinit var pListener: PermissionListener
    /**
     * Request codes sent with requestPermissions and matched again in onRequestPermissionsResult,
     * so they must stay distinct.
     */
    val REQUEST_LOCATION_PERMISSION = 11
    val REQUEST_CAMERA_PERMISSION = 22
    val REQUEST_AUDIO_PERMISSION = 44
    val REQUEST_CONTACTS_PERMISSION = 33

    protected var progressBar: APProgress? = null

    private var isExpandable = false

    /**
     * Returning null skips both setContentView and onCreateFinished.
     */
    abstract protected fun getContentViewId(): Int?
    abstract protected fun onCreateFinished(savedInstance: Bundle?)
    abstract protected fun initListeners()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentViewId = getContentViewId()
        if (contentViewId != null) {
            setContentView(contentViewId)
        }
        // Built before onCreateFinished, so subclasses can call showProgress from that hook.
        initProgressBar()

        if (contentViewId != null) {
            onCreateFinished(savedInstanceState)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so subclass code here must tolerate being repeated after
        // each pause.
        initListeners()
        isRunning = true
    }

    override fun onPause() {
        super.onPause()
        isRunning = false
    }

    private fun initProgressBar() {
        progressBar = APProgress(this@BaseActivity)
    }

    fun showProgress() {
        if (progressBar != null) {
            progressBar!!.show()
        }
    }

    fun hideProgress() {
        if (progressBar != null) {
            progressBar!!.hide()
        }
    }

    override fun onDestroy() {
        if (progressBar != null) {
            // Dismissed before super.onDestroy, so the dialog is closed while the activity still
            // exists.
            progressBar!!.dismiss()
        }
        super.onDestroy()
    }

    protected fun hideKeyboard(targetView: View) {
        //Hide keyboard from dialogs or activity
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(targetView.windowToken, 0)
    }

    protected fun showKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This is a toggle: if the keyboard is already showing, the call hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Returns nothing directly and reports through dataListener on every global layout pass. The
     * listener is never removed, and each call adds another one.
     */
    protected fun isKeyboardOpen(contentView: View, dataListener: IDataListener<Boolean>) {
        val contentViewTreeObserver = contentView.viewTreeObserver
        val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            contentView.getWindowVisibleDisplayFrame(r)
            val screenHeight = contentView.rootView.height
            // Whatever lies below the visible frame is taken as the keyboard height.
            val keypadHeight = screenHeight - r.bottom

            Log.d(ContentValues.TAG, "keypadHeight = $keypadHeight")

            // Example: a root height of 2000 gives a threshold of 300. A visible bottom of 1200
            // leaves 800, so true is reported. A visible bottom of 1950 leaves 50, so false is
            // reported.
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                dataListener.onDataLoaded(true)

            } else {
                dataListener.onDataLoaded(false)
            }
        }
        contentViewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    protected val screenWidth: Int
        get() {
            // Read again on each access, so the value follows the current orientation.
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            return size.x
        }

    protected val screenHeight: Int
        get() {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            return size.y
        }

    /**
     * Only checks the current grant state and never asks the user.
     */
    protected val isLocationPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED


    protected fun getLocationPermission(permissionListener: PermissionListener) {
        pListener = permissionListener
        // The answer comes back later, asynchronously, in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_LOCATION_PERMISSION)
    }

    /**
     * Only the first grant result is checked, since each request here asks for a single
     * permission. A denial calls onPermissionDenied on the listener.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An interrupted request delivers no results
        if (grantResults.isEmpty()) {
            return
        }

        // Example: a granted location request calls onPermissionGranted. A denied camera request
        // falls through to the last branch and calls onPermissionDenied. Any other code, such as
        // the contacts one, matches no branch and produces no callback.
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pListener.onPermissionGranted()
        } else if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pListener.onPermissionGranted()
        } else if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pListener.onPermissionGranted()
        } else if (requestCode == REQUEST_AUDIO_PERMISSION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pListener.onPermissionGranted()
        } else if (requestCode == REQUEST_LOCATION_PERMISSION || requestCode == REQUEST_CAMERA_PERMISSION || requestCode == REQUEST_AUDIO_PERMISSION) {
            pListener.onPermissionDenied()
        }
    }

    val isCameraPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    fun getCameraPermission(permissionListener: PermissionListener) {
        pListener = permissionListener
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA),
            REQUEST_CAMERA_PERMISSION)
    }

    /**
     * Overload for EditText targets. Kotlin picks it over the View version when the argument is
     * typed as EditText, and it behaves the same.
     */
    fun hideKeyboard(view: EditText) {
        val imm = getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


}
