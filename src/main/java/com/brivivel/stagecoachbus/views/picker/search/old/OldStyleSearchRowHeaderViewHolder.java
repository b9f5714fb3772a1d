/*
 * Shows a section header's title. When the row has an extra name, it also shows an action icon,
 * and a tap on that icon calls the row's extra callback. The callback is held weakly and is
 * replaced on each bind that shows the icon.
 */
package com.brivivel.stagecoachbus.views.picker.search.old;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.picker.search.SearchRowCallback;
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor;

import java.lang.ref.WeakReference;

public class OldStyleSearchRowHeaderViewHolder extends RecyclerView.ViewHolder {

    private SCTextView titleText;

    private WeakReference callbackRef;

    private View actionView;

    public OldStyleSearchRowHeaderViewHolder(@NonNull View itemView) {
        super(itemView);

        titleText = itemView.findViewById(R.id.scTextViewItemSearchRowHeaderTitle);

        actionView = itemView.findViewById(R.id.imageViewItemSearchRowHeaderAction);
        actionView.setOnClickListener(this::onActionClicked);
    }

    private void onActionClicked(View v) {
        notifyCallback();
    }

    private void notifyCallback() {
        // callbackRef is set before the action view is made visible in bind(), so it already
        // exists when a tap on the visible icon arrives here.
        SearchRowCallback callback = (SearchRowCallback) callbackRef.get();
        // The callback may already have been collected, because it is only weakly held.
        if (callback != null) {
            callback.onSelected();
        }
    }

    public void bind(SearchRowDescriptor descriptor) {
        titleText.setText(descriptor.getName());
        // A null extra name hides the icon and leaves callbackRef as it was, and a hidden view
        // receives no taps.
        if (descriptor.getExtraName() != null) {
            actionView.setVisibility(View.VISIBLE);
            callbackRef = new WeakReference<>(descriptor.getExtraCallback());
        } else {
            actionView.setVisibility(View.GONE);
        }
    }
}
