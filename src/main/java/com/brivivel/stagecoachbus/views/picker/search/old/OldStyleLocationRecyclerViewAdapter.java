/*
 * Shows SearchRowDescriptor rows in a RecyclerView, drawing header rows and ordinary cells with
 * two holder types. getItemViewType maps each row's type to one of two view-type codes.
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder casts the holder back
 * by the same code, so the three methods must agree. Only cell rows receive the click listener.
 */
package com.brivivel.stagecoachbus.views.picker.search.old;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.stagecoachbus.views.base.OnClickItemListener;
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor;
import com.brivivel.stagecoachbus.views.picker.search.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class OldStyleLocationRecyclerViewAdapter extends BaseRecyclerViewAdapter<SearchRowDescriptor> {

    /**
     * Passed to each cell holder when it is bound, so a listener set later through
     * setClickListener reaches only rows bound after that call.
     */
    private OnClickItemListener clickListener;
    /**
     * Both codes are static and mutable, so every adapter instance shares them. They must stay
     * distinct, or header rows would be created and bound as cells.
     */
    public static int cellViewType = 0;
    public static int headerViewType = 1;

    public OldStyleLocationRecyclerViewAdapter() {
        super();
    }

    /**
     * The given list becomes the rows by plain assignment, so the adapter and the caller hold the
     * same list object.
     */
    public OldStyleLocationRecyclerViewAdapter(List<SearchRowDescriptor> userHistory, OnClickItemListener<SearchRowDescriptor> onRowClicked) {
        super();
        this.items = userHistory;
        this.clickListener = onRowClicked;
    }

    @Override
    public int getItemViewType(int position) {
        // Any row type other than HEADER, including a row with no type set, is rendered as a cell.
        SearchRowDescriptor descriptor = getItem(position);
        if (descriptor.getType() == SearchRowDescriptor.LocationPickerRowDescriptorType.HEADER) {
            return headerViewType;
        } else {
            return cellViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder having built the holder class for the same view
        // type code.
        if (getItemViewType(position) == headerViewType) {
            ((OldStyleSearchRowHeaderViewHolder) holder).bind(getItem(position));
        } else {
            ((OldStyleSearchRowCellViewHolder) holder).bind(getItem(position), clickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == headerViewType) {
            return new OldStyleSearchRowHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558722, parent, false));
        }
        return new OldStyleSearchRowCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558721, parent, false));
    }

    public void setClickListener(OnClickItemListener<SearchRowDescriptor> listener) {
        clickListener = listener;
    }
}
