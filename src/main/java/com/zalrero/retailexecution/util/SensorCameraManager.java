/*
 * Collects the latest readings of four motion sensors and hands them out as maps of strings.
 * startSensorListener starts a HandlerThread and registers this object for rotation vector,
 * accelerometer, gravity and linear acceleration events; the callbacks run on that thread and
 * store each event's values array in the field for its type. The getters turn those arrays into
 * maps keyed x, y, z, or w, x, y, z for the quaternion, or y, p, r for orientation. Until its
 * sensor has sent an event, every getter except getGravity returns an empty map.
 * stopSensorListener ends delivery, and the fields keep their last values.
 */
package com.zalrero.retailexecution.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class SensorCameraManager implements SensorEventListener {

    public Context context;
    public SensorManager sensorManager;
    public float[] gravity;
    /**
     * Low-pass estimate of gravity built from accelerometer readings; it starts at 0, 0, 0 and is
     * the fallback when no gravity sensor event has arrived.
     */
    public float[] calculatedGravity = new float[3];
    public float[] accelerometer;
    public float[] angles;
    public float[] acceleration;
    public Handler mSensorHandler;
    public HandlerThread mSensorThread;

    public SensorCameraManager(Context context) {
        this.context = context;
        sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
    }

    private HashMap<String, String> getValuesHashMap(float[] values) {

        HashMap<String, String > result = new HashMap<>();
        if (values != null && values.length > 0) {
            for (int i = 0 ; i < values.length ; i++) {
                result.put(String.valueOf(i), String.valueOf(values[i]));
            }
        }

        return result;
    }

    /**
     * Linear acceleration readings, which by sensor type exclude gravity; the map is empty until
     * the first such event.
     */
    public HashMap<String, String> getAcceleration() {
        LinkedHashMap<String, String> converted = new LinkedHashMap<>();
        if (acceleration != null) {
            converted.put("x", String.valueOf(acceleration[0]));
            converted.put("y", String.valueOf(acceleration[1]));
            converted.put("z", String.valueOf(acceleration[2]));
            String.format("acceleration => x -> %s, y-> %s, z-> %s", converted.get("x"), converted.get("y"), converted.get("z"));
        }

        return converted;
    }

    public HashMap<String, String> getAccelerometer() {
        LinkedHashMap<String, String> converted = new LinkedHashMap<>();
        if (accelerometer != null) {
            converted.put("x", String.valueOf(accelerometer[0]));
            converted.put("y", String.valueOf(accelerometer[1]));
            converted.put("z", String.valueOf(accelerometer[2]));
            String.format("accelerometer => x -> %s, y-> %s, z-> %s", converted.get("x"), converted.get("y"), converted.get("z"));
        }

        return converted;
    }

    public synchronized HashMap<String, String> getGravity() {
        LinkedHashMap<String, String> converted = new LinkedHashMap<>();
        // Gravity sensor values take priority; without them the filtered estimate is used, which
        // reads 0, 0, 0 before any accelerometer event.
        float[] gravityToUse = this.gravity != null ? this.gravity : calculatedGravity;
        if (gravityToUse != null) {
            converted.put("x", String.valueOf(gravityToUse[0]));
            converted.put("y", String.valueOf(gravityToUse[1]));
            converted.put("z", String.valueOf(gravityToUse[2]));
            String.format("gravity => x -> %s, y-> %s, z-> %s", converted.get("x"), converted.get("y"), converted.get("z"));
        }

        return converted;
    }

    public HashMap<String, String> getQuaternionFromVector() {

        HashMap<String, String> converted = new HashMap<>();
        float[] Q = new float[4];

        if (angles != null) {
            try {
                // If the platform rejects the vector with IllegalArgumentException, a vector
                // longer than four is retried with its first four values; otherwise Q keeps its
                // zeros and the map reports 0.0 for w, x, y and z.
                SensorManager.getQuaternionFromVector(Q, angles);
            } catch (IllegalArgumentException e) {
                if (angles.length > 4) {
                    SensorManager.getQuaternionFromVector(Q, new float[] {angles[0], angles[1], angles[2], angles[3]});
                }
            }

            if (Q.length > 3) {
                // SensorManager fills Q in w, x, y, z order.
                converted.put("w", String.valueOf(Q[0]));
                converted.put("x", String.valueOf(Q[1]));
                converted.put("y", String.valueOf(Q[2]));
                converted.put("z", String.valueOf(Q[3]));
            }
        }

        String.format("w -> %s, x -> %s, y-> %s, z-> %s", converted.get("w"), converted.get("x"), converted.get("y"), converted.get("z"));


        return converted;
    }

    public HashMap<String, String> getRotationVector() {

        float[] values = this.angles;
        HashMap<String, String > result = new HashMap<>();
        float[] attitudeValues = new float[3];
        float[] rotationMatrix = new float[9];

        if (values != null) {

            // The rotation vector becomes a 3 × 3 matrix and then azimuth, pitch and roll in
            // radians, stored under y, p and r.
            SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
            SensorManager.getOrientation(rotationMatrix, attitudeValues);

            if (attitudeValues.length > 0) {
                result.put("y", String.valueOf(attitudeValues[0]));
                result.put("p", String.valueOf(attitudeValues[1]));
                result.put("r", String.valueOf(attitudeValues[2]));
            }
        }

        return result;

    }

    public void startSensorListener() {

        // Create a thread for the sensor producer
        mSensorThread = new HandlerThread("Sensor thread", Thread.MAX_PRIORITY);
        mSensorThread.start();

        // The Handler is bound to the new thread's looper, so sensor callbacks arrive on that
        // thread rather than on the caller's.
        mSensorHandler = new Handler(mSensorThread.getLooper()); // Blocks until looper is prepared, which is fairly quick

        // Register here all the sensors we are interested in and set the delay
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL, mSensorHandler);
        // A sensor type the device lacks sends no events, so its field stays null and its getter
        // returns an empty map.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL, mSensorHandler);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY), SensorManager.SENSOR_DELAY_NORMAL, mSensorHandler);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), SensorManager.SENSOR_DELAY_NORMAL, mSensorHandler);
    }

    public void stopSensorListener() {
        // Listeners are removed before the looper quits, so no new events are posted to a thread
        // that is ending.
        sensorManager.unregisterListener(this);
        if (mSensorThread != null) {
            mSensorThread.quit();
        }
    }

    /**
     * Synchronized with getGravity on this object, so getGravity never reads calculatedGravity
     * halfway through an update; the other getters take no lock.
     */
    @Override
    public synchronized void onSensorChanged(SensorEvent sensorEvent) {

        Sensor sensor = sensorEvent.sensor;

        switch(sensor.getType()) {
            case Sensor.TYPE_ROTATION_VECTOR:
                this.angles = sensorEvent.values;
                break;
            case Sensor.TYPE_GRAVITY:
                gravity = sensorEvent.values;
                break;
            case Sensor.TYPE_ACCELEROMETER:
                accelerometer = sensorEvent.values;
                // With alpha 0.8, a steady z reading of 9.81 and a start of 0, the estimate goes
                // to 1.962, then 3.532, and nears 9.81 over further events, which smooths out
                // short jolts.
                float alpha = (float) 0.8;

                // Isolate the force of gravity with the low-pass filter.
                calculatedGravity[0] = alpha * calculatedGravity[0] + (1 - alpha) * accelerometer[0];
                calculatedGravity[1] = alpha * calculatedGravity[1] + (1 - alpha) * accelerometer[1];
                calculatedGravity[2] = alpha * calculatedGravity[2] + (1 - alpha) * accelerometer[2];
                break;
            case Sensor.TYPE_LINEAR_ACCELERATION:
                acceleration = sensorEvent.values;
                break;
        }
    }

    /**
     * Accuracy changes are ignored, so readings are stored whatever their accuracy.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
