package com.brivivel.stagecoachbus.utils

/**
 * Collection helpers callable from Java as statics.
 */
object CollectionUtils {

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()

    /**
     * A null list gives an empty one.
     */
    @JvmStatic
    fun <T> filter(list: Collection<T>?, predicate: (T) -> Boolean): List<T> = list?.filter(predicate) ?: emptyList()

    @JvmStatic
    fun <T, R> mapList(list: Collection<T>?, transform: (T) -> R): List<R> = list?.map(transform) ?: emptyList()

    @JvmStatic
    fun <T> contains(array: Array<T>?, item: T): Boolean = array?.contains(item) ?: false

    /**
     * Joins the selected values with commas, leaving out nulls, e.g. "SAVE10,STUDENT".
     */
    @JvmStatic
    fun <T> concatListWithComma(list: Collection<T>, selector: (T) -> String?): String =
        list.mapNotNull(selector).joinToString(",")
}
