/*
 * Item click callback that passes an integer view identifier and the item position.
 */
package androidcore.Interface

interface ItemOnClickById {
    fun onItemClicked(view: Int, position: Int)
}
