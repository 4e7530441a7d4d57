/*
 * Requests runtime permissions one at a time for an activity, then starts a follow-up activity
 * (from a class or a prepared Intent) and/or runs a callback. request keeps only the codes not yet
 * granted and asks for one of them. The activity must forward each permission result to
 * checkRequestedPermissions, which removes the granted code and either asks for the next one or
 * signals completion. Completion goes through a PublishSubject throttled to the first emission per
 * second, so repeated signals in that window launch only once. Each code is both a key in the two
 * maps and the request code passed to the system.
 */
package com.zalrero.retailexecution.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PermissionsManager {
    public final Activity mActivity;
    /**
     * Null when the manager is built from an Intent or with the single-argument constructor.
     */
    public final Class<Activity> nextActivity;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 0;
    public static final int MY_PERMISSIONS_WRITE__FILES = 2;
    public static final int MY_PERMISSIONS_READ_FILES = 1;
    public static final int ACCESS_FINE_LOCATION = 3;
    /**
     * Holds codes that were requested and not yet granted. An entry is removed only when its grant
     * arrives, so a denied code stays pending.
     */
    public HashMap<Integer, PermissionCouple> mPendingPermissions;
    /**
     * A fixed table of the four codes, filled in initPendingPermission.
     */
    public HashMap<Integer, PermissionCouple> mPermissionCouples;
    public OnPermissionsGranted mOnPremissionsGranted;
    /**
     * A value of 0 starts the activity plainly; any other value, including -1 from the
     * single-argument constructor, goes through startActivityForResult.
     */
    public final int mResultCode;
    public Intent intent;
    public Bundle mBundle;
    public PublishSubject<Boolean> newActivtyLaunchSubject = PublishSubject.create();

    public PermissionsManager(Activity activity, Class nClass, int resultCode){
        mActivity = activity;
        nextActivity = nClass;
        mResultCode = resultCode;
        // throttleFirst lets the first signal through and drops others for one second, so a double
        // completion does not launch twice.
        newActivtyLaunchSubject
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aBoolean -> {
                    dispatchNextActivity();
                }, (Consumer<Throwable>) Throwable::printStackTrace);
        // Both maps are created here, before request can use them.
        initPendingPermission();
    }

    public PermissionsManager(Activity activity, Intent nIntent, int resultCode){
        mActivity = activity;
        nextActivity = null;
        mResultCode = resultCode;
        intent = nIntent;
        newActivtyLaunchSubject
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aBoolean -> {
                    dispatchNextActivity();
                }, (Consumer<Throwable>) Throwable::printStackTrace);
        initPendingPermission();
    }

    public PermissionsManager(Activity activity){
        // No next activity and result code -1, so completion only runs the callback, if one is
        // set.
        this(activity, (Class) null , -1);
    }

    private void initPendingPermission() {
        mPendingPermissions = new HashMap<>();
        mPermissionCouples = new HashMap<>();
        mPermissionCouples.put(MY_PERMISSIONS_REQUEST_CAMERA, new PermissionCouple(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA));
        mPermissionCouples.put(MY_PERMISSIONS_WRITE__FILES , new PermissionCouple(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_WRITE__FILES));
        mPermissionCouples.put(MY_PERMISSIONS_READ_FILES, new PermissionCouple(Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_READ_FILES));
        mPermissionCouples.put(ACCESS_FINE_LOCATION, new PermissionCouple(Manifest.permission.ACCESS_FINE_LOCATION, ACCESS_FINE_LOCATION));
    }


    /**
     * Example: request(0, 3) with camera granted and location not puts only code 3 in pending and
     * asks for location. If every code is already granted, completion is signalled at once.
     */
    public void request(int... permissionsRequestCode) {
        PermissionCouple couple;
        for (int i = 0; i < permissionsRequestCode.length; i++){
            couple = mPermissionCouples.get(permissionsRequestCode[i]);
            if (!couple.isGranted()) {
                mPendingPermissions.put(permissionsRequestCode[i], couple);
            }
        }

        if (mPendingPermissions.size() == 0) {
            newActivtyLaunchSubject.onNext(true);
        }
        else{
            // The first key follows HashMap iteration order, not the order of the arguments.
            Object permCode = mPendingPermissions.keySet().toArray()[0];
            PermissionCouple firstCouple = mPendingPermissions.get(permCode);
            firstCouple.request();
        }
    }

    public PermissionsManager setBundle(Bundle bundle){
        mBundle = bundle;
        return this;
    }

    public void setmOnPremissionsGranted(OnPermissionsGranted onPremissionsGranted) {
        mOnPremissionsGranted = onPremissionsGranted;
    }

    /**
     * Checks all four table entries, not only the requested ones. Each call also refreshes the
     * couple's wasGranted.
     */
    public boolean allGranted(){
        for (PermissionCouple permissionCouple : mPermissionCouples.values()) {
            if (!permissionCouple.isGranted())
                return false;
        }
        return true;
    }

    public boolean checkRequestedPermissions(int requestCode, int[] grantResults){
        return checkIfPermissionGranted(requestCode, grantResults);
    }

    private boolean checkIfPermissionGranted(int requestCode, int[] grantResults) {

        // Each system request asks for a single permission, so only the first result is read. An
        // empty or denied result returns false, keeps the code pending and launches nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mPendingPermissions.remove(requestCode);
            if (mPendingPermissions.size() == 0 || allGranted()) {
                newActivtyLaunchSubject.onNext(true);
                return true;
            }
            else{
                Object permCode = mPendingPermissions.keySet().toArray()[0];
                // Re-entering request re-checks the code, adds it back to pending if it is still
                // not granted, and asks for the first pending key.
                request((Integer) permCode);
                return false;
            }

        }
        return false;
    }

    private void dispatchNextActivity() {
        // A class target takes precedence over the Intent. The callback runs after any launch.
        if(nextActivity != null){
            startActivity(new Intent(mActivity, nextActivity));
        } else if(intent != null) {
            startActivity(intent);
        }
        if (mOnPremissionsGranted != null)
            mOnPremissionsGranted.onPermissionGranted();
    }

    private void startActivity(Intent intent) {
        if (mBundle != null)
            intent.putExtras(mBundle);
        if (mResultCode != 0)
            this.mActivity.startActivityForResult(intent, mResultCode);
        else
            this.mActivity.startActivity(intent);
    }

    /**
     * An inner, non-static class, because its checks and requests need the enclosing activity.
     */
    public class PermissionCouple{
        public boolean wasGranted;
        public String permission;
        public int permissionRequestCode;
        public PermissionCouple(String permission, int permissionRequestCode){
            this.permission = permission;
            this.permissionRequestCode = permissionRequestCode;
        }

        public boolean isGranted(){
            // wasGranted only caches the most recent check; every call queries the system again.
            wasGranted = (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED);
            return wasGranted;
        }

        public void request(){
            // The table code is sent as the request code, so the result can be matched back to the
            // pending entry.
            androidx.core.app.ActivityCompat.requestPermissions(mActivity, new String[]{permission}, permissionRequestCode);
        }
    }
    public interface OnPermissionsGranted {
        void onPermissionGranted();
    }


    public void grantUriPermission(Uri uri, Intent intent) {
        // Read and write access to the URI is granted to every package with an activity that
        // resolves the Intent through MATCH_DEFAULT_ONLY.
        List<ResolveInfo> resInfoList =
                mActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            mActivity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    public void revokeUriPermission(Uri uri) {
        // Revokes both read and write grants for the URI in a single call.
        mActivity.revokeUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

}
