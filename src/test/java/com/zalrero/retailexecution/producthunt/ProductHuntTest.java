package com.zalrero.retailexecution.producthunt;

import static com.zalrero.retailexecution.VisitSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrero.retailexecution.Launch;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.camerax.activity.CameraSupport;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.live.LiveImageMetric;
import com.zalrero.retailexecution.ui.activity.ProductHuntEditActivity;
import com.zalrero.retailexecution.ui.activity.TasklistActivity;
import com.zalrero.retailexecution.ui.adapter.ProductEditExpandableAdapter;
import com.zalrero.retailexecution.ui.adapter.productedit.MetricType;
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditImageViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.backend.BackendServer;

/** Job #46: a hunted product of a visit is photographed (each photo metric its own), masked and its image PUT to the session's manual collection (not before it has a photo); ending the hunt sends its barcode and masked area. */
@Config(shadows = FileImageDecoder.class)
@RunWith(RobolectricTestRunner.class)
public class ProductHuntTest {

    @Test
    public void huntedProductsMaskedPhotoIsPut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TasklistActivity tasks = VisitSupport.taskList(app, "s-102", "1"); // visit type 1 hunts product 12 (photo metrics 3 and 4), with no attribute survey
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(tasks.getWindow().getDecorView(), "Open");
        Activity categories = VisitSupport.next(tasks);
        tap(categories.getWindow().getDecorView(), "Soft drinks (1)");
        Activity products = VisitSupport.next(categories);
        tap(products.getWindow().getDecorView(), "Bubbly Lemon 1l");
        ProductHuntEditActivity edit = VisitSupport.next(products);
        tap(edit.getWindow().getDecorView(), "i_menu_save"); // no photo yet: the screen stays and says the photo is missing
        assertFalse(edit.isFinishing());
        assertEquals(edit.getString(R.string.product_hunt_mandatory2), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        ViewGroup list = (ViewGroup) VisitSupport.view(edit.getWindow().getDecorView(), "elv_metrics_list");
        VisitSupport.touch((View) list.getChildAt(2).findViewById(R.id.capture_id).getParent()); // the second photo (metric 4) first
        Intent walkThrough = shadowOf(edit).getNextStartedActivity(); // shown the first time; the camera opens after it
        shadowOf(edit).receiveResult(walkThrough, Activity.RESULT_OK, null);
        CameraSupport.photographAndMask(VisitSupport.next(edit));
        List<ProductEditExpandableAdapter.ProductEditItemViewModelBase> captures = edit.adapter.getViewModels().get(MetricType.CAPTURE.getOrder());
        assertEquals(Uri.EMPTY, ((ProductEditImageViewModel) captures.get(0)).getCroppedImageUri().get()); // the photo is the second row's
        assertNotEquals(Uri.EMPTY, ((ProductEditImageViewModel) captures.get(1)).getCroppedImageUri().get());
        shadowOf(edit).getNextStartedActivity(); // the crop screen's start, which the masking step took only from the started-for-result list
        VisitSupport.touch((View) VisitSupport.view(edit.getWindow().getDecorView(), "capture_id").getParent());
        Activity camera = VisitSupport.next(edit);
        CameraSupport.photographAndMask(camera);
        edit.getCurrentProductEditBarcodeViewModel().getValue().set("5000000000012"); // as the barcode field's binding does
        tap(edit.getWindow().getDecorView(), "i_menu_save");

        String imageUid = RealmFactory.getLiveInstance().where(LiveImageMetric.class).equalTo("productId", 12).findFirst().getImageUid();
        categories.onBackPressed(); // leaving the hunt's categories ends the hunt and sends its metrics
        BackendServer server = VisitSupport.backend;
        List<BackendServer.Request> puts = server.received("/manual-collection/session/");
        for (int i = 0; i < 200 && (puts.isEmpty() || server.received("/product-hunt").isEmpty()); i++, puts = server.received("/manual-collection/session/")) { // the photo is written to the upload folder on its own thread, which then schedules the upload
            Launch.runJobs(app);
            VisitSupport.idle();
        }
        assertEquals("PUT", puts.get(0).method);
        assertTrue(puts.get(0).path.endsWith("/image/" + imageUid));
        String body = puts.get(0).bodyText();
        assertTrue(body.contains("name=\"product_id\"\r\n\r\n12\r\n") && body.contains("name=\"store_uid\"\r\n\r\ns-102\r\n"));
        assertTrue(body.contains("JFIF")); // the photo follows its metadata
        JsonObject hunted = JsonParser.parseString(server.received("/product-hunt").get(0).bodyText()).getAsJsonObject()
                .getAsJsonObject("metrics").getAsJsonArray("images").get(0).getAsJsonObject();
        assertEquals(imageUid, hunted.get("image_uid").getAsString());
        assertEquals("5000000000012", hunted.get("barcode").getAsString());
        assertEquals(3, hunted.get("metric_id").getAsInt());
        assertTrue(hunted.getAsJsonObject("value").has("right_bottom")); // the masked area
    }
}
