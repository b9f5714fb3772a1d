/*
 * Generic RecyclerView adapter base that keeps its rows in a replaceable list and offers lookup by
 * position. It also builds a vertical divider from the app's divider drawable.
 */
package com.brivivel.stagecoachbus.views.picker.search.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.stagecoachbus.R;

import java.util.ArrayList;
import java.util.List;

abstract public class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter {

    public interface NoResultsListener {
        void onNoResultsChanged(boolean hasResults);
    }

    protected List<T> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // A null list counts as empty here, although getItem would still fail on it.
        return items != null ? items.size() : 0;
    }

    /**
     * Divider for a vertical list that draws the shape_divider drawable in place of the default
     * one.
     */
    public static DividerItemDecoration createDivider(Context context) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        Drawable drawable = context.getDrawable(R.drawable.shape_divider);
        dividerItemDecoration.setDrawable(drawable);
        return dividerItemDecoration;
    }

    public List<T> getBackingList() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Stores the caller's list itself rather than a copy, so a caller that later changes that list
     * must notify the adapter again. notifyDataSetChanged rebinds every row.
     */
    public void setBackingList(List<T> list) {
        this.items = list;
        notifyDataSetChanged();
    }
}
