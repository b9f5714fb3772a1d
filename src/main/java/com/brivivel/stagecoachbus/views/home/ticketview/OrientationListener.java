/*
 * Turns rotation-vector sensor events into azimuth and pitch in degrees for one listener at a
 * time. The constructor fails with SensorsUnavailableException when the device has no such sensor.
 * startListening fails the same way when registration is refused. Each event goes through a reused
 * rotation matrix and orientation array. stopListening unregisters and drops the listener, and any
 * event that arrives later is ignored.
 */
package com.brivivel.stagecoachbus.views.home.ticketview;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.brivivel.stagecoachbus.model.exception.SensorsUnavailableException;

/**
 * Reports the device's azimuth and pitch, in degrees, from the rotation-vector sensor, so a ticket
 * banner can tilt with the device.
 */
public class OrientationListener implements SensorEventListener {

    public interface OnOrientationChangedListener {
        void onOrientationChanged(float azimuth, float pitch);
    }

    private final SensorManager sensorManager;
    private final Sensor rotationSensor;
    /**
     * The 3x3 rotation matrix, reused for every event so that no array is allocated per reading.
     */
    private final float[] rotationMatrix = new float[9];
    /**
     * Filled by getOrientation with azimuth, pitch and roll, in radians.
     */
    private final float[] orientation = new float[3];
    private OnOrientationChangedListener listener;

    public OrientationListener(Activity activity) throws SensorsUnavailableException {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // A missing SensorManager is handled like a missing sensor: both end in the exception
        // below.
        rotationSensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) : null;
        if (rotationSensor == null) {
            throw new SensorsUnavailableException();
        }
    }

    public void startListening(OnOrientationChangedListener listener) throws SensorsUnavailableException {
        this.listener = listener;
        // registerListener returns false when the sensor cannot be registered. The listener has
        // already been stored by the time of this check.
        if (!sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_UI)) {
            throw new SensorsUnavailableException();
        }
    }

    public void stopListening() {
        sensorManager.unregisterListener(this);
        listener = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Drops events that arrive after stopListening has cleared the listener.
        if (listener == null) {
            return;
        }
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        SensorManager.getOrientation(rotationMatrix, orientation);
        // Converts radians to degrees, giving azimuth from -180 to 180 and pitch from -90 to 90.
        // For example, a pitch of -π/4 rad is reported as -45.
        listener.onOrientationChanged((float) Math.toDegrees(orientation[0]), (float) Math.toDegrees(orientation[1]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
