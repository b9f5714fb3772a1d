/*
 * Callbacks a search picker uses to ask whether search is on, what hint and minimum query length
 * to use and which history rows to show. It also uses them to report row selections and a cleared
 * search.
 */
package com.brivivel.stagecoachbus.views.picker.search;

import java.util.List;

public interface SearchDelegate {

    boolean isSearchEnabled();

    List<SearchRowDescriptor> getSearchHistoryElements();

    int getHintResId();

    int getMinCharactersToSearch();

    void onRowSelected(SearchRowDescriptor descriptor);

    void onHistoryRowSelected(SearchRowDescriptor descriptor);

    boolean isHistoryVisible();

    void onSearchCleared();
}
