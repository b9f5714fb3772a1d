/*
 * Header row holder that shows a section title in a card with rounded top corners and a top
 * margin, plus an optional icon. The icon shows only when the row has an extra name. Tapping it
 * calls the row's extraCallback through a weak reference set during bind.
 */
package com.brivivel.stagecoachbus.views.picker.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.picker.search.SearchRowCallback;
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor;

import java.lang.ref.WeakReference;

public class SearchRowHeaderViewHolder extends RecyclerView.ViewHolder {

    private CardView card;
    private ImageView iconView;
    private SCTextView titleView;

    private Context context;

    /**
     * Assigned only in bind, and only when the icon is made visible.
     */
    private WeakReference<SearchRowCallback> callbackRef;

    public SearchRowHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        card = itemView.findViewById(R.id.card_view);
        titleView = itemView.findViewById(R.id.row_header_title);
        iconView = itemView.findViewById(R.id.row_header_icon);
        iconView.setOnClickListener(this::onIconClicked);
    }

    private void setCornerRadius() {
        card.setBackground(context.getResources().getDrawable(R.drawable.border_card_view_top_corners));
    }

    private void setMargins() {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
        int normalMargin = context.getResources().getDimensionPixelSize(R.dimen.default_x_margin);
        // No bottom margin, so the header joins the first cell below it.
        marginLayoutParams.setMargins(normalMargin, normalMargin, normalMargin, 0);
    }

    public void bind(SearchRowDescriptor descriptor) {
        titleView.setText(descriptor.getName());
        if (descriptor.getExtraName() != null) {
            iconView.setVisibility(View.VISIBLE);
            // When extraName is null the previous callbackRef stays in place, but the hidden icon
            // cannot be tapped.
            callbackRef = new WeakReference<>(descriptor.getExtraCallback());
        } else {
            iconView.setVisibility(View.GONE);
        }

        setMargins();
        setCornerRadius();
    }

    private void onIconClicked(View view) {
        notifyCallback();
    }

    private void notifyCallback() {
        // A tap can only happen on a visible icon, so callbackRef is already set. The callback
        // inside it can still be null or collected, which the check covers.
        SearchRowCallback sca = callbackRef.get();
        if (sca != null) {
            sca.onSelected();
        }
    }
}
