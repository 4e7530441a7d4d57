package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.model.ManualCollectionType;
import com.zalrero.retailexecution.common.NavigationParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job #42: the chooser a price task opens (started as the task list starts it when the store has both product hunt and attribute categories); picking product hunt opens its categories. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ProductSurveyActivityTest {

    @Test
    public void chooserOpensPickedCategories() throws Exception {
        VisitSupport.login(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductSurveyActivity.class).putExtra("task_uid", "st-102-2");
        NavigationParameters p = new NavigationParameters(); // as the task list hands it over
        p.taskInstanceId = "st-102-2";
        p.setStoreUid("s-102");
        p.toBundle(intent);
        ProductSurveyActivity chooser = Robolectric.buildActivity(ProductSurveyActivity.class, intent).setup().get();
        View option = null;
        for (int i = 0; i < 50 && option == null; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            option = VisitSupport.view(chooser.getWindow().getDecorView(), ManualCollectionType.PRODUCT_HUNT.getValue());
        }
        VisitSupport.touch((View) option.getParent()); // the row holding the text
        Intent categories = shadowOf(chooser).getNextStartedActivity();
        assertEquals(CategoriesActivity.class.getName(), categories.getComponent().getClassName());
        assertEquals("PRODUCT_HUNT", categories.getStringExtra(CategoriesActivity.STATE_KEY));
        assertEquals("st-102-2", categories.getStringExtra("store_task_id"));
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Robolectric.buildActivity(CategoriesActivity.class, categories).setup(); // opens on the picked kind
    }
}
