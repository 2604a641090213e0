package app.zalmevex.android.screens.instructors.privatelesson

import android.util.Patterns

internal fun String.isMail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()
