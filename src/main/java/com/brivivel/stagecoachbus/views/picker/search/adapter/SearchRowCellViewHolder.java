/*
 * Cell row holder for the search list that shows a name, or a name with an address, plus an icon
 * inside a card. bind stores the row, its first and last flags and the click listener, then styles
 * the card. Rows at a group edge get outer margins and rounded corners, and every row except the
 * last gets a divider. A card click sends the bound row to the listener, so bind must run before a
 * click can be reported.
 */
package com.brivivel.stagecoachbus.views.picker.search.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.base.OnClickItemListener;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor;

import java.lang.ref.WeakReference;

public class SearchRowCellViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set on each bind and read by setMargins and setCornerRadius, which must therefore run after
     * the flags are assigned.
     */
    private boolean isFirst = false;
    private boolean isLast = false;

    private SCTextView nameOnlyView;
    private SCTextView nameView;
    private SCTextView addressView;
    private ImageView iconView;
    private CardView card;
    private Drawable defaultCardBackground;
    private LinearLayout addressContainer;
    private View divider;
    private Context context;
    private WeakReference<OnClickItemListener<SearchRowDescriptor>> clickListener;
    private SearchRowDescriptor descriptor;

    public SearchRowCellViewHolder(@NonNull View itemView) {
        super(itemView);

        context = itemView.getContext();

        this.card = itemView.findViewById(R.id.card_view);
        card.setOnClickListener(this::onRowClicked);
        // Captured once, before any bind replaces it, so a recycled holder that had rounded
        // corners can return to the plain background as a middle row.
        defaultCardBackground = card.getBackground();

        nameOnlyView = itemView.findViewById(R.id.row_cell_title_name_only);
        nameView = itemView.findViewById(R.id.row_cell_title);
        addressView = itemView.findViewById(R.id.row_cell_address);
        iconView = itemView.findViewById(R.id.row_cell_icon);
        addressContainer = itemView.findViewById(R.id.row_cell_title_container);
        divider = itemView.findViewById(R.id.row_cell_divider);
    }

    /**
     * Middle rows get back the background the card had when the holder was created.
     */
    private void setCornerRadius() {
        // The single-row case must be tested before first or last alone, so that a lone row gets
        // all corners rounded.
        if (isFirst && isLast) {
            card.setBackground(context.getResources().getDrawable(R.drawable.border_card_view_corners));
        } else if (isFirst) {
            card.setBackground(context.getResources().getDrawable(R.drawable.border_card_view_top_corners));
        } else if (isLast) {
            card.setBackground(context.getResources().getDrawable(R.drawable.border_card_view_bottom_corners));
        } else {
            card.setBackground(defaultCardBackground);
        }
    }

    private void setMargins() {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
        int normalMargin = context.getResources().getDimensionPixelSize(R.dimen.default_x_margin);
        // Example: if default_x_margin is 16px, a first-but-not-last row gets margins 16, 16, 16,
        // 0 and a middle row 16, 0, 16, 0. Rows within a group therefore touch vertically.
        marginLayoutParams.setMargins(normalMargin, isFirst ? normalMargin : 0, normalMargin, isLast ? normalMargin : 0);
    }

    private void onRowClicked(View view) {
        // A click before the first bind finds clickListener null. That exception, like any thrown
        // by the listener, is caught and logged to Crashlytics instead of ending the click.
        try {
            OnClickItemListener<SearchRowDescriptor> clickListener = this.clickListener.get();
            // The weak reference may have been cleared, and then the click is dropped.
            if (clickListener != null && descriptor != null) {
                clickListener.onItemClick(descriptor);
            }
        } catch (Exception e) {
            CrashlyticsLogger.logThrowable(e);
        }
    }

    private void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void bind(SearchRowDescriptor descriptor, boolean isFirst, boolean isLast, OnClickItemListener<SearchRowDescriptor> clickListener) {
        this.descriptor = descriptor;
        iconView.setImageResource(descriptor.getIconResId());

        // A null or empty address shows only the single-line name view; otherwise the title
        // container shows the name and address.
        if (TextUtils.isEmpty(descriptor.getAddress())) {
            addressContainer.setVisibility(View.GONE);
            nameOnlyView.setVisibility(View.VISIBLE);
            nameOnlyView.setText(descriptor.getName());
        } else {
            addressContainer.setVisibility(View.VISIBLE);
            nameOnlyView.setVisibility(View.GONE);
            nameView.setText(descriptor.getName());
            addressView.setText(descriptor.getAddress());
        }

        this.isFirst = isFirst;
        this.isLast = isLast;
        // Wrapped weakly again, so the holder does not keep the listener alive either.
        this.clickListener = new WeakReference<>(clickListener);

        setMargins();
        setCornerRadius();
        // Only the last row of a group hides its divider, matching its rounded bottom edge.
        setDividerVisible(!isLast);
    }
}
