/*
 * Click callback that reports an item's name and its position.
 */
package androidcore.Interface

interface ItemOnClickSecond {
    fun onItemClick(itemName: String,position: Int)
}
