/*
 * Shows bus filter items as a row of TextViews whose selected state mirrors each item, and passes
 * each tap to the listener along with the item bound to that row. setData swaps in a copy of the
 * list and redraws every row, and the last row gets extra right margin.
 */
package com.brivivel.stagecoachbus.views.home.bottomMapViews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.stagecoachbus.model.filter.BusFilterItem;
import com.brivivel.stagecoachbus.views.base.OnClickItemListener;

import java.util.ArrayList;
import java.util.List;

public class BusFilterAdapter extends RecyclerView.Adapter {
    private List<BusFilterItem> items = new ArrayList<>();
    private OnClickItemListener itemClickListener;

    BusFilterAdapter(OnClickItemListener<BusFilterItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class BusViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private BusFilterItem busFilterItem;

        BusViewHolder(TextView nameView, OnClickItemListener itemClickListener) {
            super(nameView);
            this.nameView = nameView;
            // The listener receives whichever item was last bound to this holder, so a tap before
            // the first bindItem passes null.
            nameView.setOnClickListener(v -> onItemClicked(itemClickListener, v));
        }

        private void onItemClicked(OnClickItemListener itemClickListener, View view) {
            itemClickListener.onItemClick(busFilterItem);
        }

        void bindItem(BusFilterItem busFilterItem, boolean isFinalItem) {
            nameView.setText(busFilterItem.getBusName());
            nameView.setSelected(busFilterItem.isSelected());
            ViewGroup.MarginLayoutParams lp =
                    (ViewGroup.MarginLayoutParams) nameView.getLayoutParams();
            // Keeps the left margin, zeroes top and bottom, and sets a right margin of 100 pixels
            // only on the final row; with three items, position 2 gets 100 while positions 0 and 1
            // get 0.
            lp.setMargins(lp.leftMargin, 0, isFinalItem ? 100 : 0, 0);
            nameView.setLayoutParams(lp);
            this.busFilterItem = busFilterItem;
        }
    }

    public void setData(List<BusFilterItem> data) {
        // Copying means later changes to the caller's list do not reach the adapter until setData
        // is called again.
        items = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy.
     */
    public List<BusFilterItem> getData() {
        return items;
    }

    @Override
    public BusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout's root must be a TextView, or this cast throws.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(2131558626, parent, false);
        return new BusViewHolder(textView, itemClickListener);
    }

    public void bindBusViewHolder(BusViewHolder holder, int position) {
        holder.bindItem(items.get(position), items.size() - 1 == position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBusViewHolder((BusViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
