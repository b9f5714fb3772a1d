/*
 * Specialises the home-location picker for a work location. It reuses the parent's picking flow
 * but supplies its own search history file and returns the chosen location under the WorkLocation
 * extra. onCreate injects dependencies, runs the parent setup, then inflates its own binding and
 * sets up the toolbar.
 */
package com.brivivel.stagecoachbus.views.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.brivivel.stagecoachbus.databinding.ActivityMyLocationPickerBinding;
import com.brivivel.stagecoachbus.logic.SearchHistoryManager;
import com.brivivel.stagecoachbus.model.common.SCLocation;

import org.parceler.Parcels;

/**
 * Activity which handles picking the work location
 */

public class WorkLocationPickerActivity extends HomeLocationPickerActivity {

    private ActivityMyLocationPickerBinding binding;

    private void setUpToolbar() {
        binding.toolbar.title.setText(2131953020);
        binding.toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, WorkLocationPickerActivity.class);
    }

    @Override
    protected SearchHistoryManager.HistoryFileName getHistoryFileName() {
        return SearchHistoryManager.HistoryFileName.USER_LOCATION_WORK_HISTORY;
    }

    @Override
    protected void putLocationInIntent(Intent intent, SCLocation location) {
        // Parceler wraps the location, so the receiver must read the WorkLocation key and unwrap
        // it with Parcels.unwrap.
        intent.putExtra("WorkLocation", Parcels.wrap(location));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are already set when the
        // parent's onCreate runs.
        getActivityComponents().inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityMyLocationPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpToolbar();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the newest launch intent
        // instead of the first one.
        setIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up button returns RESULT_CANCELED with an empty intent, so no location is sent
            // back.
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBrivivelTagManager().logScreenView(getString(2131952942), WorkLocationPickerActivity.class.getSimpleName());
    }

}
