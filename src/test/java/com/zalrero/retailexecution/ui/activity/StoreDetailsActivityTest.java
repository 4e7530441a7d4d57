/*
 * Opens one store's details straight from an intent carrying its uid, then checks the store name
 * and a visit type in the expandable details list. It follows two taps from there: one to the
 * store info screen, checked for the address, and one on the bound image to the large image
 * viewer. The next helper taps a view, waits for the activity the view model starts after its
 * debounce, asserts its class, and builds that activity from the started intent. The image check
 * waits until the viewer has decoded the picture, then reads its source width.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.github.piasy.biv.view.BigImageView;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation.StoreDetailsInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Jobs #13–#15: a route store's details, its info screen and its image, as home opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class StoreDetailsActivityTest {

    @Test
    public void detailsOpenTheStoreInfoAndImage() throws Exception {
        VisitSupport.login(RuntimeEnvironment.getApplication());
        // The screen reads the store under the "store_uid" extra; s-101 is the store whose name
        // the next line expects.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StoreDetailsActivity.class).putExtra("store_uid", "s-101");
        StoreDetailsActivity details = Robolectric.buildActivity(StoreDetailsActivity.class, open).setup().get();
        assertEquals("North Mart Central", ((TextView) details.findViewById(R.id.tv_store_name)).getText().toString());
        assertTrue(HomeActivityTest.texts(details.findViewById(R.id.elv_store_details)).contains("Regular visit"));

        Activity info = next(details.findViewById(R.id.tv_store_details), StoreDetailsInfoActivity.class);
        assertTrue(HomeActivityTest.texts(info.getWindow().getDecorView()).contains("1 Market St, Springfield, 10001"));

        // The image view is reached through the generated binding's mboundView2 field. The cast is
        // needed because getBinding does not return the implementation class.
        Activity image = next(((com.zalrero.retailexecution.databinding.StoreDetailsBindingImpl) details.getBinding()).mboundView2, LargeImageViewerActivity.class);
        assertTrue(HomeActivityTest.texts(image.getWindow().getDecorView()).contains("North Mart Central"));
        BigImageView big = image.findViewById(R.id.iv_image_display);
        // getSSIV stays null until the inner image view exists, and getSWidth stays 0 until the
        // source size is decoded, so the loop checks both. It gives up after 1200 rounds of 50 ms.
        for (int i = 0; i < 1200 && (big.getSSIV() == null || big.getSSIV().getSWidth() == 0); i++) { // fetched, then its size decoded, on background threads
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(160, big.getSSIV().getSWidth()); // the data file's store.jpg (160x120)
    }

    /** Taps a view of the details screen and opens the activity it starts (after the view model's one-second debounce). */
    private static Activity next(android.view.View view, Class<? extends Activity> expected) throws Exception {
        com.zalrero.retailexecution.VisitSupport.touch(view);
        Intent started = null;
        // 600 rounds of 100 ms allow about a minute. Idling the main looper each round lets
        // main-thread work queued from the debounce run, and getNextStartedActivity removes the
        // intent it returns.
        for (int i = 0; i < 600 && started == null; i++) { // the view model's debounce runs on an Rx computation thread
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // If nothing started within the wait, started is still null and this line throws a
        // NullPointerException instead of failing the assertion.
        assertEquals(expected.getName(), started.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(expected, started).setup().get();
        // The extra idle runs work the new activity posted during setup, before the caller reads
        // its views.
        ShadowLooper.idleMainLooper();
        return a;
    }
}
