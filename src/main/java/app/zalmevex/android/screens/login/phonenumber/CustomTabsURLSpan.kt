/*
 * A URLSpan that keeps the Context passed to its Context-and-URL constructor.
 */
package app.zalmevex.android.screens.login.phonenumber

import android.content.Context
import android.os.Parcel
import android.text.style.URLSpan
import android.view.View

class CustomTabsURLSpan : URLSpan {

    private var context: Context? = null

    /**
     * Restoring from a Parcel leaves context null.
     */
    constructor(src: Parcel) : super(src)

    constructor(context: Context, url: String) : super(url) {
        this.context = context
    }

    override fun onClick(widget: View) {
    }
}
