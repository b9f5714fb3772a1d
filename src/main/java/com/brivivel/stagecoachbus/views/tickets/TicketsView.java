/*
 * Declares the tickets screen's callbacks for loading, empty and error states, and for toggling a
 * basket button identified by a tag.
 */
package com.brivivel.stagecoachbus.views.tickets;

import com.brivivel.stagecoachbus.basemvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface TicketsView extends BaseView
{
	void hideLoading();

	void showEmptyState();

	void showErrorMessage(String message);

	void setBasketButtonVisibility(boolean visibility, @NotNull String tag);
}
