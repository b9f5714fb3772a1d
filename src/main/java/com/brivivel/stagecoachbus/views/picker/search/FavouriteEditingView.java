/*
 * Contract for a screen that edits favourite locations: it sets its title and toolbar and fills in
 * the home and work entries.
 */
package com.brivivel.stagecoachbus.views.picker.search;

import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation;

public interface FavouriteEditingView {

    void setTitle(int title);

    void setUpToolbar();

    void setUpViewWithLocations(FavouriteLocation home, FavouriteLocation work);

}
