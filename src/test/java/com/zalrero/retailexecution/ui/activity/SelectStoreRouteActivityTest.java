package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.metadata.RealmRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Job #17: a store found by searching all routes, in no route of the device, asks for its route; picking it switches the route and home lists the store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SelectStoreRouteActivityTest {

    @Test
    public void searchedStoreSwitchesToItsRoute() throws Exception {
        VisitSupport.login(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.i_menu_search).performClick();
        ((SearchView) home.mSearchMenuItem.getActionView()).setQuery("kiosk", false);
        home.findViewById(R.id.cb_search_all_routes).performClick();
        ViewGroup results = home.findViewById(R.id.rv_stores_list_to_search);
        for (int i = 0; i < 1200 && HomeActivityTest.names(results).size() != 1; i++) { // the search waits for typing to pause, then asks the back end
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("North Kiosk Station"), HomeActivityTest.names(results));
        results.getChildAt(0).performClick();
        Intent pick = Shadows.shadowOf(home).getNextStartedActivity();
        assertArrayEquals(new String[] {"r-n2"}, pick.getStringArrayExtra("routesIds"));

        SelectStoreRouteActivity routes = Robolectric.buildActivity(SelectStoreRouteActivity.class, pick).setup().get();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) routes.findViewById(R.id.rv_routes_list)).getChildAt(0).performClick();
        for (int i = 0; i < 2000 && !routes.isFinishing(); i++) { // the route's metadata comes from the back end
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(routes).getResultCode());
        Shadows.shadowOf(home).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(routes).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("r-n2", RealmFactory.getMetadataInstance().where(RealmRoute.class).equalTo("isActive", true).findFirst().getId());
        List<String> expected = List.of("North Kiosk Station", "North Mart Riverside"); // route North 2, the search closed
        for (int i = 0; i < 1200 && !expected.equals(HomeActivityTest.names(home.findViewById(R.id.viewpager))); i++) { // the closed search clears its phrase through the same debounce
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, HomeActivityTest.names(home.findViewById(R.id.viewpager)));
    }
}
