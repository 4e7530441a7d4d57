package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Job #20: "suggest a store" lists the stores near the device's fix; picking one on none of the user's routes downloads it and opens its visit's task list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class AddStoreActivityTest {

    @Test
    public void listsNearbyStoresAndVisitsThePickedOne() throws Exception {
        AddStoreActivity add = openAddStore();
        assertEquals(List.of("North Kiosk Station", "North Mart Harbour", "North Mart Riverside", "North Mart Central"), HomeActivityTest.names(add.getWindow().getDecorView()));
        HomeActivityTest.tap(add.getWindow().getDecorView(), "North Mart Harbour");
        Intent tasks = null;
        for (int i = 0; i < 2000 && tasks == null; i++) { // the store's metadata comes from the back end first
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            tasks = Shadows.shadowOf(add).getNextStartedActivity();
        }
        assertEquals(TasklistActivity.class.getName(), tasks.getComponent().getClassName());
        assertTrue(add.isFinishing());
        TasklistActivity list = Robolectric.buildActivity(TasklistActivity.class, tasks).setup().get();
        VisitSupport.idle();
        assertFalse(list.isFinishing()); // the visit is the picked store's
        WebActivityTest.row(list, "Shelf photos"); // s-104's tasks, from its downloaded metadata
        WebActivityTest.row(list, "Store survey");
    }

    /** Logs in, opens "suggest a store" from home's side menu with the device at North Kiosk Station and waits for the nearby stores. */
    static AddStoreActivity openAddStore() throws Exception {
        VisitSupport.login(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VisitSupport.setLocation(40.8, -74.1); // at North Kiosk Station
        home.findViewById(R.id.i_home_menu_suggest_a_store).performClick();
        AddStoreActivity add = Robolectric.buildActivity(AddStoreActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get(); // with the fix from before
        for (int i = 0; i < 2000 && HomeActivityTest.names(add.getWindow().getDecorView()).isEmpty(); i++) { // the back end's nearby stores
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return add;
    }
}
