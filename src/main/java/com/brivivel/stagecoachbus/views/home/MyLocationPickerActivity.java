/*
 * Location picker built on BaseLocationPickerActivity. It leaves the current-location entry out of
 * search results, returns the chosen location wrapped by Parceler under the key UserLocation, and
 * treats the toolbar home button as a cancel.
 */
package com.brivivel.stagecoachbus.views.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.logic.SearchHistoryManager;
import com.brivivel.stagecoachbus.model.common.SCLocation;
import com.brivivel.stagecoachbus.views.picker.search.BaseLocationPickerActivity;

import org.parceler.Parcels;

public class MyLocationPickerActivity extends BaseLocationPickerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set while the base
        // class's creation code runs.
        getActivityComponents().inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_locations);

    }

    @Override
    protected String getAnalyticsTagName() {
        return getString(R.string.location_picker_activity);
    }


    @Override
    protected boolean isMyLocationIcludedForSearch() {
        return false;
    }

    @Override
    protected void putLocationInIntent(Intent intent, SCLocation location) {
        // Parcels.wrap produces a Parcelable, so the receiver must call Parcels.unwrap on the
        // UserLocation extra to get the SCLocation back.
        intent.putExtra("UserLocation", Parcels.wrap(location));
    }

    @Override
    public int getDefaultIconResId() {
        return R.drawable.ic_pin_byroute;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            Intent resultIntent = new Intent();
            // Returns RESULT_CANCELED with an empty intent, so the caller receives no location.
            setResult(RESULT_CANCELED, resultIntent);
            finish();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    protected SearchHistoryManager.HistoryFileName getHistoryFileName() {
        return null;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest intent instead of
        // the launch one.
        setIntent(intent);

    }

}
