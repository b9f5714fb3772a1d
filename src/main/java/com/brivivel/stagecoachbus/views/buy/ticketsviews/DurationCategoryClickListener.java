package com.brivivel.stagecoachbus.views.buy.ticketsviews;

import com.brivivel.stagecoachbus.views.common.filters.FilterItem;

/**
 * Told which duration category chip of a ticket list was tapped.
 */
public interface DurationCategoryClickListener {
    void setDurationCategoryClickedListener(FilterItem category);
}
