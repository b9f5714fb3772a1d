/*
 * Alert condition backed by location availability: its observable comes from
 * LocationLiveData.getLocationEnabled, its disabled message is a fixed string resource, and its
 * action opens the system location settings screen.
 */
package com.brivivel.stagecoachbus.views.alert;

import android.content.Context;
import android.content.Intent;

import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.utils.framework.ObservableProperty;

public class LocationEnabledCondition implements SetAlertAllowedCondition {
   Context context;
   LocationLiveData locationLiveData;

   public LocationEnabledCondition(Context context, LocationLiveData locationLiveData) {
      this.context = context;
      this.locationLiveData = locationLiveData;
   }

   @Override
   public ObservableProperty getCondition() {
      return this.locationLiveData.getLocationEnabled();
   }

   @Override
   public String getDisabledMessage(Context context) {
      return context.getString(2131951743);
   }

   @Override
   public void openLocationSettings(Context context) {
      // Starts the activity through the stored context and adds FLAG_ACTIVITY_NEW_TASK, which is
      // required when that context is not an Activity.
      this.context.startActivity((new Intent("android.settings.LOCATION_SOURCE_SETTINGS")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
   }
}
