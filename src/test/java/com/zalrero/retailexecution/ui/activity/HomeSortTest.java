/*
 * Checks that the home screen's sort popup reorders the store pager by distance from the device's
 * location. The default order puts Central first. A fix is then placed at Riverside and the
 * popup's location option is clicked, after which the pager must list Riverside first.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;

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

/** Job #11's sort popup: sorting by location puts the store nearest the device's fix first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeSortTest {

    @Test
    public void sortByLocationPutsTheNearestStoreFirst() throws Exception {
        VisitSupport.login(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("North Mart Central", "North Mart Riverside"), HomeActivityTest.names(home.findViewById(R.id.viewpager)));
        // Placed before the popup opens so that the location sort has this fix to measure from.
        VisitSupport.setLocation(40.7306, -73.9866); // at North Mart Riverside
        Shadows.shadowOf(home).clickMenuItem(R.id.i_menu_sort);
        // The popup belongs to the application shadow, so it is reached there rather than through
        // the activity.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.location_rb).performClick();
        // Runs the posted re-sort before the pager's names are read again.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("North Mart Riverside", "North Mart Central"), HomeActivityTest.names(home.findViewById(R.id.viewpager)));
    }
}
