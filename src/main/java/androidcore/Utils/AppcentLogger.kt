package androidcore.Utils

import android.util.Log

/**
 * A logger class which should be customized based of your needs and your logging backend.
 * You can use Android's default Log for debugging purposes
 * and use Fabric or another tools on production mode if you need.
 */
object AppcentLogger {
    /**
     * The body is empty, so calls log nothing whatever level or tag is passed.
     */
    fun log(message: String?, tag: String? = "CORELOG", logLevel: Int = Log.INFO) {
    }
}
