/*
 * Supplies country rows to a spinner. Both the closed spinner view and each dropdown row come from
 * getCountryView, which inflates dropdown_country_entry and puts the item's country name into its
 * selected_country label.
 */
package com.brivivel.stagecoachbus.views.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.utils.CountryUtils;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import java.util.List;

public class CountriesSpinnerAdapter extends ArrayAdapter<CountryUtils.CountryDetails> {

    /**
     * Kept so getCountryView can create a LayoutInflater from the same context the adapter was
     * built with.
     */
    Context context;

    public CountriesSpinnerAdapter(Context context, int resource, List<CountryUtils.CountryDetails> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup
            parent) {
        // The closed spinner and the open list share one row layout through getCountryView.
        return getCountryView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position,
                                View convertView, ViewGroup parent) {
        return getCountryView(position, convertView, parent);
    }

    /**
     * A new row is inflated on every call. When getItem returns null, the label keeps the text
     * from the layout.
     */
    public View getCountryView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the spinner attaches the returned row itself.
        View view = inflater.inflate(R.layout.dropdown_country_entry, parent, false);
        SCTextView label = view.findViewById(R.id.selected_country);
        CountryUtils.CountryDetails country = getItem(position);
        if(country != null) {
            label.setText(country.getCountryName());
        }
        return view;
    }
}
