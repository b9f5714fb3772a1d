/*
 * Marks each list row as either a header text resource or a wrapped item.
 */
package com.brivivel.stagecoachbus.views.common.headeredadapter

sealed class ListWithHeaderItem<out T> {
    data class Header<T>(val textResId: Int) : ListWithHeaderItem<T>()
    data class Item<T>(val item: T) : ListWithHeaderItem<T>()
}
