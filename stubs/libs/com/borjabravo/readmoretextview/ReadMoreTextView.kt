// Stand-in for ReadMoreTextView (com.borjabravo.readmoretextview), a UI library no registry serves:
// the app uses it only as a TextView, so this shows the whole text without trimming.
package com.borjabravo.readmoretextview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

open class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs)
