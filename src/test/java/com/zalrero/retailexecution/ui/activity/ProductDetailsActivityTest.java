package com.zalrero.retailexecution.ui.activity;

import static com.zalrero.retailexecution.VisitSupport.tap;
import static com.zalrero.retailexecution.VisitSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job #44 (and #43's scan): a barcode scanned on the categories screen opens its product's details; an unknown one the rescan screen. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {

    /** Scans from the categories screen's menu; the zxing scan activity answers with the code. */
    private static void scan(Activity categories, String code) throws Exception {
        tap(categories.getWindow().getDecorView(), "i_menu_barcode");
        VisitSupport.scanned(categories, code);
        VisitSupport.idle();
    }

    @Test
    public void scannedBarcodeOpensItsProductsDetails() throws Exception {
        TasklistActivity tasks = VisitSupport.taskList(RuntimeEnvironment.getApplication(), "s-102", "2");
        tap(tasks.getWindow().getDecorView(), "Open");
        CategoriesActivity categories = VisitSupport.next(tasks);
        scan(categories, "0999");
        assertEquals(BarcodeRescanActivity.class.getName(), shadowOf(categories).getNextStartedActivity().getComponent().getClassName());

        scan(categories, "05000000000011"); // an EAN-13 is also looked up without its leading zero
        ProductDetailsActivity details = VisitSupport.next(categories);
        assertNotNull(view(details.getWindow().getDecorView(), "Fizz Cola 0.5l"));
        assertEquals("5000000000011", ((android.widget.TextView) view(details.getWindow().getDecorView(), "eanTextView")).getText().toString());
        assertNotNull(view(details.getWindow().getDecorView(), "Fizz"));
        // the toolbar stands at the top, each value right under its label
        int[] root = new int[2], toolbar = new int[2];
        view(details.getWindow().getDecorView(), "layout_root").getLocationInWindow(root);
        view(details.getWindow().getDecorView(), "toolbar_actionbar").getLocationInWindow(toolbar);
        assertEquals(root[1], toolbar[1]);
        assertEquals(view(details.getWindow().getDecorView(), "Ena code").getBottom(), view(details.getWindow().getDecorView(), "eanTextView").getTop());
        try (Realm metadata = RealmFactory.getMetadataInstance()) { // the store surveys Snacks only: the scanned drink's edit has no metrics
            metadata.executeTransaction(r -> r.where(MetaStoreCategory.class).equalTo("id", 1).findAll().deleteAllFromRealm());
        }
        tap(details.getWindow().getDecorView(), "i_menu_edit");
        Activity edit = VisitSupport.next(details);
        assertEquals(ProductEditActivity.class, edit.getClass());
        assertEquals(0, ((android.view.ViewGroup) view(edit.getWindow().getDecorView(), "elv_metrics_list")).getChildCount());
    }
}
