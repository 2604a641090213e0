package app.zalmevex.android.screens.profile

import android.view.View

fun PreferenceWidget.putData(v: ProfileContract.PreferenceData) {
    // A null hidden flag leaves the current visibility untouched.
    v.hidden?.let {
        if (it) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }
    summary = v.summary
    subSummary = v.subSummary
    // A null checked value keeps the widget's current state.
    v.checked?.let { isChecked = it }
}
