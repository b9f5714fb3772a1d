/*
 * Binds a date header row whose whole layout is a single TextView, so the root and dateText are
 * the same view. bind needs no child lookup; it just casts the inflated view.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.brivivel.stagecoachbus.R;

public final class ItemHeaderRecentJourneyDateBinding implements ViewBinding {
    @NonNull
    private final TextView rootText;
    /**
     * Points at the same object as rootText, so setting text through either reference changes the
     * one header.
     */
    @NonNull
    public final TextView dateText;

    private ItemHeaderRecentJourneyDateBinding(@NonNull TextView rootText, @NonNull TextView dateText) {
        this.rootText = rootText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootText;
    }

    @NonNull
    public static ItemHeaderRecentJourneyDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_header_recent_journey_date, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHeaderRecentJourneyDateBinding bind(@NonNull View view) {
        // The explicit null check reports a missing root as NullPointerException("rootView")
        // before the cast is attempted.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView dateText = (TextView) view;
        return new ItemHeaderRecentJourneyDateBinding(dateText, dateText);
    }

}
