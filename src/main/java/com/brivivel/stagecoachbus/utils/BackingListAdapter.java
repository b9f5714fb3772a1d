/*
 * Base adapter that holds its items in a replaceable list and leaves view creation to subclasses.
 */
package com.brivivel.stagecoachbus.utils;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BackingListAdapter<T> extends BaseAdapter {
    protected List<T> backingList = new ArrayList<>();

    @Override
    public int getCount() {
        return backingList != null ? backingList.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return backingList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return -1;
    }

    public void setBackingList(List<T> backingList) {
        // Keeps the caller's list reference, so later edits to that list show only after another
        // notify. A null list makes getCount return 0.
        this.backingList = backingList;
        notifyDataSetChanged();
    }
}
