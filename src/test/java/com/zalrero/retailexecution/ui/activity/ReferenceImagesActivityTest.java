/*
 * Takes the task list's first row, waits for its reference counter to read 3, and opens the
 * reference images screen from that row. It checks the two reference images and one planogram
 * image there. It then taps the second reference image and checks the index and path in the
 * full-screen intent's navigation parameters. Last, it sets up the full-screen activity from that
 * same intent.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.common.NavigationParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job #34: a scene task's reference images (from the back end's ref-images) open in a grid, then one full screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class ReferenceImagesActivityTest {

    @Test
    public void referenceImagesOpenThenOneFullScreen() throws Exception {
        TasklistActivity list = VisitSupport.openTaskList(RuntimeEnvironment.getApplication());
        ViewGroup row = (ViewGroup) ((ViewGroup) list.findViewById(R.id.rv_tasks)).getChildAt(0);
        TextView count = row.findViewById(R.id.tv_image_reference_counter);
        // At most 3000 rounds of 20 ms, about 60 s; if the counter never reads 3, the counts below
        // fail.
        for (int i = 0; i < 3000 && !count.getText().toString().equals("3"); i++) { // the ref-images answer arrives from the network thread
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        row.findViewById(R.id.iv_single_image_reference).performClick();
        ReferenceImagesActivity images = Robolectric.buildActivity(ReferenceImagesActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Two reference and one planogram image make up the 3 shown on the counter.
        assertEquals(2, ((ViewGroup) images.findViewById(R.id.rv_references_images)).getChildCount());
        assertEquals(1, ((ViewGroup) images.findViewById(R.id.rv_planogram_images)).getChildCount());

        ((ViewGroup) images.findViewById(R.id.rv_references_images)).getChildAt(1).performClick();
        Intent full = shadowOf(images).getNextStartedActivity();
        NavigationParameters parameters = NavigationParameters.fromBundle(full.getExtras());
        // Index 1 is the second child, the one tapped.
        assertEquals(1, parameters.imageIndex);
        // Only the path's end is checked, since the files directory before it depends on the
        // runtime.
        assertTrue(parameters.imagesPaths.get(1).endsWith("/files/shelf-ref-2.png"));
        // Setting up the full-screen activity from this intent shows that it accepts these
        // parameters.
        Robolectric.buildActivity(FullScreenActivity.class, full).setup();
    }
}
