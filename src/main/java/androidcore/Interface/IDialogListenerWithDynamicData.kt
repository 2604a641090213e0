/*
 * Generic dialog callback that passes an integer together with a list of items.
 */
package androidcore.Interface

interface IDialogListenerWithDynamicData<T> {

    fun onDialogData(v: Int, data: List<T>)
}
