/*
 * Drives one visit start under Robolectric for store s-101 and checks its outcome twice, reading
 * each started activity from the activity's shadow queue. The first attempt, made without location
 * permission, must end in a permission request instead of the task list. The test then grants the
 * permission and feeds the grant back through the activity's own request code, after which the
 * next started activity must be the task list. The storage stats are registered before the
 * activity is built, so the space check sees them when the visit starts.
 */
package com.zalrero.retailexecution.ui.util.visitStarter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.ui.activity.StoreDetailsActivity;
import com.zalrero.retailexecution.ui.activity.TasklistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/** Job #27: a store's visit runs the barriers; without location permission it is refused and asks, once granted the task list opens. */
@RunWith(RobolectricTestRunner.class)
public class VisitStarterTest {

    @Test
    public void visitWaitsForLocationPermissionThenOpensTaskList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VisitSupport.login(app);
        // Robolectric's ShadowStatFs uses 4096-byte blocks, so 1,000,000 available blocks works
        // out to about 4.1 GB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000); // 4 GB free: the space barrier passes
        StoreDetailsActivity activity = Robolectric.buildActivity(StoreDetailsActivity.class,
                new Intent(app, StoreDetailsActivity.class).putExtra(StoreDetailsActivity.STORE_UID, "s-101")).setup().get();
        // The payload names the same store uid as the intent extra, so the visit targets the store
        // on screen.
        activity.startVisit(new ManualLaunchPayload("s-101", "1"));
        // Runs the work posted to the main looper, so the barrier's result is in the shadow's
        // queue before the checks.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so the check after the grant sees
        // only what was started later.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction()); // no task list yet
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Granted in the shadow application first, so a later permission check also reports it as
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not answer a permission request on its own, so the test makes the
        // callback itself with the activity's request code.
        activity.onRequestPermissionsResult(activity.getLocationPermissionRequestCode(),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertEquals(TasklistActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
