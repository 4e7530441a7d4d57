package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.databinding.RoutesMapBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Job #16: home's map shows a marker per route store; tapping one shows the store, tapping that opens its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class RoutesMapActivityTest {

    @Test
    public void markerTapOpensStoreDetails() throws Exception {
        HomeActivityTest.login("r-n1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Shadows.shadowOf(home).clickMenuItem(R.id.i_menu_map);
        RoutesMapActivity map = Robolectric.buildActivity(RoutesMapActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup markers = (ViewGroup) ((ViewGroup) map.findViewById(R.id.fr_map)).getChildAt(0); // the stand-in's labels
        assertEquals(List.of("s-101", "s-102"), HomeActivityTest.texts(markers));
        markers.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("North Mart Riverside", ((TextView) map.findViewById(R.id.tv_store_name)).getText().toString());
        ((RoutesMapBindingImpl) map.getBinding()).mboundView7.performClick();
        ShadowLooper.idleMainLooper();
        Intent details = Shadows.shadowOf(map).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("s-102", details.getStringExtra("store_uid"));
    }
}
