package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Home of a user logged in to northmart, route North 1: the to-visit tab lists the route's stores and search filters them; a recreated Home keeps one list callback; leaving Home closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeActivityTest {

    @Test
    public void listsRouteStoresAndSearchFiltersThem() throws Exception {
        VisitSupport.login(RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("North Mart Central", "North Mart Riverside"), names(home.findViewById(R.id.viewpager)));
        View row = ((ViewGroup) home.findViewById(R.id.elv_stores_list)).getChildAt(1); // the first store row
        VisitSupport.touch(row);
        android.content.Intent details = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("s-101", details.getStringExtra("store_uid"));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        VisitSupport.touch(row.findViewById(R.id.fl_open_store)); // its visit button (s-101 has one visit type) starts the visit
        assertEquals(TasklistActivity.class.getName(), org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.i_menu_search).performClick();
        ((SearchView) home.mSearchMenuItem.getActionView()).setQuery("river", false);
        for (int i = 0; i < 2000 && !names(home.findViewById(R.id.rv_stores_list_to_search)).equals(List.of("North Mart Riverside")); i++) { // the query is debounced 800 ms on a timer thread
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("North Mart Riverside"), names(home.findViewById(R.id.rv_stores_list_to_search)));
        controller.recreate(); // a rotation: the list's view model stays, its fragment and view are made anew
        ShadowLooper.idleMainLooper();
        com.zalrero.retailexecution.ui.viewModel.StoresViewModel stores = controller.get().getStoresViewModel(0);
        int[] refreshes = {0};
        stores.getSearchPhrase().addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) { refreshes[0]++; }
        });
        stores.isOnline().set(true);
        stores.isOnline().set(false); // going offline reapplies the search phrase once: the old view's callback is gone
        assertEquals(1, refreshes[0]);
        controller.pause().stop().destroy(); // back from Home flushes the logs, with no cached log yet
    }

    /** The first view of a type under a view. */
    public static View find(View v, Class<? extends View> type) {
        if (type.isInstance(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts shown (visible) under a view. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (!v.isShown()) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Taps the view showing a text, or the nearest of its parents that handles taps. */
    static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The store names shown (visible) under a view. */
    static List<String> names(View v) {
        List<String> out = new ArrayList<>();
        if (!v.isShown()) return out;
        if (v.getId() == R.id.tv_name) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(names(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
