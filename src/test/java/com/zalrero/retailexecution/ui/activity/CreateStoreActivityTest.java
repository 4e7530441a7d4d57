/*
 * Runs the create-store form from the suggest-a-store screen's footer through to a saved store.
 * The shadow AddressGeocoder replaces Geocoder.getFromLocation with a static list that the test
 * sets before each form is built, and address builds those entries. The form is opened twice from
 * the same intent to check how the address fields are filled. The test then supplies a photo by
 * writing the file the form handed to the camera and sets address, city and type. It saves once
 * with no name and once with one, then checks the result and the store saved in metadata.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.dao.RealmStoreDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;


/** Job #21: the create-store form refuses an empty name; filled in (photo, address, type) it posts the store and opens its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp", shadows = CreateStoreActivityTest.AddressGeocoder.class)
public class CreateStoreActivityTest {

    /** The device's geocoder: these addresses for any fix. */
    @Implements(Geocoder.class)
    public static class AddressGeocoder {
        /**
         * Static and shared by every geocoder call; it stays empty until a test sets it.
         */
        static List<Address> addresses = new ArrayList<>();

        /**
         * Ignores the coordinates and maxResults and returns the list field itself.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    /**
     * Only the street, house number and city are set, and the number may be null.
     */
    static Address address(String street, String number, String city) {
        Address a = new Address(Locale.US);
        a.setThoroughfare(street);
        a.setSubThoroughfare(number);
        a.setLocality(city);
        return a;
    }

    @Test
    public void refusesAnEmptyNameThenPostsTheStore() throws Exception {
        AddStoreActivity add = AddStoreActivityTest.openAddStore();
        HomeActivityTest.tap(add.getWindow().getDecorView(), "Add store list footer");
        ShadowLooper.idleMainLooper();
        Intent open = Shadows.shadowOf(add).getNextStartedActivity();
        AddressGeocoder.addresses = Arrays.asList(address("Lake Rd", null, "Springfield")); // no house number
        CreateStoreActivity first = Robolectric.buildActivity(CreateStoreActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        // Without a house number, the address field holds just the street.
        assertEquals("Lake Rd", ((EditText) first.findViewById(R.id.et_store_address)).getText().toString());
        assertEquals("Springfield", ((EditText) first.findViewById(R.id.et_store_city)).getText().toString());
        AddressGeocoder.addresses = Arrays.asList(address("Lake Rd", "3", "Springfield"));
        CreateStoreActivity form = Robolectric.buildActivity(CreateStoreActivity.class, open).setup().get(); // no fix comes after it opened
        ShadowLooper.idleMainLooper();
        assertEquals("Lake Rd 3", ((EditText) form.findViewById(R.id.et_store_address)).getText().toString()); // filled from the fix's address
        assertEquals("Springfield", ((EditText) form.findViewById(R.id.et_store_city)).getText().toString());
        // Camera and storage permissions are granted before the photo area is touched, so tapping
        // it goes on to start the camera intent.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VisitSupport.touch(form.findViewById(R.id.ll_exterior_image_layout)); // the system camera writes the photo
        Intent camera = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // By the time the camera starts, the form has a file in TempStoreImages. photos[0] takes
        // the first file listed, and a 40 by 30 bitmap written as JPEG at quality 90 becomes the
        // camera's photo.
        File[] photos = RuntimeEnvironment.getApplication().getExternalFilesDir("TempStoreImages").listFiles();
        try (FileOutputStream out = new FileOutputStream(photos[0])) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, so the form has to find the photo in the file it created
        // rather than in the result intent.
        Shadows.shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        ((EditText) form.findViewById(R.id.et_store_address)).setText("3 Lake Rd");
        ((EditText) form.findViewById(R.id.et_store_city)).setText("Springfield");
        ShadowLooper.idleMainLooper();
        ((Spinner) form.findViewById(R.id.s_store_type_spinner)).setSelection(1);
        // Idling lets the address, city and type changes reach the form before saving.
        ShadowLooper.idleMainLooper();

        Shadows.shadowOf(form).clickMenuItem(R.id.i_menu_save);
        // With no name, save only marks the name invalid in the view model and leaves the form
        // open.
        assertFalse(form.getViewModel().isNameValid().get());
        assertFalse(form.isFinishing());
        ((EditText) form.findViewById(R.id.et_store_name)).setText("Lake Corner Shop");
        Shadows.shadowOf(form).clickMenuItem(R.id.i_menu_save);
        // Waits up to 2000 times 50 ms, about 100 seconds.
        for (int i = 0; i < 2000 && !form.isFinishing(); i++) { // the post, then the store's metadata from the back end
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The form finishes with RESULT_OK and starts the new store's details screen.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());
        Intent details = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), details.getComponent().getClassName());
        // the store as the back end gave it back after the post
        assertEquals("Lake Corner Shop", RealmStoreDao.findById(RealmFactory.getMetadataInstance(), details.getStringExtra("store_uid")).getStoreName());
    }
}
