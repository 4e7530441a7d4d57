/*
 * Walks a price task from the task list through its categories to its products and a product's
 * details, checking what each list shows. VisitSupport opens each next screen from the intent the
 * previous one started. search opens the toolbar search and types into it, idling between steps.
 * The earlier screens stay alive, so the test goes back to search the products and then the
 * categories screen. Near the end the metadata realm is edited, and an empty search makes the
 * categories list show the change.
 */
package com.zalrero.retailexecution.ui.activity;

import static com.zalrero.retailexecution.VisitSupport.tap;
import static com.zalrero.retailexecution.VisitSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.manualCollection.MetaPriceMetric;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job #43: a price task of a visit lists the store's categories of its metrics, and a category its products; the toolbar's search narrows both. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {

    @Test
    public void priceTaskBrowsesCategoriesThenProducts() throws Exception {
        // The visit of store s-102 with visit type "2".
        TasklistActivity tasks = VisitSupport.taskList(RuntimeEnvironment.getApplication(), "s-102", "2");
        tap(tasks.getWindow().getDecorView(), "Open");
        CategoriesActivity categories = VisitSupport.next(tasks);
        assertEquals("Price check", categories.getSupportActionBar().getTitle());
        // Category rows read as the name followed by a product count, as in "Snacks (1)".
        assertNotNull(view(categories.getWindow().getDecorView(), "Snacks (1)"));

        tap(categories.getWindow().getDecorView(), "Soft drinks (2)");
        Activity products = VisitSupport.next(categories);
        assertEquals(ProductsActivity.class, products.getClass());
        assertNotNull(view(products.getWindow().getDecorView(), "Fizz Cola 0.5l"));
        assertNotNull(view(products.getWindow().getDecorView(), "Bubbly Lemon 1l"));

        products.findViewById(R.id.i_menu_barcode).performClick(); // the products screen's scan opens the one matching product
        VisitSupport.scanned(products, "05000000000011");
        assertEquals(ProductDetailsActivity.class, VisitSupport.next(products).getClass());
        search(products, "fizz");
        assertNull(view(products.getWindow().getDecorView(), "Bubbly Lemon 1l"));
        assertNotNull(view(products.getWindow().getDecorView(), "Fizz Cola 0.5l"));
        // "soft" matches "Soft drinks", so the category filter ignores case.
        search(categories, "soft");
        assertNull(view(categories.getWindow().getDecorView(), "Snacks (1)"));
        assertNotNull(view(categories.getWindow().getDecorView(), "Soft drinks (2)"));
        search(categories, "zzz");
        assertNull(view(categories.getWindow().getDecorView(), "Soft drinks (2)"));
        try (Realm metadata = RealmFactory.getMetadataInstance()) { // the price metric moves to visit type 12, whose id holds this visit's 2
            // findFirst edits only the first price metric, and executeTransaction commits the
            // change before the realm is closed.
            metadata.executeTransaction(r -> r.where(MetaPriceMetric.class).findFirst().setVisitTypesString("/12/"));
        }
        // An empty phrase lists the categories afresh from metadata, so the edit shows: Soft
        // drinks stays and Snacks is gone.
        search(categories, "");
        assertNotNull(view(categories.getWindow().getDecorView(), "Soft drinks (2)"));
        assertNull(view(categories.getWindow().getDecorView(), "Snacks (1)"));
    }

    /** Opens the toolbar's search and types the phrase into it. */
    private static void search(Activity screen, String phrase) throws Exception {
        screen.findViewById(R.id.i_menu_search).performClick();
        // Idling lets the search view expand so its text field exists before it is looked up.
        VisitSupport.idle();
        ((EditText) screen.findViewById(androidx.appcompat.R.id.search_src_text)).setText(phrase);
        VisitSupport.idle();
    }
}
