package com.zalrero.retailexecution.ui.activity;

import static com.zalrero.retailexecution.VisitSupport.tap;
import static com.zalrero.retailexecution.VisitSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.zalrero.retailexecution.VisitSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job #43: a price task of a visit lists the store's categories of its metrics, and a category its products. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {

    @Test
    public void priceTaskBrowsesCategoriesThenProducts() throws Exception {
        TasklistActivity tasks = VisitSupport.taskList(RuntimeEnvironment.getApplication(), "s-102", "2");
        tap(tasks.getWindow().getDecorView(), "Open");
        CategoriesActivity categories = VisitSupport.next(tasks);
        assertEquals("Price check", categories.getSupportActionBar().getTitle());
        assertNotNull(view(categories.getWindow().getDecorView(), "Snacks (1)"));

        tap(categories.getWindow().getDecorView(), "Soft drinks (2)");
        Activity products = VisitSupport.next(categories);
        assertEquals(ProductsActivity.class, products.getClass());
        assertNotNull(view(products.getWindow().getDecorView(), "Fizz Cola 0.5l"));
        assertNotNull(view(products.getWindow().getDecorView(), "Bubbly Lemon 1l"));
    }
}
