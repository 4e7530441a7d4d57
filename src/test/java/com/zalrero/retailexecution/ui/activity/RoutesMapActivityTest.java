package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.databinding.RoutesMapBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/** Job #16: the routes map (side menu, projects & routes, map) shows a marker per route store, a tapped marker's store opens its details, and the menu switches the route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class RoutesMapActivityTest {

    @Test
    public void marksStoresOpensTappedOneAndSwitchesRoute() throws Exception {
        VisitSupport.login(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.i_home_menu_projects_and_routes).performClick();
        ProjectsAndRoutesActivity routes = VisitSupport.next(home);
        VisitSupport.tap(routes.getWindow().getDecorView(), "tv_map");
        RoutesMapActivity map = VisitSupport.next(routes);
        ViewGroup markers = (ViewGroup) ((ViewGroup) map.findViewById(R.id.fr_map)).getChildAt(0); // the stand-in's labels
        assertEquals(List.of("s-101", "s-102"), HomeActivityTest.texts(markers));

        markers.getChildAt(1).performClick(); // s-102
        VisitSupport.idle();
        assertEquals("North Mart Riverside", ((TextView) map.findViewById(R.id.tv_store_name)).getText().toString());
        for (int fold = 0; fold < 3; fold++) { // the sheet opens on the tapped marker; its header (the route's name) folds and opens it again
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            if (fold < 2) VisitSupport.touch(map.findViewById(R.id.tv_route_name));
        }
        while (Shadows.shadowOf(map).getNextStartedActivity() != null) ; // the location permission request
        VisitSupport.touch(((RoutesMapBindingImpl) map.getBinding()).mboundView7); // the selected store's card
        Intent details = Shadows.shadowOf(map).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("s-102", details.getStringExtra("store_uid"));

        Shadows.shadowOf(map).clickMenuItem(R.id.i_menu_sort);
        ListView list = (ListView) HomeActivityTest.find(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        list.performItemClick(null, 1, 1); // "North 2"
        for (int i = 0; i < 200 && map.getViewModel().isChangingRoute().get(); i++) VisitSupport.idle(); // the route's metadata comes from the network thread
        assertEquals("North 2", ((TextView) map.findViewById(R.id.tv_route_name)).getText().toString());
        assertEquals(List.of("s-102", "s-103"), map.getViewModel().getStores().stream().map(s -> s.getStoreUid()).collect(Collectors.toList()));
        assertEquals(List.of("s-102", "s-103"), HomeActivityTest.texts(markers)); // the new route's markers
    }
}
