/*
 * Dialog callback that passes an integer, start and end strings, and nullable minutes.
 */
package androidcore.Interface

interface IDialogListenerWithData {
    fun onDialogData(v: Int, startData: String, endData: String, selectedMinutes: Int?)
}
