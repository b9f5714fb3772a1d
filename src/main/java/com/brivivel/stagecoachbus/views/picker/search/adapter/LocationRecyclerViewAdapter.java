/*
 * Adapter for the search list that maps each SearchRowDescriptor to a header or cell view holder
 * by its type. For a cell it passes whether the row is at position 0 and whether it ends its
 * group. The cell holder uses these two flags for margins, corners and its divider. The click
 * listener is held weakly and handed to each cell at bind time. The context comes from the
 * RecyclerView on attach and is needed before any cell is bound.
 */
package com.brivivel.stagecoachbus.views.picker.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.base.OnClickItemListener;
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor;

import java.lang.ref.WeakReference;
import java.util.List;

public class LocationRecyclerViewAdapter extends BaseRecyclerViewAdapter<SearchRowDescriptor> {

    /**
     * View type ids returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder.
     */
    public static int headerViewType = 1;
    public static int cellViewType = 0;

    private Context context;

    /**
     * Weak, so the adapter does not keep the listener alive. With the no-argument constructor it
     * stays null until setClickListener, which must therefore be called before any cell is bound.
     */
    private WeakReference<OnClickItemListener<SearchRowDescriptor>> clickListener;

    public LocationRecyclerViewAdapter() {
    }

    public LocationRecyclerViewAdapter(List<SearchRowDescriptor> items, OnClickItemListener<SearchRowDescriptor> clickListener) {
        this.items = items;
        this.clickListener = new WeakReference<>(clickListener);
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position).getType() == SearchRowDescriptor.LocationPickerRowDescriptorType.HEADER) {
            return headerViewType;
        }
        return cellViewType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // isLastInGroup reads a string resource through this context, so cells can only be bound
        // after attachment.
        this.context = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == headerViewType) {
            SearchRowHeaderViewHolder headerViewHolder = (SearchRowHeaderViewHolder) holder;
            headerViewHolder.bind(getItem(position));
        } else {
            SearchRowCellViewHolder cellViewHolder = (SearchRowCellViewHolder) holder;
            // isFirst is true only at position 0, not after each header. A cell that directly
            // follows a header is therefore not marked first.
            cellViewHolder.bind(getItem(position), position == 0, isLastInGroup(position), clickListener.get());
        }

    }

    private boolean isLastInGroup(int position) {
        // A cell ends its group if its name equals the love_my_area_label string, if it is the
        // final row, or if the next row is a HEADER. Example: with rows [H, A, B, H, C], B at
        // position 2 is last because position 3 is a header, and C is last because 4 ==
        // getItemCount() - 1. A row with a null name is never last. The final-row test runs before
        // the position + 1 lookup, so the last row never reads past the end.
        return getItem(position) != null
                && getItem(position).getName() != null
                && (getItem(position).getName().equals(context.getString(R.string.love_my_area_label))
                || position == getItemCount() - 1
                || (getItem(position + 1) != null
                && getItem(position + 1).getType() != null
                && getItem(position + 1).getType() == SearchRowDescriptor.LocationPickerRowDescriptorType.HEADER));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than headerViewType gets the cell layout.
        if (viewType == headerViewType) {
            return new SearchRowHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_header_item, parent, false));
        }
        return new SearchRowCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cell_item, parent, false));
    }


    public void setClickListener(OnClickItemListener<SearchRowDescriptor> clickListener) {
        this.clickListener = new WeakReference<>(clickListener);
    }

}
