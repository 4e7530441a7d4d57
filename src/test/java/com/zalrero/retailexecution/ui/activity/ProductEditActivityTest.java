/*
 * Opens a product's edit screen through store s-102's task list, categories and product list. It
 * fills the price and the number through their dialogs, saves, and reads the live Realm. The enter
 * helper assumes one row per metric whose second child is the value field. The final check reopens
 * the category and reads its count text.
 */
package com.zalrero.retailexecution.ui.activity;

import static com.zalrero.retailexecution.VisitSupport.tap;
import static com.zalrero.retailexecution.VisitSupport.view;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.model.ManualCollectionType;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.dao.LiveProductMetricDao;
import com.zalrero.retailexecution.model.live.LiveNumberMetric;
import com.zalrero.retailexecution.model.live.LivePriceMetric;

import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job #45: a product's price and number, entered through their dialogs, are stored as the product's filled metrics, which the visit uploads. */
@RunWith(RobolectricTestRunner.class)
public class ProductEditActivityTest {

    /** Opens the metric's dialog from its row, types the value and confirms. */
    private static void enter(Activity edit, int row, String field, String value) throws Exception {
        // view finds a view by its resource name or text inside the given root.
        ViewGroup list = (ViewGroup) view(edit.getWindow().getDecorView(), "elv_metrics_list");
        ((ViewGroup) list.getChildAt(row)).getChildAt(1).performClick(); // the row's value field
        // Lets the metric's dialog appear before it is fetched as the latest dialog.
        VisitSupport.idle();
        // Searching the dialog's own decor view finds the field and the done button inside the
        // dialog, not in the activity behind it.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) view(dialog, field)).setText(value);
        tap(dialog, "tv_done");
    }

    @Test
    public void enteredPriceAndNumberAreStored() throws Exception {
        TasklistActivity tasks = VisitSupport.taskList(RuntimeEnvironment.getApplication(), "s-102", "2");
        tap(tasks.getWindow().getDecorView(), "Open");
        Activity categories = VisitSupport.next(tasks);
        tap(categories.getWindow().getDecorView(), "Soft drinks (2)");
        Activity products = VisitSupport.next(categories);
        tap(products.getWindow().getDecorView(), "Fizz Cola 0.5l");
        ProductEditActivity edit = VisitSupport.next(products);
        // Row 1 holds the price and row 3 the number, so these indexes depend on the order of the
        // metric list.
        enter(edit, 1, "et_price", "1.99");
        enter(edit, 3, "et_Number", "6");
        // Saving is what writes the entered values to the live Realm read below.
        tap(edit.getWindow().getDecorView(), "i_menu_save");

        Realm live = RealmFactory.getLiveInstance();
        // Compared within 0.001 because 1.99 has no exact float value.
        assertEquals(1.99f, live.where(LivePriceMetric.class).equalTo("productId", 11).findFirst().getValue(), 0.001f);
        assertEquals(6f, live.where(LiveNumberMetric.class).equalTo("productId", 11).findFirst().getValue(), 0.001f);
        // The two metrics belong to one product, so the count of products with filled metrics is
        // 1, not 2.
        assertEquals(1, LiveProductMetricDao.getProductsWithFilledMetricsCount(live, ManualCollectionType.PRODUCT_ATTRIBUTE_SURVEY));
        tap(categories.getWindow().getDecorView(), "Soft drinks (2)"); // the category's list, opened again, counts the product
        assertEquals("Total products category list single 1", ((TextView) view(VisitSupport.next(categories).getWindow().getDecorView(), "countTextView")).getText().toString());
    }
}
