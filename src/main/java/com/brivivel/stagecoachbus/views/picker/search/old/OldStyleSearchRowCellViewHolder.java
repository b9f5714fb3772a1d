/*
 * Binds one search result row to a RecyclerView item and passes taps on to a listener. The
 * constructor looks up the views once and installs the click handler, and bind() then stores the
 * row's descriptor and listener. onItemClicked reads listenerRef without a null check, so bind()
 * must run before the item can be tapped. A row without an address shows one title line, and a row
 * with an address shows its name and address in a separate container.
 */
package com.brivivel.stagecoachbus.views.picker.search.old;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.base.OnClickItemListener;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor;

import java.lang.ref.WeakReference;

public class OldStyleSearchRowCellViewHolder extends RecyclerView.ViewHolder {

    /**
     * Held weakly so the holder does not keep the listener alive; once the listener is collected,
     * taps are ignored.
     */
    private WeakReference listenerRef;
    private SearchRowDescriptor descriptor;

    private SCTextView titleText;
    private SCTextView nameText;
    private SCTextView addressText;
    private LinearLayout addressContainer;
    private ImageView iconImage;

    public OldStyleSearchRowCellViewHolder(@NonNull View itemView) {
        super(itemView);

        titleText = itemView.findViewById(R.id.scTextViewItemSearchRowCellTitle);
        nameText = itemView.findViewById(R.id.scTextViewItemSearchRowCellName);
        addressText = itemView.findViewById(R.id.scTextViewItemSearchRowCellAddress);
        iconImage = itemView.findViewById(R.id.imageViewItemSearchRowCellIcon);
        addressContainer = itemView.findViewById(R.id.linearLayoutItemSearchRowCellAddressContainer);

        itemView.setOnClickListener(this::onItemClicked);
    }

    private void onItemClicked(View view) {
        OnClickItemListener listener = (OnClickItemListener) listenerRef.get();
        // A tap does nothing if the listener has been collected or no descriptor has been bound
        // yet.
        if (listener != null && descriptor != null) {
            listener.onItemClick(descriptor);
        }
    }

    public void bind(SearchRowDescriptor descriptor, OnClickItemListener listener) {
        this.descriptor = descriptor;

        iconImage.setImageResource(descriptor.getIconResId());
        // TextUtils.isEmpty counts both a null address and a zero-length one as missing, and
        // either case chooses the single-title layout.
        if (TextUtils.isEmpty(descriptor.getAddress())) {
            addressContainer.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(descriptor.getName());
        } else {
            // Both branches set the visibility of both views because holders are recycled and may
            // still show the other layout from an earlier row.
            addressContainer.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);
            nameText.setText(descriptor.getName());
            addressText.setText(descriptor.getAddress());
        }
        // Replaced on every bind, so a recycled holder sends taps to the newest listener along
        // with the newest descriptor.
        listenerRef = new WeakReference(listener);
    }
}
