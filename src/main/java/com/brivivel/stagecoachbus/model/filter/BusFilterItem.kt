/*
 * Holds one bus name and whether it is selected, which defaults to true.
 */
package com.brivivel.stagecoachbus.model.filter

data class BusFilterItem(val busName: String, var isSelected: Boolean = true)
