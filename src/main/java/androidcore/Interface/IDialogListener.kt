/*
 * Callback through which a dialog reports a single integer value.
 */
package androidcore.Interface

interface IDialogListener {

    fun onDialogData(v: Int)
}
